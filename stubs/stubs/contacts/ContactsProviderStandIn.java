package stubs.contacts;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Nickname;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for the phone's own contacts provider (authority {@link ContactsContract#AUTHORITY}),
 * which Robolectric does not hold. It keeps raw contacts and their data rows in its own SQLite
 * tables and answers what the app's contact sync does: queries of Data (with the raw contact's
 * account, display name, lookup key and photo uris), Contacts and RawContacts; inserts of raw
 * contacts (answered with {@code content://com.android.contacts/raw_contacts/<id>}) and data rows
 * (back references resolved by ContentProviderOperation); updates and deletes of data rows by
 * selection; deletes of raw contacts; batches applied in one transaction; and the display photo
 * of a raw contact through {@code raw_contacts/<id>/display_photo} (read also as
 * {@code contacts/<id>/display_photo}).
 * Like a phone, it gives every raw contact its own aggregate contact (contact id = raw contact
 * id), files raw contacts inserted without an account under the phone's local account, and works
 * out the display name from the name (else nickname, company, phone number, email).
 * Register it as the phone would have it:
 * {@code Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY)}.
 */
public class ContactsProviderStandIn extends ContentProvider {

    /** The account type of contacts kept on the phone itself. */
    public static final String LOCAL_ACCOUNT_TYPE = "com.android.localphone";
    public static final String LOCAL_ACCOUNT_NAME = "Phone";

    private static final String AUTHORITY = ContactsContract.AUTHORITY;
    private static final String DISPLAY_PHOTO = ContactsContract.Contacts.Photo.DISPLAY_PHOTO;

    private static final int RAW_CONTACTS = 1;
    private static final int RAW_CONTACT_ID = 2;
    private static final int RAW_CONTACT_DISPLAY_PHOTO = 3;
    private static final int CONTACTS = 4;
    private static final int CONTACT_ID = 5;
    private static final int CONTACT_DISPLAY_PHOTO = 6;
    private static final int DATA = 7;
    private static final int DATA_ID = 8;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(AUTHORITY, "raw_contacts/#", RAW_CONTACT_ID);
        MATCHER.addURI(AUTHORITY, "raw_contacts/#/" + DISPLAY_PHOTO, RAW_CONTACT_DISPLAY_PHOTO);
        MATCHER.addURI(AUTHORITY, "contacts", CONTACTS);
        MATCHER.addURI(AUTHORITY, "contacts/#", CONTACT_ID);
        MATCHER.addURI(AUTHORITY, "contacts/#/" + DISPLAY_PHOTO, CONTACT_DISPLAY_PHOTO);
        MATCHER.addURI(AUTHORITY, "data", DATA);
        MATCHER.addURI(AUTHORITY, "data/#", DATA_ID);
    }

    private static final String PHOTO_ROWS = "SELECT 1 FROM data p WHERE p.raw_contact_id = r._id AND p.mimetype = '"
            + Photo.CONTENT_ITEM_TYPE + "'";

    private static final class Db extends SQLiteOpenHelper {
        Db(Context context) {
            super(context, "contacts_stand_in.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                    + " account_type TEXT, account_name TEXT, display_name TEXT,"
                    + " deleted INTEGER NOT NULL DEFAULT 0, version INTEGER NOT NULL DEFAULT 1)");
            StringBuilder data = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " raw_contact_id INTEGER NOT NULL, mimetype TEXT NOT NULL,"
                    + " is_primary INTEGER NOT NULL DEFAULT 0, is_super_primary INTEGER NOT NULL DEFAULT 0,"
                    + " data_version INTEGER NOT NULL DEFAULT 0");
            for (int i = 1; i <= 14; i++) {
                data.append(", data").append(i).append(" TEXT");
            }
            db.execSQL(data.append(", data15 BLOB)").toString());
            // Photo data14 (PHOTO_FILE_ID) marks a raw contact that has a display photo file.
            String contactUri = "'" + ContactsContract.Contacts.CONTENT_URI + "/' || r._id || '/";
            db.execSQL("CREATE VIEW view_contacts AS SELECT r._id AS _id, '0r' || r._id AS lookup,"
                    + " r.display_name AS display_name, r.display_name AS display_name_alt,"
                    + " r._id AS name_raw_contact_id,"
                    + " (SELECT p._id FROM data p WHERE p.raw_contact_id = r._id AND p.mimetype = '"
                    + Photo.CONTENT_ITEM_TYPE + "' LIMIT 1) AS photo_id,"
                    + " CASE WHEN EXISTS (" + PHOTO_ROWS + " AND p.data14 IS NOT NULL) THEN " + contactUri + DISPLAY_PHOTO + "'"
                    + " WHEN EXISTS (" + PHOTO_ROWS + ") THEN " + contactUri + "photo' END AS photo_uri,"
                    + " CASE WHEN EXISTS (" + PHOTO_ROWS + ") THEN " + contactUri + "photo' END AS photo_thumb_uri,"
                    + " EXISTS (SELECT 1 FROM data ph WHERE ph.raw_contact_id = r._id AND ph.mimetype = '"
                    + Phone.CONTENT_ITEM_TYPE + "') AS has_phone_number"
                    + " FROM raw_contacts r WHERE r.deleted = 0");
            StringBuilder view = new StringBuilder("CREATE VIEW view_data AS SELECT d._id AS _id,"
                    + " d.raw_contact_id AS raw_contact_id, r.contact_id AS contact_id,"
                    + " r.account_type AS account_type, r.account_name AS account_name,"
                    + " c.lookup AS lookup, c.display_name AS display_name, c.photo_id AS photo_id,"
                    + " c.photo_uri AS photo_uri, c.photo_thumb_uri AS photo_thumb_uri,"
                    + " c.has_phone_number AS has_phone_number, d.mimetype AS mimetype,"
                    + " d.is_primary AS is_primary, d.is_super_primary AS is_super_primary,"
                    + " d.data_version AS data_version");
            for (int i = 1; i <= 15; i++) {
                view.append(", d.data").append(i).append(" AS data").append(i);
            }
            db.execSQL(view.append(" FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id"
                    + " JOIN view_contacts c ON c._id = r.contact_id").toString());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private Db helper;

    @Override
    public boolean onCreate() {
        helper = new Db(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS:
                return ContactsContract.RawContacts.CONTENT_TYPE;
            case RAW_CONTACT_ID:
                return ContactsContract.RawContacts.CONTENT_ITEM_TYPE;
            case CONTACTS:
                return ContactsContract.Contacts.CONTENT_TYPE;
            case CONTACT_ID:
                return ContactsContract.Contacts.CONTENT_ITEM_TYPE;
            case DATA:
                return ContactsContract.Data.CONTENT_TYPE;
            case DATA_ID:
                try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT mimetype FROM data WHERE _id = ?",
                        new String[]{String.valueOf(ContentUris.parseId(uri))})) {
                    return c.moveToFirst() ? c.getString(0) : null;
                }
            case RAW_CONTACT_DISPLAY_PHOTO:
            case CONTACT_DISPLAY_PHOTO:
                return "image/jpeg";
            default:
                return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getWritableDatabase();
        refreshPhotoRows(db);
        String table;
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS:
                table = "raw_contacts";
                break;
            case RAW_CONTACT_ID:
                table = "raw_contacts";
                selection = withId(selection, uri);
                break;
            case CONTACTS:
                table = "view_contacts";
                break;
            case CONTACT_ID:
                table = "view_contacts";
                selection = withId(selection, uri);
                break;
            case DATA:
                table = "view_data";
                break;
            case DATA_ID:
                table = "view_data";
                selection = withId(selection, uri);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        Cursor cursor = db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues v = values == null ? new ContentValues() : new ContentValues(values);
        Uri result;
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS: {
                if (TextUtils.isEmpty(v.getAsString(ContactsContract.RawContacts.ACCOUNT_TYPE))) {
                    v.put(ContactsContract.RawContacts.ACCOUNT_TYPE, LOCAL_ACCOUNT_TYPE);
                    v.put(ContactsContract.RawContacts.ACCOUNT_NAME, LOCAL_ACCOUNT_NAME);
                }
                long id = db.insertOrThrow("raw_contacts", null, v);
                ContentValues contact = new ContentValues();
                contact.put(ContactsContract.RawContacts.CONTACT_ID, id);
                db.update("raw_contacts", contact, "_id = ?", new String[]{String.valueOf(id)});
                result = ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, id);
                break;
            }
            case DATA: {
                Long rawId = v.getAsLong(ContactsContract.Data.RAW_CONTACT_ID);
                if (rawId == null || !rawContactExists(db, rawId)) {
                    throw new IllegalArgumentException("No raw contact " + rawId + " for " + uri);
                }
                long id = db.insertOrThrow("data", null, v);
                afterDataChange(db, Arrays.asList(rawId));
                result = ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id);
                break;
            }
            default:
                throw new IllegalArgumentException("Cannot insert into " + uri);
        }
        notifyChange();
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int count;
        switch (MATCHER.match(uri)) {
            case DATA:
            case DATA_ID: {
                String where = dataIds(uri, selection);
                Set<Long> rawIds = rawIdsOf(db, where, selectionArgs);
                count = db.update("data", values, where, selectionArgs);
                afterDataChange(db, rawIds);
                break;
            }
            case RAW_CONTACTS:
            case RAW_CONTACT_ID: {
                String where = MATCHER.match(uri) == RAW_CONTACT_ID ? withId(selection, uri) : selection;
                count = db.update("raw_contacts", values, where, selectionArgs);
                break;
            }
            default:
                throw new IllegalArgumentException("Cannot update " + uri);
        }
        notifyChange();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        switch (MATCHER.match(uri)) {
            case DATA:
            case DATA_ID: {
                String where = dataIds(uri, selection);
                Set<Long> rawIds = rawIdsOf(db, where, selectionArgs);
                // Photo rows that go take their display photo file with them.
                try (Cursor c = db.rawQuery("SELECT raw_contact_id FROM data WHERE (" + where + ") AND mimetype = '"
                        + Photo.CONTENT_ITEM_TYPE + "'", selectionArgs)) {
                    while (c.moveToNext()) {
                        photoFile(c.getLong(0)).delete();
                    }
                }
                count = db.delete("data", where, selectionArgs);
                afterDataChange(db, rawIds);
                break;
            }
            case RAW_CONTACTS:
            case RAW_CONTACT_ID:
            case CONTACTS:
            case CONTACT_ID: {
                int match = MATCHER.match(uri);
                String where = match == RAW_CONTACT_ID || match == CONTACT_ID
                        ? withId(selection, uri) : selection;
                String source = match == CONTACTS || match == CONTACT_ID ? "view_contacts" : "raw_contacts";
                // Contacts without an account are removed at once, with their data and photo.
                Set<Long> ids = new LinkedHashSet<>();
                try (Cursor c = db.query(source, new String[]{"_id"}, where, selectionArgs, null, null, null)) {
                    while (c.moveToNext()) {
                        ids.add(c.getLong(0));
                    }
                }
                for (Long id : ids) {
                    String[] args = {String.valueOf(id)};
                    db.delete("data", "raw_contact_id = ?", args);
                    count += db.delete("raw_contacts", "_id = ?", args);
                    photoFile(id).delete();
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Cannot delete " + uri);
        }
        notifyChange();
        return count;
    }

    /** Applies the whole batch in one transaction: one failing operation undoes the batch. */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The display photo file of a raw contact ({@code raw_contacts/<id>/display_photo}, or
     * {@code contacts/<id>/display_photo} since each contact holds one raw contact). Opening it for
     * writing gives the raw contact a Photo row, whose thumbnail (data15) takes the written bytes.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int match = MATCHER.match(uri);
        if (match != RAW_CONTACT_DISPLAY_PHOTO && match != CONTACT_DISPLAY_PHOTO) {
            throw new FileNotFoundException("No file at " + uri);
        }
        long rawId = Long.parseLong(uri.getPathSegments().get(1));
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!rawContactExists(db, rawId)) {
            throw new FileNotFoundException("No raw contact " + rawId);
        }
        File file = photoFile(rawId);
        int fileMode = ParcelFileDescriptor.parseMode(mode);
        if (mode.contains("w")) {
            fileMode |= ParcelFileDescriptor.MODE_TRUNCATE;
            file.getParentFile().mkdirs();
            String[] args = {String.valueOf(rawId), Photo.CONTENT_ITEM_TYPE};
            ContentValues photo = new ContentValues();
            photo.put(Photo.PHOTO_FILE_ID, rawId);
            if (db.update("data", photo, "raw_contact_id = ? AND mimetype = ?", args) == 0) {
                photo.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
                photo.put(ContactsContract.Data.MIMETYPE, Photo.CONTENT_ITEM_TYPE);
                db.insert("data", null, photo);
            }
        }
        return ParcelFileDescriptor.open(file, fileMode);
    }

    private File photoFile(long rawId) {
        return new File(new File(getContext().getFilesDir(), "contacts_stand_in_photos"), rawId + ".jpg");
    }

    /**
     * Copies each display photo file into its Photo row as the thumbnail; a Photo row whose file
     * was never written (or was emptied) is dropped.
     */
    private void refreshPhotoRows(SQLiteDatabase db) {
        try (Cursor c = db.rawQuery("SELECT _id, raw_contact_id, data15 FROM data WHERE mimetype = ? AND data14 IS NOT NULL",
                new String[]{Photo.CONTENT_ITEM_TYPE})) {
            while (c.moveToNext()) {
                String id = c.getString(0);
                byte[] bytes = readFile(photoFile(c.getLong(1)));
                if (bytes == null || bytes.length == 0) {
                    db.delete("data", "_id = ?", new String[]{id});
                } else if (!Arrays.equals(bytes, c.getBlob(2))) {
                    ContentValues v = new ContentValues();
                    v.put(Photo.PHOTO, bytes);
                    db.update("data", v, "_id = ?", new String[]{id});
                }
            }
        }
    }

    private static byte[] readFile(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return read == bytes.length ? bytes : Arrays.copyOf(bytes, read);
        } catch (IOException e) {
            return null;
        }
    }

    private static String withId(String selection, Uri uri) {
        String idClause = "_id = " + ContentUris.parseId(uri);
        return TextUtils.isEmpty(selection) ? idClause : idClause + " AND (" + selection + ")";
    }

    /** The data rows a data URI and selection name, as a WHERE clause on the data table. */
    private static String dataIds(Uri uri, String selection) {
        if (MATCHER.match(uri) == DATA_ID) {
            selection = withId(selection, uri);
        }
        return "_id IN (SELECT _id FROM view_data" + (TextUtils.isEmpty(selection) ? "" : " WHERE " + selection) + ")";
    }

    private static Set<Long> rawIdsOf(SQLiteDatabase db, String where, String[] args) {
        Set<Long> ids = new LinkedHashSet<>();
        try (Cursor c = db.rawQuery("SELECT DISTINCT raw_contact_id FROM data WHERE " + where, args)) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        }
        return ids;
    }

    private static boolean rawContactExists(SQLiteDatabase db, long rawId) {
        try (Cursor c = db.rawQuery("SELECT 1 FROM raw_contacts WHERE _id = ?", new String[]{String.valueOf(rawId)})) {
            return c.moveToFirst();
        }
    }

    /**
     * As the phone does after a data change: a name row without a display name (data1) gets one
     * made from its parts, one with a display name alone gets the parts split from it, and the raw
     * contact's display name is taken again from its rows.
     */
    private static void afterDataChange(SQLiteDatabase db, Iterable<Long> rawIds) {
        for (Long rawId : rawIds) {
            String[] args = {String.valueOf(rawId)};
            try (Cursor c = db.rawQuery("SELECT _id, data1 FROM data WHERE raw_contact_id = ? AND mimetype = ?"
                    + " AND data1 != '' AND COALESCE(data2, '') = '' AND COALESCE(data3, '') = ''"
                    + " AND COALESCE(data5, '') = ''", new String[]{args[0], StructuredName.CONTENT_ITEM_TYPE})) {
                while (c.moveToNext()) {
                    db.update("data", splitName(c.getString(1).trim()), "_id = ?", new String[]{c.getString(0)});
                }
            }
            try (Cursor c = db.rawQuery("SELECT _id, data4, data2, data5, data3, data6 FROM data"
                    + " WHERE raw_contact_id = ? AND mimetype = '" + StructuredName.CONTENT_ITEM_TYPE
                    + "' AND (data1 IS NULL OR data1 = '')", args)) {
                while (c.moveToNext()) {
                    ContentValues v = new ContentValues();
                    v.put(StructuredName.DISPLAY_NAME, joinName(c.getString(1), c.getString(2),
                            c.getString(3), c.getString(4), c.getString(5)));
                    db.update("data", v, "_id = ?", new String[]{c.getString(0)});
                }
            }
            String name = null;
            String[] sources = {StructuredName.CONTENT_ITEM_TYPE, Nickname.CONTENT_ITEM_TYPE,
                    Organization.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE};
            for (int i = 0; i < sources.length && TextUtils.isEmpty(name); i++) {
                try (Cursor c = db.rawQuery("SELECT data1 FROM data WHERE raw_contact_id = ? AND mimetype = ?"
                        + " AND data1 IS NOT NULL AND data1 != '' ORDER BY _id LIMIT 1", new String[]{args[0], sources[i]})) {
                    if (c.moveToFirst()) {
                        name = c.getString(0);
                    }
                }
            }
            ContentValues raw = new ContentValues();
            raw.put(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY, name);
            db.update("raw_contacts", raw, "_id = ?", args);
        }
    }

    /**
     * A display name's parts as the phone splits them: words of a Chinese, Japanese or Korean name
     * family first, of others given first and family last, the words between middle; one such word
     * of two to four characters is family (its first one, or two of four) and given.
     */
    private static ContentValues splitName(String name) {
        String[] words = name.split("\\s+");
        boolean cjk = isCjk(name);
        ContentValues v = new ContentValues();
        if (words.length > 1) {
            v.put(StructuredName.FAMILY_NAME, words[cjk ? 0 : words.length - 1]);
            v.put(StructuredName.MIDDLE_NAME, String.join(cjk ? "" : " ", Arrays.asList(words).subList(1, words.length - 1)));
            v.put(StructuredName.GIVEN_NAME, words[cjk ? words.length - 1 : 0]);
        } else if (cjk && name.length() >= 2 && name.length() <= 4) {
            v.put(StructuredName.FAMILY_NAME, name.substring(0, name.length() == 4 ? 2 : 1));
            v.put(StructuredName.GIVEN_NAME, name.substring(name.length() == 4 ? 2 : 1));
        } else {
            v.put(StructuredName.GIVEN_NAME, name);
        }
        return v;
    }

    private static boolean isCjk(String text) {
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            Character.UnicodeScript script = Character.UnicodeScript.of(cp);
            if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                    || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** Chinese, Japanese and Korean names read family-middle-given with no spaces; others given first. */
    private static String joinName(String prefix, String given, String middle, String family, String suffix) {
        boolean cjk = isCjk(safe(prefix) + safe(given) + safe(middle) + safe(family) + safe(suffix));
        String[] parts = cjk ? new String[]{prefix, family, middle, given, suffix}
                : new String[]{prefix, given, middle, family, suffix};
        StringBuilder name = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (!cjk && name.length() > 0) {
                name.append(' ');
            }
            name.append(part.trim());
        }
        return name.length() == 0 ? null : name.toString();
    }

    private static String safe(String s) {
        return s == null ? "" : s;
    }

    private void notifyChange() {
        getContext().getContentResolver().notifyChange(ContactsContract.AUTHORITY_URI, null, false);
    }
}
