package com.rallarex.connections.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Builds a read-only lookup database from an SQL script in the assets: the script runs when the
 * file is created, and again (after its tables are dropped) when the version changes. The script
 * holds one statement per line or several lines, each ending with ";" at the end of a line;
 * lines starting with "--" are comments.
 */
public class AssetScriptCallback extends SupportSQLiteOpenHelper.Callback {

    private final Context context;
    private final String assetName;
    private final String[] tables;

    public AssetScriptCallback(Context context, int version, String assetName, String... tables) {
        super(version);
        this.context = context;
        this.assetName = assetName;
        this.tables = tables;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        runScript(db);
    }

    @Override
    public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        runScript(db);
    }

    private void runScript(SupportSQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(assetName), StandardCharsets.UTF_8))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                String trimmed = line.trim();
                if (trimmed.isEmpty() || trimmed.startsWith("--")) {
                    continue;
                }
                statement.append(trimmed).append(' ');
                if (trimmed.endsWith(";")) {
                    db.execSQL(statement.toString().trim());
                    statement.setLength(0);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read database script " + assetName, e);
        }
    }
}
