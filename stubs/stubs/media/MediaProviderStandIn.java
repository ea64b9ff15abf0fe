package stubs.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the phone's media provider (authority {@link MediaStore#AUTHORITY}), which
 * Robolectric doesn't have, for its audio and image tables only. The sounds of the internal and
 * external volumes ({@code content://media/<volume>/audio/media}) are rows of one in-memory SQLite
 * table with their title, title key, mime type and the is_ringtone/is_notification/is_alarm flags.
 * It answers what RingtoneManager asks when it lists the ringtones (a query of a volume's sounds
 * with a selection, sorted by title key) and what Ringtone asks for a title (a query of one sound,
 * {@code .../audio/media/<id>}); inserts add a sound to a volume, filling in the title key from the
 * title as the phone does. Images ({@code content://media/<volume>/images/media}) are rows of a
 * second table (display name, relative path or older versions' data path, mime type) queried the same way; an inserted image's
 * bytes go to a file of the app's cache named after its row, written and read through
 * {@link #openFile} (what openOutputStream and openInputStream call). Registered by tests with
 * Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY).
 */
public class MediaProviderStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("create table audio (_id integer primary key autoincrement, volume text, title text,"
                + " title_key text, mime_type text, is_ringtone integer default 0,"
                + " is_notification integer default 0, is_alarm integer default 0)");
        db.execSQL("create table images (_id integer primary key autoincrement, volume text, _display_name text,"
                + " relative_path text, mime_type text, _data text)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        List<String> args = new ArrayList<>();
        StringBuilder where = new StringBuilder("volume = ?");
        args.add(path.get(0));
        if (path.size() > 3) {
            where.append(" and _id = ?");
            args.add(path.get(3));
        }
        if (!TextUtils.isEmpty(selection)) {
            where.append(" and (").append(selection).append(')');
            if (selectionArgs != null) {
                args.addAll(Arrays.asList(selectionArgs));
            }
        }
        return db.query(path.get(1), projection, where.toString(), args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("volume", uri.getPathSegments().get(0));
        if ("audio".equals(uri.getPathSegments().get(1)) && !row.containsKey(MediaStore.Audio.AudioColumns.TITLE_KEY)) {
            row.put(MediaStore.Audio.AudioColumns.TITLE_KEY, MediaStore.Audio.keyFor(row.getAsString(MediaStore.MediaColumns.TITLE)));
        }
        return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(1), null, row));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(getContext().getCacheDir(), "media-" + ContentUris.parseId(uri));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
