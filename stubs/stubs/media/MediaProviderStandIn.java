package stubs.media;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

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
 * {@link #openFile} (what openOutputStream and openInputStream call); when a writer closes it, the image's
 * size in bytes and pixels is read from the file, as the phone's scanner does. An inserted image is
 * filed under its folder (bucket id and name, from its relative path, "Pictures/" when none is given)
 * with the time it was added. The files view ({@code content://media/<volume>/file}) lists the images,
 * of media type image: it answers PictureSelector's gallery loader (its projection, selection and
 * args, sort order, and the page it asks as a SQL limit among Android 11's query arguments, which
 * goes after the sort order as older clients write it). The images' thumbnails
 * ({@code .../images/thumbnails}) are a table that stays empty, as Android 10 and later make
 * thumbnails only when asked, so Glide reads the image itself. Registered by tests with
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
                + " relative_path text, mime_type text, _data text, _size integer, width integer, height integer,"
                + " bucket_id integer, bucket_display_name text, date_added integer, duration integer,"
                + " media_type integer default " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + ")");
        db.execSQL("create view file as select * from images");
        db.execSQL("create table thumbnails (_id integer primary key autoincrement, volume text, image_id integer, kind integer, _data text)");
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
        String table = path.size() > 2 && "thumbnails".equals(path.get(2)) ? path.get(2) : path.get(1);
        return db.query(table, projection, where.toString(), args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        if (queryArgs != null && queryArgs.containsKey(ContentResolver.QUERY_ARG_SQL_LIMIT)) {
            queryArgs = new Bundle(queryArgs);
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                    MediaStore.MediaColumns._ID) + " limit " + queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
        }
        return super.query(uri, projection, queryArgs, signal);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("volume", uri.getPathSegments().get(0));
        if ("audio".equals(uri.getPathSegments().get(1)) && !row.containsKey(MediaStore.Audio.AudioColumns.TITLE_KEY)) {
            row.put(MediaStore.Audio.AudioColumns.TITLE_KEY, MediaStore.Audio.keyFor(row.getAsString(MediaStore.MediaColumns.TITLE)));
        } else if ("images".equals(uri.getPathSegments().get(1))) {
            String folder = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH) ? row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : "Pictures/";
            row.put(MediaStore.MediaColumns.BUCKET_ID, folder.toLowerCase(Locale.ROOT).hashCode());
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, new File(folder).getName());
            row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        }
        return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(1), null, row));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(getContext().getCacheDir(), "media-" + ContentUris.parseId(uri));
        if (!"images".equals(uri.getPathSegments().get(1)) || !mode.contains("w")) {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
        try {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode), new Handler(Looper.getMainLooper()), e -> scan(uri, file));
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    private void scan(Uri uri, File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        ContentValues scanned = new ContentValues();
        scanned.put(MediaStore.MediaColumns.SIZE, file.length());
        scanned.put(MediaStore.MediaColumns.WIDTH, bounds.outWidth);
        scanned.put(MediaStore.MediaColumns.HEIGHT, bounds.outHeight);
        db.update("images", scanned, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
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
