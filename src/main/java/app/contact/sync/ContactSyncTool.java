/*
 * Moves contact data both ways between the Android contacts provider and the app's own contact
 * table. readContacts walks every provider data row ordered by raw contact id and sends each row
 * by MIME type to a read or build method. Multi-valued kinds (phones, emails, IM, addresses,
 * websites, events, relations) are folded into JSON lists on a ContactTb, and a FieldTb label
 * record is created on the spot whenever a label is new. isSameContact, mergeContact and
 * addIfChanged compare a stored contact with a freshly read one and carry the stored identity and
 * app-only fields over. buildInsertOps and buildUpdateOps turn a ContactTb back into
 * ContentProviderOperation lists; in updates, each multi-valued kind is rewritten by deleting all
 * its rows and inserting the list again.
 */
package app.contact.sync;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Data;
import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.FieldTb;
import com.rallarex.connections.db.tool.BaseDBTool;
import com.rallarex.connections.db_phone.PhoneDataBase;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.model.db.ContactMultipleModel;

import com.rallarex.connections.db_phone.PhoneTb;
import com.rallarex.basisframe.http.AppAnalytics;
import app.util.ImageCache;
import app.util.LogUtils;
import app.util.PhoneFormat;
import app.util.StringUtil2;
import app.util.UuidUtil;
import app.util.TimeUtil;
import app.util.ImageStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own, so each method works only on its arguments, the app databases and
 * the contacts provider. The op-building methods only append to or return operation lists, which
 * the caller must apply to the provider. The one exception is updatePhotoOps, which writes a photo
 * at once.
 */
public class ContactSyncTool extends BaseDBTool {

    //读取昵称
    public final void readNickname(Cursor cursor, ContactTb contactTb) {
        // The value lands in call_name, so a raw contact with several nickname rows keeps only the
        // last one read.
        String nickname = cursor.getString(cursor.getColumnIndex("data1"));
        contactTb.setCall_name(nickname);
    }

    //读取名称
    public final void readName(Cursor cursor, ContactTb contactTb) {
        // In a structured-name row, data1 is the display name, data2 the given name, data3 the
        // family name and data5 the middle name. So the local variable first holds the family name
        // and last holds the given name; name is used only for logging.
        String name = cursor.getString(cursor.getColumnIndex("data1"));
        String first = cursor.getString(cursor.getColumnIndex("data3"));
        String middle = cursor.getString(cursor.getColumnIndex("data5"));
        String last = cursor.getString(cursor.getColumnIndex("data2"));
        String contactId = cursor.getString(cursor.getColumnIndex("raw_contact_id"));
        LogUtils.d("name=" + name + ";--id=" + contactId);

        contactTb.setFamily_name(first);
        contactTb.setMiddle_name(middle);
        contactTb.setGiven_name(last);
        // A non-empty middle name is folded into the given name and the middle name is cleared.
        // Example: family Li, middle Xiao, given Ming are stored as given XiaoMing, middle empty,
        // family Li.
        if (!TextUtils.isEmpty(middle)) {
            contactTb.setMiddle_name("");
            contactTb.setGiven_name((TextUtils.isEmpty(middle) ? "" : middle) + (TextUtils.isEmpty(last) ? "" : last));
        }

        // The combined name is family, then middle, then given, with no separator and with null or
        // empty parts skipped. It is built from the raw column values, so the folding above does
        // not change it; the example gives LiXiaoMing. isSameContact compares this combined name,
        // not the separate parts.
        String contactName = (TextUtils.isEmpty(first) ? "" : first) + (TextUtils.isEmpty(middle) ? "" : middle) + (TextUtils.isEmpty(last) ? "" : last);
        contactTb.setName(contactName);

        // Diagnostic only; the account type is logged and no state changes.
        logAccountType(cursor);
    }

    //读取公司、部门、岗位
    public final void readOrganization(Cursor cursor, ContactTb contactTb) {
        // Organization rows keep the company in data1, the job title in data4 (stored as position)
        // and the department in data5. A second organization row for the same raw contact
        // overwrites the first.
        String company = cursor.getString(cursor.getColumnIndex("data1"));
        String department = cursor.getString(cursor.getColumnIndex("data5"));
        String position = cursor.getString(cursor.getColumnIndex("data4"));
        contactTb.setCompany(company);
        contactTb.setDepartment(department);
        contactTb.setPosition(position);
    }

    //读取备注
    public final void readNote(Cursor cursor, ContactTb contactTb) {
        // As with the other single-valued readers, the last note row read for a raw contact wins.
        String note = cursor.getString(cursor.getColumnIndex("data1"));
        contactTb.setNote(note);
    }

    //创建自定义字段并保存
    public final FieldTb findOrCreateField(String title, String type, List<FieldTb> existingFields) {
        // Nothing is looked up here, whatever the name says: a new field record is built on every
        // call. Callers search their list by title first and call this only on a miss.
        FieldTb fieldTb = new FieldTb();
        fieldTb.setField_uuid(UuidUtil.newUuid());
        fieldTb.setField_title(title);
        fieldTb.setField_type(type);
        // Every field created here gets order 99 and is_sys 0, and both timestamps are taken from
        // separate now() calls.
        fieldTb.setField_order(99);
        fieldTb.setIs_sys(0);
        fieldTb.setCreate_time(TimeUtil.now());
        fieldTb.setUpdate_time(TimeUtil.now());

        // Appending to the caller's list lets later rows with the same title, in this contact or
        // any later one in the same readContacts pass, find this field instead of creating
        // another.
        existingFields.add(fieldTb);
        // The record is inserted into the app database right away, while contacts are still being
        // read rather than when they are saved; an analytics event is reported after the insert.
        ContactDataBase.getInstance().fieldDao().insert(fieldTb);
        AppAnalytics.getInstance().onFieldCreated(fieldTb);
        return fieldTb;
    }

    /**
     * Turns one phone row into a model tied to contactUUid, with a fresh uuid, a number formatted
     * by PhoneFormat, field type mobile and the uuid of the field whose title matches the row's
     * label.
     */
    public final ContactMobileModel buildMobileModel(Cursor cursor, String contactUUid, Context context, List<FieldTb> mobileFields) {
        ContactMobileModel model = new ContactMobileModel();
        String id = cursor.getString(cursor.getColumnIndex("_id"));
        String number = cursor.getString(cursor.getColumnIndex("data1"));
        int type = cursor.getInt(cursor.getColumnIndex("data2"));
        String label = cursor.getString(cursor.getColumnIndex("data3"));
        String uuid = UuidUtil.newUuid();
        // getTypeLabel gives the localized text of a built-in type, or the row's own label when
        // the type is custom. This text becomes the field title and is the only key used to match
        // an existing field.
        String title = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), type, label).toString();

        model.setContact_uuid(contactUUid);
        // The stored number is the formatted one, so isSameContact later compares formatted
        // numbers on both sides.
        model.setContent(PhoneFormat.format(number));
        model.setField_title(title);
        model.setField_type("mobile");
        model.setUuid(uuid);
        // Linear search by exact title. The first field with that title wins, so duplicate titles
        // in the list resolve to the earliest one.
        for (int i = 0; i < mobileFields.size(); i++) {
            if (TextUtils.equals(title, mobileFields.get(i).getField_title())) {
                //匹配到相应分组
                model.setField_uuid(mobileFields.get(i).getField_uuid());
                break;
            }
        }

        // A new model carries no field uuid, so an empty one here means no title matched. The new
        // field is also appended to mobileFields for later rows.
        if (TextUtils.isEmpty(model.getField_uuid())) {
            //未找到则需要新建
            FieldTb fieldTb = findOrCreateField(model.getField_title(), model.getField_type(), mobileFields);
            model.setField_uuid(fieldTb.getField_uuid());
        }
        return model;
    }

    /**
     * Reads account_type from the current row only to log it.
     */
    public final void logAccountType(Cursor cursor) {
        String account_type = cursor.getString(cursor.getColumnIndex("account_type"));
        LogUtils.e("selectAll", "ACCOUNT_TYPE==" + account_type);
    }

    /**
     * Email rows keep the address in data1, the type in data2 and the custom label in data3. The
     * text from getTypeLabel becomes the title used for field matching.
     */
    public final ContactMultipleModel buildEmailModel(Cursor cursor, String contactUUid, Context context,
                                                      List<FieldTb> emailFields) {
        ContactMultipleModel model = new ContactMultipleModel();
        String address = cursor.getString(cursor.getColumnIndex("data1"));
        int type = cursor.getInt(cursor.getColumnIndex("data2"));
        String label = cursor.getString(cursor.getColumnIndex("data3"));
        String title = ContactsContract.CommonDataKinds.Email.getTypeLabel(context.getResources(), type, label).toString();
        fillMultipleModel(cursor, model, address, title, "email", emailFields, contactUUid);
        return model;
    }

    /**
     * Shared tail for email, IM, address, website and relation models. The type string passed in,
     * for example email, becomes field_type. emailFields is whichever per-kind field list the
     * caller passes, and this method may append to it.
     */
    public final void fillMultipleModel(Cursor cursor, ContactMultipleModel model, String address, String title, String type,
                                        List<FieldTb> emailFields, String contactUUid) {
        String email_id = cursor.getString(cursor.getColumnIndex("_id"));
        // Each model gets a new random uuid every time it is read, so two reads of the same
        // contact never share child uuids. isSameContact therefore compares only titles and
        // contents.
        String email_uuid = UuidUtil.newUuid();
        model.setContact_uuid(contactUUid);
        model.setContent(address);
        model.setField_title(title);
        model.setField_type(type);
        model.setUuid(email_uuid);
        // Same first-match-by-title lookup as buildMobileModel, over the list for this kind.
        for (int i = 0; i < emailFields.size(); i++) {
            if (TextUtils.equals(title, emailFields.get(i).getField_title())) {
                //匹配到相应分组
                model.setField_uuid(emailFields.get(i).getField_uuid());
                break;
            }
        }

        // On a miss, the field is created with this model's title and type and also added to the
        // passed list.
        if (TextUtils.isEmpty(model.getField_uuid())) {
            //未找到则需要新建
            FieldTb fieldTb = findOrCreateField(model.getField_title(), model.getField_type(), emailFields);
            model.setField_uuid(fieldTb.getField_uuid());
        }
    }

    /**
     * IM rows keep the protocol in data5 and a custom protocol name in data6, so the title is a
     * protocol label rather than a type label. For a custom protocol, that label is the custom
     * text.
     */
    public final ContactMultipleModel buildImModel(Cursor cursor, String contactUUid, Context context,
                                                   List<FieldTb> messageFields) {
        ContactMultipleModel model = new ContactMultipleModel();
        String value = cursor.getString(cursor.getColumnIndex("data1"));
        int type = cursor.getInt(cursor.getColumnIndex("data5"));
        String label = cursor.getString(cursor.getColumnIndex("data6"));
        String title = ContactsContract.CommonDataKinds.Im.getProtocolLabel(context.getResources(), type, label).toString();
        logAccountType(cursor);
        LogUtils.e("selectMessage", value + ":--=" + type + "==" + title);
        fillMultipleModel(cursor, model, value, title, "message",
                messageFields, contactUUid);
        return model;
    }

    /**
     * Address rows hold the formatted address in data1. City and province are matched from the
     * address text before the common fields are filled; that matching does not depend on the
     * title.
     */
    public final ContactMultipleModel buildAddressModel(Cursor cursor, String contactUUid, Context context,
                                                        List<FieldTb> addressFields, List<PhoneTb> regions
    ) {
        ContactMultipleModel model = new ContactMultipleModel();
        String value = cursor.getString(cursor.getColumnIndex("data1"));
        int type = cursor.getInt(cursor.getColumnIndex("data2"));
        String label = cursor.getString(cursor.getColumnIndex("data3"));
        String title = ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabel(context.getResources(), type, label).toString();
        // matchCity only sets city and province and leaves every other model field for
        // fillMultipleModel.
        matchCity(regions, model, value);
        fillMultipleModel(cursor, model, value, title, "address",
                addressFields, contactUUid);
        return model;
    }

    /**
     * Website rows use the raw custom label as their title, not a localized type label; data2 is
     * read but does not affect the result.
     */
    public final ContactMultipleModel buildWebsiteModel(Cursor cursor, String contactUUid, Context context,
                                                        List<FieldTb> websiteFields) {
        ContactMultipleModel model = new ContactMultipleModel();
        String value = cursor.getString(cursor.getColumnIndex("data1"));
        int type = cursor.getInt(cursor.getColumnIndex("data2"));
        String label = cursor.getString(cursor.getColumnIndex("data3"));
        // Every website without a label gets the title 网址, so all such websites share one field.
        if (TextUtils.isEmpty(label)) {
            label = "网址";
        }
        fillMultipleModel(cursor, model, value, label, "website",
                websiteFields, contactUUid);
        return model;
    }

    /**
     * Event rows hold the date text in data1, the event type in data2 and a custom label in data3.
     * The type decides both the title and whether the model counts as a birthday or a general
     * date.
     */
    public final ContactMultipleModel buildEventModel(Cursor cursor, String contactUUid, Context context,
                                                      List<FieldTb> dateFields) {
        ContactMultipleModel model = new ContactMultipleModel();
        String contactId = cursor.getString(cursor.getColumnIndex("raw_contact_id"));
        String value = cursor.getString(cursor.getColumnIndex("data1"));
        int type = cursor.getInt(cursor.getColumnIndex("data2"));
        String label = cursor.getString(cursor.getColumnIndex("data3"));
        String title = ContactsContract.CommonDataKinds.Event.getTypeLabel(context.getResources(), type, label).toString();
        String email_id = cursor.getString(cursor.getColumnIndex("_id"));
        String email_uuid = UuidUtil.newUuid();
        // Anniversary and other get field type date, while birthday and type 4 get birthday, each
        // with a fixed title. Any other type, such as custom, keeps the getTypeLabel title and
        // leaves field_type unset (null).
        if (type == ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY) {
            title = "周年纪念";
            model.setField_type("date");
        } else if (type == ContactsContract.CommonDataKinds.Event.TYPE_OTHER) {
            // TYPE_OTHER takes the raw label, which may be null; the fallback below turns that
            // into 其他.
            title = label;
            model.setField_type("date");
        } else if (type == ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY) {
            title = "生日";
            model.setField_type("birthday");
        } else if (type == 4) {
            title = "农历生日";
            model.setField_type("birthday");
        }

        // Example: a TYPE_OTHER event with no label ends up with title 其他 and field type date.
        if (TextUtils.isEmpty(title)) {
            title = "其他";
        }

        model.setContact_uuid(contactUUid);
        model.setContent(value);
        // has_year is always 1 here, and the date text is stored exactly as read, without parsing.
        model.setHas_year(1);
        model.setField_title(title);
        model.setUuid(email_uuid);
        // The lookup runs over the shared date-and-birthday list, so a date field and a birthday
        // field with the same title resolve to whichever comes first.
        for (int i = 0; i < dateFields.size(); i++) {
            if (TextUtils.equals(title, dateFields.get(i).getField_title())) {
                //匹配到相应分组
                model.setField_uuid(dateFields.get(i).getField_uuid());
                break;
            }
        }

        // The new field takes this model's field_type, which is null for event types that none of
        // the branches above handle.
        if (TextUtils.isEmpty(model.getField_uuid())) {
            //未找到则需要新建
            FieldTb fieldTb = findOrCreateField(model.getField_title(), model.getField_type(), dateFields);
            model.setField_uuid(fieldTb.getField_uuid());
        }
        return model;
    }

    /**
     * Relation rows hold the related name in data1, the type in data2 and the label in data3; the
     * model is stored under field type relationship.
     */
    public final ContactMultipleModel buildRelationModel(Cursor cursor, String contactUUid, Context context,
                                                         List<FieldTb> relationshipFields
    ) {
        ContactMultipleModel model = new ContactMultipleModel();
        String value = cursor.getString(cursor.getColumnIndex("data1"));
        int type = cursor.getInt(cursor.getColumnIndex("data2"));
        String label = cursor.getString(cursor.getColumnIndex("data3"));
        String title = ContactsContract.CommonDataKinds.Relation.getTypeLabel(context.getResources(), type, label).toString();
        fillMultipleModel(cursor, model, value, title, "relationship",
                relationshipFields, contactUUid);
        return model;
    }

    /**
     * Photo rows hold the thumbnail bytes in data15. The bytes go onto the contact, and ImageCache
     * stores them and returns a name that becomes the image key. fillContactFields may later
     * replace both with the full-size photo.
     */
    public final void readPhoto(Cursor cursor, ContactTb contactTb) {
        byte[] data = cursor.getBlob(cursor.getColumnIndex("data15"));
        contactTb.setImagePhoto(data);
        String imgName = ImageCache.getInstance().saveImage(data);
        LogUtils.d("imgName=" + imgName);
        contactTb.setImage(imgName);
    }

    //从系统通讯录读取所有联系人
    public List<ContactTb> readContacts(ContentResolver resolver, Context context, Gson gson) {
        // All field records are loaded once and split by type into per-kind lists. These lists are
        // passed to the build methods, which may append new fields, and they live for the whole
        // pass.
        List<FieldTb> fieldTbs = ContactDataBase.getInstance().fieldDao().selectFieldList();
        List<FieldTb> mobileFields = new ArrayList<>();
        List<FieldTb> emailFields = new ArrayList<>();
        List<FieldTb> messageFields = new ArrayList<>();
        List<FieldTb> addressFields = new ArrayList<>();
        List<FieldTb> websiteFields = new ArrayList<>();
        List<FieldTb> dateFields = new ArrayList<>();
        List<FieldTb> relationshipFields = new ArrayList<>();
        for (int i = 0; i < fieldTbs.size(); i++) {
            FieldTb fieldTb = fieldTbs.get(i);
            if (TextUtils.equals("mobile", fieldTb.getField_type())) {
                mobileFields.add(fieldTb);
            } else if (TextUtils.equals("email", fieldTb.getField_type())) {
                emailFields.add(fieldTb);
            } else if (TextUtils.equals("message", fieldTb.getField_type())) {
                messageFields.add(fieldTb);
            } else if (TextUtils.equals("address", fieldTb.getField_type())) {
                addressFields.add(fieldTb);
            } else if (TextUtils.equals("website", fieldTb.getField_type())) {
                websiteFields.add(fieldTb);
            } else if (TextUtils.equals("date", fieldTb.getField_type()) || TextUtils.equals("birthday", fieldTb.getField_type())) {
                dateFields.add(fieldTb);
            } else if (TextUtils.equals("relationship", fieldTb.getField_type())) {
                relationshipFields.add(fieldTb);
            }
        }

        // Region rows (province and city) for address matching are loaded once per pass. Ordering
        // by province decides which region matchCity tries first.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(
                "select r.province,r.city from regions r order by r.province ");
        List<PhoneTb> regions = PhoneDataBase.getInstance().getPhoneDao().rawQuery(query);

        // StructuredName.DISPLAY_NAME is the data1 column and Photo.PHOTO is data15. So this
        // projection supplies data1 through data6 and data15, which the readers ask for by name,
        // together with _id, account_type, raw_contact_id and mimetype.
        String[] projection = new String[]{
                ContactsContract.Data._ID,
                ContactsContract.RawContacts.ACCOUNT_TYPE,
                ContactsContract.Data.RAW_CONTACT_ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.PHOTO_URI,
                ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA3,
                ContactsContract.Data.DATA4,
                ContactsContract.Data.DATA5,
                ContactsContract.Data.DATA6,
                ContactsContract.CommonDataKinds.Photo.PHOTO
        };
        // Rows of one named account type are filtered out, while rows with no account type are
        // kept. Sorting by raw_contact_id ascending keeps each raw contact's rows together, which
        // the grouping loop depends on.
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, projection, "account_type IS NULL OR account_type != 'com.huawei.meetime.account'", null, "raw_contact_id ASC ");
        List<ContactTb> contactTbList = new ArrayList<>();
        // -1 matches no real raw contact id, so the first row always starts a new contact.
        String oldContactId = "-1";
        // The current contact and its eight lists are the loop's running state; they are replaced
        // together whenever the raw contact id changes.
        ContactTb contact = null;
        List<ContactMobileModel> mobileModels = null;
        List<ContactMultipleModel> emailModels = null;
        List<ContactMultipleModel> imModels = null;
        List<ContactMultipleModel> addressModels = null;
        List<ContactMultipleModel> websiteModels = null;
        List<ContactMultipleModel> birthdayModels = null;
        List<ContactMultipleModel> dateModels = null;
        List<ContactMultipleModel> relactionships = null;

        //按raw_contact_id排序，同一联系人的数据行是连续的
        try {
        while (cursor.moveToNext()) {
            String mimeType = cursor.getString(cursor.getColumnIndex("mimetype"));
            String contactId = cursor.getString(cursor.getColumnIndex("raw_contact_id"));
            // A change of raw_contact_id closes the previous contact: its lists are serialized
            // onto it and it joins the result, then fresh state is set up for the new id.
            if (!TextUtils.equals(oldContactId, contactId)) {
                //系统id与之前不一致，确认为一个新的人员信息
                if (contact != null) {
                    //contact=null时为刚启动的时候
                    //已经读完一个contact的所有字段，需要保存到列表中
                    fillContactFields(gson, contact, mobileModels, emailModels, imModels, addressModels, websiteModels, birthdayModels, dateModels, relactionships);
                    contactTbList.add(contact);
                }
                //重新生成一个contact
                contact = new ContactTb();
                // sys_id keeps the raw contact id. It is later used to open the full-size photo
                // and to target provider updates. contact_uuid is a new app id, which mergeContact
                // replaces with the stored one when the contact already exists.
                contact.setSys_id(contactId);
                contact.setContact_uuid(UuidUtil.newUuid());
                contact.setCreate_time(TimeUtil.now());
                contact.setUpdate_time(TimeUtil.now());
                // App-only text fields start as empty strings rather than null.
                contact.setDream("");
                contact.setSocial("");
                contact.setNext_contact_time("");
                contact.setPrivate_notice_freq("");
                contact.setFirst_add_content("");

                //清除之前所有字段
                mobileModels = new ArrayList<>();
                emailModels = new ArrayList<>();
                imModels = new ArrayList<>();
                addressModels = new ArrayList<>();
                websiteModels = new ArrayList<>();
                birthdayModels = new ArrayList<>();
                dateModels = new ArrayList<>();
                relactionships = new ArrayList<>();
            }
            // Updated on every row, so only an actual change of id starts a new contact.
            oldContactId = contactId;

            // Rows of MIME types not listed below are skipped. contact is never null here, because
            // the first row always creates one.
            switch (mimeType) {
                case ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE:  //昵称
                    readNickname(cursor, contact);
                    break;
                case ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE:  //名称
                    readName(cursor, contact);
                    break;
                case ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE:  //公司、部门、岗位
                    readOrganization(cursor, contact);
                    break;
                case ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE:
                    readNote(cursor, contact);
                    break;
                case ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE:
                    // Each multi-valued builder receives the new contact's uuid and the shared
                    // field list for its kind.
                    mobileModels.add(buildMobileModel(cursor, contact.getContact_uuid(), context, mobileFields));
                    break;
                case ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE:
                    emailModels.add(buildEmailModel(cursor, contact.getContact_uuid(), context, emailFields));
                    break;
                case ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE:
                    imModels.add(buildImModel(cursor, contact.getContact_uuid(), context, messageFields));
                    break;
                case ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE:
                    addressModels.add(buildAddressModel(cursor, contact.getContact_uuid(), context, addressFields, regions));
                    break;
                case ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE:
                    websiteModels.add(buildWebsiteModel(cursor, contact.getContact_uuid(), context, websiteFields));
                    break;
                case ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE:
                    // Events are split by the field type buildEventModel set. birthday goes to the
                    // birthday list, and everything else, including a null type, goes to dates.
                    ContactMultipleModel contactMultipleModel = buildEventModel(cursor, contact.getContact_uuid(), context, dateFields);
                    if (TextUtils.equals("birthday", contactMultipleModel.getField_type())) {
                        birthdayModels.add(contactMultipleModel);
                    } else {
                        dateModels.add(contactMultipleModel);
                    }
                    break;
                case ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE:
                    //头像
                    readPhoto(cursor, contact);
                    break;
                case ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE:
                    //亲密关系
                    relactionships.add(buildRelationModel(cursor, contact.getContact_uuid(), context, relationshipFields));
                    break;
            }
        }
        } finally {
            // The cursor is closed even if a reader throws; the exception still leaves
            // readContacts.
            cursor.close();
        }

        // The loop saves a contact only when the next one starts, so the last contact is saved
        // here. With no rows at all, contact stays null and the result is empty.
        if (contact != null) {
            fillContactFields(gson, contact, mobileModels, emailModels, imModels, addressModels, websiteModels, birthdayModels, dateModels, relactionships);
            contactTbList.add(contact);
        }

        return contactTbList;
    }

    /**
     * Serializes each collected list to JSON on the contact, writing an empty string rather than
     * "[]" for an empty list, then tries to replace the thumbnail with the full-size photo.
     */
    public final void fillContactFields(Gson gson, ContactTb tb, List<ContactMobileModel> mobileModels, List<ContactMultipleModel> emailModels, List<ContactMultipleModel> imModels, List<ContactMultipleModel> addressModels, List<ContactMultipleModel> websiteModels, List<ContactMultipleModel> birthdayModels, List<ContactMultipleModel> dateModels, List<ContactMultipleModel> relactionships) {
        // Phones are handed to mobileDealWith together with gson, while the other lists are
        // serialized inline below.
        if (mobileModels.size() > 0) {
            mobileDealWith(tb, mobileModels, gson);
        } else {
            tb.setMobile("");
        }
        if (emailModels.size() > 0) {
            tb.setEmail(gson.toJson(emailModels));
        } else {
            tb.setEmail("");
        }
        if (imModels.size() > 0) {
            tb.setMessage(gson.toJson(imModels));
        } else {
            tb.setMessage("");
        }
        if (addressModels.size() > 0) {
            tb.setAddress(gson.toJson(addressModels));
        } else {
            tb.setAddress("");
        }
        if (websiteModels.size() > 0) {
            tb.setWebsite(gson.toJson(websiteModels));
        } else {
            tb.setWebsite("");
        }
        if (birthdayModels.size() > 0) {
            tb.setBirthday(gson.toJson(birthdayModels));
        } else {
            tb.setBirthday("");
        }
        if (dateModels.size() > 0) {
            tb.setDates(gson.toJson(dateModels));
        } else {
            tb.setDates("");
        }
        if (relactionships.size() > 0) {
            tb.setRelationship(gson.toJson(relactionships));
        } else {
            tb.setRelationship("");
        }
        // Only contacts that had a photo row (image set by readPhoto) and a raw contact id try the
        // display photo. sys_id must parse as a long here.
        if (!TextUtils.isEmpty(tb.getImage()) && !TextUtils.isEmpty(tb.getSys_id())) {
            InputStream inputStream = openRawContactPhoto(Long.parseLong(tb.getSys_id()));
            // Null means no display photo could be opened; the thumbnail from readPhoto is then
            // kept unchanged.
            if (inputStream != null) {
                // The photo is decoded and re-encoded as PNG. PNG is lossless and ignores the
                // quality value, so the stored bytes are always PNG whatever format the provider
                // returned.
                Bitmap photo = BitmapFactory.decodeStream(inputStream);
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (photo != null) {
                    photo.compress(Bitmap.CompressFormat.PNG, 100, baos);
                }
                // If decoding failed, photo is null and nothing is written, so data is empty. That
                // path clears both the bytes and the image name, dropping the thumbnail too.
                byte[] data = baos.toByteArray();
                if (data != null && data.length > 0) {
                    // saveImage runs again on the full-size bytes, and the name it returns
                    // replaces the thumbnail's name.
                    String imgName = ImageCache.getInstance().saveImage(data);
                    tb.setImagePhoto(data);
                    tb.setImage(imgName);
                } else {
                    tb.setImagePhoto(null);
                    tb.setImage("");
                }
            }
        }
    }

    /**
     * Sets city and province from the first region whose city text occurs in the address, and no
     * later region is tried. Example: an address containing Hangzhou and a region row with city
     * Hangzhou copy that row's city and province. With no match, or an empty address, the model
     * keeps no city.
     */
    public void matchCity(List<PhoneTb> phoneTbs, ContactMultipleModel multipleModel, String fullAddress) {
        if (TextUtils.isEmpty(fullAddress)) {
            return;
        }
        for (int i = 0; i < phoneTbs.size(); i++) {
            // Plain substring test; each region's city must be non-null, since String.contains
            // rejects null.
            boolean contains = fullAddress.contains(phoneTbs.get(i).getCity());
            if (contains) {
                multipleModel.setCity(phoneTbs.get(i).getCity());
                multipleModel.setProv(phoneTbs.get(i).getProvince());
                break;
            }
        }
    }

    /**
     * tb为空时直接加入系统联系人；
     * 与系统联系人不一致时，沿用数据库中的uuid等字段后加入列表
     */
    public boolean mergeContact(ContactTb tb, ContactTb sysTb, List<ContactTb> contactTbs, Gson gson) {
        // tb is the copy stored in the app database and sysTb the one just read from the provider;
        // contactTbs collects contacts to save. When the two are equal nothing is added. The
        // result is false on every path.
        if (tb == null) {
            //说明新增了一个联系人，数据库中未找到
            contactTbs.add(sysTb);
        } else if (!isSameContact(tb, sysTb, gson)) {
            // sysTb keeps the provider data but takes the stored uuid, create time, group and
            // app-only fields, so the record keeps its existing identity; update_time becomes now.
            sysTb.setContact_uuid(tb.getContact_uuid());
            sysTb.setCreate_time(tb.getCreate_time());
            sysTb.setUpdate_time(TimeUtil.now());
            sysTb.setGroup_uuid(tb.getGroup_uuid());
            sysTb.setDream(tb.getDream());
            sysTb.setSocial(tb.getSocial());
            sysTb.setNext_contact_time(tb.getNext_contact_time());
            sysTb.setPrivate_notice_freq(tb.getPrivate_notice_freq());
            sysTb.setPrivate_notice_count(tb.getPrivate_notice_count());
            sysTb.setFirst_add_content(tb.getFirst_add_content());
            sysTb.setIs_exclude(tb.getIs_exclude());

            List<ContactMobileModel> oldMobiles = null;
            List<ContactMultipleModel> oldEmails = null;
            List<ContactMultipleModel> oldMessages = null;
            List<ContactMultipleModel> oldAddresses = null;
            List<ContactMultipleModel> oldWebsites = null;
            List<ContactMultipleModel> oldBirthdays = null;
            List<ContactMultipleModel> oldDates = null;
            List<ContactMultipleModel> oldRelations = null;
            // Despite the old prefix, these lists come from sysTb itself. They are parsed only so
            // that every child model can point at the stored contact_uuid, then written back. Gson
            // returns null for empty text, and the null checks below skip those kinds.
            oldMobiles = gson.fromJson(sysTb.getMobile(), new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            oldEmails = gson.fromJson(sysTb.getEmail(), new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
            oldMessages = gson.fromJson(sysTb.getMessage(), new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
            oldAddresses = gson.fromJson(sysTb.getAddress(), new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
            oldWebsites = gson.fromJson(sysTb.getWebsite(), new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
            oldBirthdays = gson.fromJson(sysTb.getBirthday(), new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
            oldDates = gson.fromJson(sysTb.getDates(), new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
            oldRelations = gson.fromJson(sysTb.getRelationship(), new TypeToken<List<ContactMultipleModel>>() {
            }.getType());

            if (oldMobiles != null) {
                for (int i = 0; i < oldMobiles.size(); i++) {
                    oldMobiles.get(i).setContact_uuid(tb.getContact_uuid());
                }
                sysTb.setMobile(gson.toJson(oldMobiles));
            }
            if (oldEmails != null) {
                for (int i = 0; i < oldEmails.size(); i++) {
                    oldEmails.get(i).setContact_uuid(tb.getContact_uuid());
                }
                sysTb.setEmail(gson.toJson(oldEmails));
            }

            if (oldMessages != null) {
                for (int i = 0; i < oldMessages.size(); i++) {
                    oldMessages.get(i).setContact_uuid(tb.getContact_uuid());
                }
                sysTb.setMessage(gson.toJson(oldMessages));
            }
            if (oldAddresses != null) {
                for (int i = 0; i < oldAddresses.size(); i++) {
                    oldAddresses.get(i).setContact_uuid(tb.getContact_uuid());
                }
                sysTb.setAddress(gson.toJson(oldAddresses));
            }
            if (oldWebsites != null) {
                for (int i = 0; i < oldWebsites.size(); i++) {
                    oldWebsites.get(i).setContact_uuid(tb.getContact_uuid());
                }
                sysTb.setWebsite(gson.toJson(oldWebsites));
            }
            if (oldBirthdays != null) {
                for (int i = 0; i < oldBirthdays.size(); i++) {
                    oldBirthdays.get(i).setContact_uuid(tb.getContact_uuid());
                }
                sysTb.setBirthday(gson.toJson(oldBirthdays));
            }
            if (oldDates != null) {
                for (int i = 0; i < oldDates.size(); i++) {
                    oldDates.get(i).setContact_uuid(tb.getContact_uuid());
                }
                sysTb.setDates(gson.toJson(oldDates));
            }
            if (oldRelations != null) {
                for (int i = 0; i < oldRelations.size(); i++) {
                    oldRelations.get(i).setContact_uuid(tb.getContact_uuid());
                }
                sysTb.setRelationship(gson.toJson(oldRelations));
            }
            // Only changed or new contacts reach the list; an unchanged one is left out.
            contactTbs.add(sysTb);
        }
        return false;
    }

    /**
     * 与系统联系人是否相同
     * 若不一致，则加入变更列表
     */
    public boolean addIfChanged(ContactTb oldContact, ContactTb newContact, List<ContactTb> sysChangeTbs, Gson gson) {
        // The first argument, not the second, is what goes into the list when the two differ. The
        // result is false on every path, and isSameContact may store an image as a side effect.
        if (!isSameContact(oldContact, newContact, gson)) {
            sysChangeTbs.add(oldContact);
        }
        return false;
    }

    /**
     * Compares two JSON lists of ContactMultipleModel, treating null or empty JSON as an empty
     * list. They are equal only when the counts match and the titles and contents, joined in
     * order, match. Example: [工作 a@x, 私人 b@y] against [私人 b@y, 工作 a@x] is unequal because order
     * matters; uuids and field uuids are ignored.
     */
    public final boolean sameMultipleModels(String numbers, String email, Gson gson) {
        List<ContactMultipleModel> oldModels = gson.fromJson(numbers, new TypeToken<List<ContactMultipleModel>>() {
        }.getType());
        List<ContactMultipleModel> newModels = gson.fromJson(email, new TypeToken<List<ContactMultipleModel>>() {
        }.getType());
        if (oldModels == null) {
            oldModels = new ArrayList<>();
        }
        if (newModels == null) {
            newModels = new ArrayList<>();
        }
        if (oldModels.size() == newModels.size()) {
            StringBuilder old = new StringBuilder();
            for (int i = 0; i < oldModels.size(); i++) {
                old.append(oldModels.get(i).getField_title());
                old.append(oldModels.get(i).getContent());
            }
            StringBuilder now = new StringBuilder();
            for (int i = 0; i < newModels.size(); i++) {
                now.append(newModels.get(i).getField_title());
                now.append(newModels.get(i).getContent());
            }
            boolean sameOrNot = StringUtil2.isEqual(old.toString(), now.toString());
            if (!sameOrNot) {
                //有一个号码不同，则都修改
                return false;
            } else {
                //所有电话号码一致
                return true;
            }
        } else {
            //新旧号码的数量不一致
            return false;
        }
    }


    /**
     * Checks fields in a fixed order and returns false at the first difference. The image check
     * runs first: when the names differ, it stores sysTb's image bytes in ImageStore under sysTb's
     * image name before returning. Name parts are not compared one by one, only the combined name.
     */
    public final boolean isSameContact(ContactTb tb, ContactTb sysTb, Gson gson) {
        if (!StringUtil2.isEqual(tb.getImage(), sysTb.getImage())) {
            ImageStore.getInstance().storeImage(sysTb.getImage(), sysTb.getImagePhoto(), null);
            return false;
        }
        if (!StringUtil2.isEqual(tb.getName(), sysTb.getName())) {
            return false;
        }
        if (!StringUtil2.isEqual(tb.getCall_name(), sysTb.getCall_name())) {
            return false;
        }
        if (!StringUtil2.isEqual(tb.getCompany(), sysTb.getCompany())) {
            return false;
        }
        if (!StringUtil2.isEqual(tb.getDepartment(), sysTb.getDepartment())) {
            return false;
        }
        if (!StringUtil2.isEqual(tb.getPosition(), sysTb.getPosition())) {
            return false;
        }
        if (!StringUtil2.isEqual(tb.getNote(), sysTb.getNote())) {
            return false;
        }

        // Phones follow the same count-then-joined-text rule as sameMultipleModels, but are parsed
        // as ContactMobileModel.
        List<ContactMobileModel> oldMobiles = gson.fromJson(tb.getMobile(), new TypeToken<List<ContactMobileModel>>() {
        }.getType());
        List<ContactMobileModel> newMobiles = gson.fromJson(sysTb.getMobile(), new TypeToken<List<ContactMobileModel>>() {
        }.getType());
        if (oldMobiles == null) {
            oldMobiles = new ArrayList<>();
        }
        if (newMobiles == null) {
            newMobiles = new ArrayList<>();
        }
        if (oldMobiles.size() != newMobiles.size()) {
            return false;
        }

        StringBuilder old = new StringBuilder();
        for (int i = 0; i < oldMobiles.size(); i++) {
            old.append(oldMobiles.get(i).getField_title());
            old.append(oldMobiles.get(i).getContent());
        }
        StringBuilder now = new StringBuilder();
        for (int i = 0; i < newMobiles.size(); i++) {
            now.append(newMobiles.get(i).getField_title());
            now.append(newMobiles.get(i).getContent());
        }
        boolean sameOrNot = StringUtil2.isEqual(old.toString(), now.toString());
        if (!sameOrNot) {
            //有一个号码不同，则都修改
            return false;
        }

        // The remaining lists are compared in this order. Birthdays and dates are checked
        // separately because they live in separate columns.
        if (!sameMultipleModels(tb.getEmail(), sysTb.getEmail(), gson)) {
            return false;
        }
        if (!sameMultipleModels(tb.getAddress(), sysTb.getAddress(), gson)) {
            return false;
        }
        if (!sameMultipleModels(tb.getMessage(), sysTb.getMessage(), gson)) {
            return false;
        }
        if (!sameMultipleModels(tb.getWebsite(), sysTb.getWebsite(), gson)) {
            return false;
        }
        if (!sameMultipleModels(tb.getBirthday(), sysTb.getBirthday(), gson)) {
            return false;
        }
        if (!sameMultipleModels(tb.getDates(), sysTb.getDates(), gson)) {
            return false;
        }
        if (!sameMultipleModels(tb.getRelationship(), sysTb.getRelationship(), gson)) {
            return false;
        }

        return true;
    }

    /**
     * 存储整个联系人
     */
    public ArrayList<ContentProviderOperation> buildInsertOps(int backRef, ContactTb contactTb) {
        // backRef must be the index, in the batch finally applied, of the RawContacts insert added
        // first below; every data row refers to it by back reference. Example: alone in a batch it
        // is 0, and appended after 12 earlier operations it is 12.
        ArrayList<ContentProviderOperation> operationList =
                new ArrayList<>();
        //创建RawContacts
        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newInsert(ContactsContract
                        .RawContacts.CONTENT_URI)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null);
        // A null account type and name create a raw contact tied to no account. Every operation in
        // these lists allows a yield, so the provider may commit between operations of a long
        // batch.
        operationList.add(builder.withYieldAllowed(true).build());
        //创建姓名
        builder =
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract
                                .CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName
                                .FAMILY_NAME, contactTb.getFamily_name())
                        .withValue(ContactsContract.CommonDataKinds.StructuredName
                                .GIVEN_NAME, contactTb.getGiven_name())
                        .withValue(ContactsContract.CommonDataKinds.StructuredName
                                .MIDDLE_NAME, contactTb.getMiddle_name());
        // Only the name parts are written. Nickname, organization and note rows are then always
        // added, even with null values. The photo step adds nothing, and each multi-valued kind
        // adds one row per model, with dates before birthdays.
        operationList.add(builder.withYieldAllowed(true).build());

        //创建昵称
        insertNicknameOps(backRef, operationList, contactTb.getCall_name());

        //创建公司、部门、职务
        insertOrganizationOps(backRef, operationList, contactTb.getCompany(), contactTb.getDepartment(), contactTb.getPosition());

        //创建备注
        insertNoteOps(backRef, operationList, contactTb.getNote());

        //创建头像
        insertPhotoOps(backRef, operationList, contactTb.getImage());

        //创建电话
        insertMobileOps(backRef, operationList, parseMobileModels(contactTb.getMobile()));

        //创建邮箱
        insertEmailOps(backRef, operationList, parseEmailModels(contactTb.getEmail()));

        //创建聊天工具
        insertImOps(backRef, operationList, parseEmailModels(contactTb.getMessage()));

        //创建地址
        insertAddressOps(backRef, operationList, parseEmailModels(contactTb.getAddress()));

        //创建网址
        insertWebsiteOps(backRef, operationList, parseEmailModels(contactTb.getWebsite()));

        //创建日期
        insertEventOps(backRef, operationList, parseEmailModels(contactTb.getDates()));

        //创建生日日期
        insertEventOps(backRef, operationList, parseEmailModels(contactTb.getBirthday()));

        //创建关系
        insertRelationOps(backRef, operationList, parseEmailModels(contactTb.getRelationship()));

        return operationList;
    }

    /**
     * 更新整个联系人
     */
    public ArrayList<ContentProviderOperation> buildUpdateOps(ContactTb tb, String contactId) {
        // contactId is a raw contact id as text, such as a ContactTb's sys_id. Single-valued kinds
        // are updated in place, which affects only rows that already exist: a contact with no
        // nickname row gets none from this. Multi-valued kinds are deleted and inserted again.
        ArrayList<ContentProviderOperation> operationList =
                new ArrayList<>();
        //更新姓名
        LogUtils.d("updateMobile--id=" + contactId);
        String whereName = ContactsContract.Data.RAW_CONTACT_ID
                + " = ? and " + ContactsContract.Data.MIMETYPE + " = ? ";

        String[] params = new String[]{contactId + "", ContactsContract
                .CommonDataKinds.StructuredName
                .CONTENT_ITEM_TYPE};

        // Besides the name parts, DATA1, the structured name's display name column, is set to an
        // empty string.
        ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection(whereName, params)
                .withValue(ContactsContract.Data.DATA1, "")
                .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                        tb.getFamily_name())
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                        tb.getGiven_name())
                .withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
                        tb.getMiddle_name());
        operationList.add(builder.withYieldAllowed(true).build());

        //更新昵称
        updateNicknameOps(contactId, operationList, tb.getCall_name());

        //更新公司部门职务
        updateOrganizationOps(contactId, operationList, tb.getCompany(), tb.getDepartment(), tb.getPosition());

        //更新备注
        updateNoteOps(contactId, operationList, tb.getNote());

        //更新头像
        updatePhotoOps(contactId, operationList, tb.getImage());

        //删除重来
        rebuildMobileOps(contactId, operationList, parseMobileModels(tb.getMobile()));

        //邮箱
        rebuildEmailOps(contactId, operationList, parseEmailModels(tb.getEmail()));

        //信息
        rebuildImOps(contactId, operationList, parseEmailModels(tb.getMessage()));

        //地址
        rebuildAddressOps(contactId, operationList, parseEmailModels(tb.getAddress()));

        //网址
        rebuildWebsiteOps(contactId, operationList, parseEmailModels(tb.getWebsite()));

        //生日和其他日期
        List<ContactMultipleModel> modelList = parseEmailModels(tb.getBirthday());
        // Birthdays and dates go through one rebuild because its single delete removes every event
        // row. Separate rebuild calls would let the second delete remove what the first inserted.
        if (modelList == null) {
            modelList = new ArrayList<>();
        }
        // parseEmailModels returns null for empty text, so this test keeps null out of addAll.
        // Dates are appended after birthdays.
        if (!TextUtils.isEmpty(tb.getDates())) {
            modelList.addAll(parseEmailModels(tb.getDates()));
        }
        rebuildEventOps(contactId, operationList, modelList);

        //亲密关系
        rebuildRelationOps(contactId, operationList, parseEmailModels(tb.getRelationship()));

        // Nothing has touched the provider yet except a possible photo write from updatePhotoOps.
        return operationList;
    }

    /**
     * Returns null, not an empty list, for null or empty text, and every caller checks for that. A
     * new Gson instance is made on each call.
     */
    public final List<ContactMobileModel> parseMobileModels(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        List<ContactMobileModel> list = gson.fromJson(json, new TypeToken<List<ContactMobileModel>>() {
        }.getType());
        return list;
    }

    /**
     * Parses any ContactMultipleModel list, not only emails; messages, addresses, websites, dates,
     * birthdays and relations all go through it.
     */
    public final List<ContactMultipleModel> parseEmailModels(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        List<ContactMultipleModel> list = gson.fromJson(json, new TypeToken<List<ContactMultipleModel>>() {
        }.getType());
        return list;
    }

    /**
     * Appends one nickname insert for the raw contact created by the operation at index backRef; a
     * null call_name still adds a row.
     */
    public final void insertNicknameOps(int backRef, ArrayList<ContentProviderOperation> operationList, String call_name) {
        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newInsert(Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                        .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                .Nickname.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Nickname.NAME, call_name);
        operationList.add(builder.withYieldAllowed(true).build());

    }

    /**
     * Sets the name on the raw contact's existing nickname rows and rewrites MIMETYPE to the same
     * value. No row is created when none exists.
     */
    public final void updateNicknameOps(String oldContactId, ArrayList<ContentProviderOperation> operationList, String call_name) {
        String wherePhone = ContactsContract.Data.RAW_CONTACT_ID
                + " = ? and " + Data.MIMETYPE + " = ? ";
        String[] params = new String[]{oldContactId + "", ContactsContract
                .CommonDataKinds.Nickname
                .CONTENT_ITEM_TYPE};

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newUpdate(Data.CONTENT_URI)
                        .withSelection(wherePhone, params)
                        .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                .Nickname.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Nickname.NAME, call_name);
        operationList.add(builder.withYieldAllowed(true).build());

    }

    /**
     * Maps company to COMPANY, department to DEPARTMENT and position to TITLE, the reverse of
     * readOrganization.
     */
    public final void insertOrganizationOps(int backRef, ArrayList<ContentProviderOperation> operationList, String company, String department, String position) {
        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newInsert(Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                        .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                .Organization.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, company)
                        .withValue(ContactsContract.CommonDataKinds.Organization.DEPARTMENT, department)
                        .withValue(ContactsContract.CommonDataKinds.Organization.TITLE, position);
        operationList.add(builder.withYieldAllowed(true).build());
    }

    /**
     * Updates every organization row of the raw contact in place; with none present, nothing
     * changes.
     */
    public final void updateOrganizationOps(String oldContactId, ArrayList<ContentProviderOperation> operationList, String company, String department, String position) {
        String wherePhone = ContactsContract.Data.RAW_CONTACT_ID
                + " = ? and " + Data.MIMETYPE + " = ? ";
        String[] params = new String[]{oldContactId + "", ContactsContract
                .CommonDataKinds.Organization
                .CONTENT_ITEM_TYPE};

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newUpdate(Data.CONTENT_URI)
                        .withSelection(wherePhone, params)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, company)
                        .withValue(ContactsContract.CommonDataKinds.Organization.DEPARTMENT, department)
                        .withValue(ContactsContract.CommonDataKinds.Organization.TITLE, position);

        operationList.add(builder.withYieldAllowed(true).build());
    }

    /**
     * Always adds a note row for the new raw contact, even when note is null or empty.
     */
    public final void insertNoteOps(int backRef, ArrayList<ContentProviderOperation> operationList, String note) {
        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newInsert(Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                        .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                .Note.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Note.NOTE, note);
        operationList.add(builder.withYieldAllowed(true).build());
    }

    /**
     * Rewrites the text of existing note rows only; a contact without a note row keeps none.
     */
    public final void updateNoteOps(String oldContactId, ArrayList<ContentProviderOperation> operationList, String note) {
        String wherePhone = ContactsContract.Data.RAW_CONTACT_ID
                + " = ? and " + Data.MIMETYPE + " = ? ";
        String[] params = new String[]{oldContactId + "", ContactsContract
                .CommonDataKinds.Note
                .CONTENT_ITEM_TYPE};

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newUpdate(Data.CONTENT_URI)
                        .withSelection(wherePhone, params)
                        .withValue(ContactsContract.CommonDataKinds.Note.NOTE, note);

        operationList.add(builder.withYieldAllowed(true).build());
    }

    /**
     * One postal row per model with TYPE 0 (custom), so the provider uses LABEL, which carries the
     * field title. Only the formatted address is written, not the street or city parts. A null or
     * empty list adds nothing.
     */
    public final void insertAddressOps(int backRef, ArrayList<ContentProviderOperation> operationList, List<ContactMultipleModel> models) {
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMultipleModel model = models.get(i);
                ContentProviderOperation.Builder builder;
                builder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .StructuredPostal.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, 0)
                                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.LABEL, model.getField_title());
                operationList.add(builder.withYieldAllowed(true).build());
            }
        }

    }

    /**
     * The delete is first in the list, so that applied in order, the inserts after it are the only
     * postal rows left. It is added even when models is null or empty, which simply clears the
     * kind.
     */
    public final void rebuildAddressOps(String oldContactId, ArrayList<ContentProviderOperation> operationList, List<ContactMultipleModel> models) {
        String wherePhone = ContactsContract.Data.RAW_CONTACT_ID
                + " = ? and " + Data.MIMETYPE + " = ? ";
        String[] params = new String[]{oldContactId + "", ContactsContract
                .CommonDataKinds.StructuredPostal
                .CONTENT_ITEM_TYPE};

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newDelete(Data.CONTENT_URI)
                        .withSelection(wherePhone, params);
        operationList.add(builder.withYieldAllowed(true).build());
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMultipleModel model = models.get(i);
                ContentProviderOperation.Builder builder2;
                // RAW_CONTACT_ID is the existing id string given directly, not a back reference.
                builder2 =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValue(ContactsContract.Data.RAW_CONTACT_ID, oldContactId)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .StructuredPostal.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, 0)
                                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.LABEL, model.getField_title());
                operationList.add(builder2.withYieldAllowed(true).build());
            }
        }
    }

    /**
     * Website rows also use TYPE 0 with the title as LABEL, and buildWebsiteModel reads that label
     * back as the title on the next sync.
     */
    public final void insertWebsiteOps(int backRef, ArrayList<ContentProviderOperation> operationList, List<ContactMultipleModel> models) {
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMultipleModel model = models.get(i);
                ContentProviderOperation.Builder builder;
                builder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .Website.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Website.URL, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.Website.TYPE, 0)
                                .withValue(ContactsContract.CommonDataKinds.Website.LABEL, model.getField_title());
                operationList.add(builder.withYieldAllowed(true).build());
            }
        }
    }

    /**
     * Same delete-then-insert pattern as rebuildAddressOps, for website rows.
     */
    public final void rebuildWebsiteOps(String oldContactId, ArrayList<ContentProviderOperation> operationList, List<ContactMultipleModel> models) {
        String wherePhone = ContactsContract.Data.RAW_CONTACT_ID
                + " = ? and " + Data.MIMETYPE + " = ? ";
        String[] params = new String[]{oldContactId + "", ContactsContract
                .CommonDataKinds.Website
                .CONTENT_ITEM_TYPE};

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newDelete(Data.CONTENT_URI)
                        .withSelection(wherePhone, params);
        operationList.add(builder.withYieldAllowed(true).build());
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMultipleModel model = models.get(i);
                ContentProviderOperation.Builder builder2;
                builder2 =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValue(ContactsContract.Data.RAW_CONTACT_ID, oldContactId)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .Website.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Website.URL, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.Website.TYPE, 0)
                                .withValue(ContactsContract.CommonDataKinds.Website.LABEL, model.getField_title());
                operationList.add(builder2.withYieldAllowed(true).build());
            }
        }
    }

    /**
     * IM rows use PROTOCOL -1 (custom) with the field title as CUSTOM_PROTOCOL. getProtocolLabel
     * returns that text on the next read, so titles survive the round trip.
     */
    public final void insertImOps(int backRef, ArrayList<ContentProviderOperation> operationList, List<ContactMultipleModel> models) {
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMultipleModel model = models.get(i);
                ContentProviderOperation.Builder builder;
                builder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .Im.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Im.DATA, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.Im.PROTOCOL, -1)
                                .withValue(ContactsContract.CommonDataKinds.Im.CUSTOM_PROTOCOL, model.getField_title());
                operationList.add(builder.withYieldAllowed(true).build());
            }
        }
    }

    /**
     * Deletes all IM rows of the raw contact, then inserts one custom-protocol row per model.
     */
    public final void rebuildImOps(String oldContactId, ArrayList<ContentProviderOperation> operationList, List<ContactMultipleModel> models) {
        String wherePhone = ContactsContract.Data.RAW_CONTACT_ID
                + " = ? and " + Data.MIMETYPE + " = ? ";
        String[] params = new String[]{oldContactId + "", ContactsContract
                .CommonDataKinds.Im
                .CONTENT_ITEM_TYPE};

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newDelete(Data.CONTENT_URI)
                        .withSelection(wherePhone, params);
        operationList.add(builder.withYieldAllowed(true).build());
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMultipleModel model = models.get(i);
                ContentProviderOperation.Builder builder2;
                builder2 =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValue(ContactsContract.Data.RAW_CONTACT_ID, oldContactId)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .Im.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Im.DATA, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.Im.PROTOCOL, -1)
                                .withValue(ContactsContract.CommonDataKinds.Im.CUSTOM_PROTOCOL, model.getField_title());
                operationList.add(builder2.withYieldAllowed(true).build());
            }
        }
    }

    /**
     * Email rows use TYPE 0 (custom) with the field title as LABEL, so the title comes back
     * unchanged from getTypeLabel on the next read.
     */
    public final void insertEmailOps(int backRef, ArrayList<ContentProviderOperation> operationList, List<ContactMultipleModel> models) {
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMultipleModel model = models.get(i);
                ContentProviderOperation.Builder builder;
                builder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .Email.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.Email.TYPE, 0)
                                .withValue(ContactsContract.CommonDataKinds.Email.LABEL, model.getField_title());
                operationList.add(builder.withYieldAllowed(true).build());
            }
        }
    }

    /**
     * Deletes all email rows of the raw contact, then inserts the given list; a null list leaves
     * none.
     */
    public final void rebuildEmailOps(String oldContactId, ArrayList<ContentProviderOperation> operationList, List<ContactMultipleModel> models) {
        String wherePhone = ContactsContract.Data.RAW_CONTACT_ID
                + " = ? and " + Data.MIMETYPE + " = ? ";
        String[] params = new String[]{oldContactId + "", ContactsContract
                .CommonDataKinds.Email
                .CONTENT_ITEM_TYPE};

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newDelete(Data.CONTENT_URI)
                        .withSelection(wherePhone, params);
        operationList.add(builder.withYieldAllowed(true).build());

        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMultipleModel model = models.get(i);
                ContentProviderOperation.Builder builder2;
                builder2 =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValue(ContactsContract.Data.RAW_CONTACT_ID, oldContactId)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .Email.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.Email.TYPE, 0)
                                .withValue(ContactsContract.CommonDataKinds.Email.LABEL, model.getField_title());
                operationList.add(builder2.withYieldAllowed(true).build());
            }
        }
    }

    /**
     * Phone rows use TYPE 0 (custom) with the title as LABEL. After writing, a title that once
     * came from a built-in type is read back as a custom label with the same text.
     */
    public final void insertMobileOps(int backRef, ArrayList<ContentProviderOperation> operationList, List<ContactMobileModel> models) {
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMobileModel model = models.get(i);
                ContentProviderOperation.Builder builder;
                builder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .Phone.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, 0)
                                .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, model.getField_title())
                                .withYieldAllowed(true);
                operationList.add(builder.build());
            }
        }
    }

    /**
     * Deletes every phone row of the raw contact before inserting the models, so phones removed in
     * the app disappear from the provider once the batch runs.
     */
    public final void rebuildMobileOps(String oldContactId, ArrayList<ContentProviderOperation> operationList, List<ContactMobileModel> models) {
        String wherePhone = ContactsContract.Data.RAW_CONTACT_ID
                + " = ? and " + Data.MIMETYPE + " = ? ";
        String[] params = new String[]{oldContactId + "", ContactsContract.CommonDataKinds
                .Phone
                .CONTENT_ITEM_TYPE};

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newDelete(Data.CONTENT_URI)
                        .withSelection(wherePhone, params);
        operationList.add(builder.withYieldAllowed(true).build());

        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMobileModel model = models.get(i);
                ContentProviderOperation.Builder builder2;
                builder2 =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValue(ContactsContract.Data.RAW_CONTACT_ID, oldContactId)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .Phone.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, 0)
                                .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, model.getField_title())
                                .withYieldAllowed(true);
                operationList.add(builder2.build());
            }
        }
    }

    /**
     * Adds nothing: the emptiness test is evaluated and discarded, so buildInsertOps never gives a
     * new contact a photo.
     */
    public final void insertPhotoOps(int backRef, ArrayList<ContentProviderOperation> operationList, String image) {
        //新建联系人时不写入头像
        TextUtils.isEmpty(image);
    }

    /**
     * Unlike the other update steps, a present photo is written immediately through
     * writeDisplayPhoto while the operations are still being built, not when the batch runs. Only
     * clearing the photo goes into the batch.
     */
    public final void updatePhotoOps(String oldContactId, ArrayList<ContentProviderOperation> operationList, String imgName) {
        byte[] imgData;
        if (!TextUtils.isEmpty(imgName)) {
            // Bytes come from ImageCache when present; otherwise they are loaded from ImageStore
            // and cached under the same name.
            if (ImageCache.getInstance().exists(imgName)) {
                imgData = ImageCache.getInstance().readImage(imgName);
            } else {
                imgData = ImageStore.getInstance().loadImage(imgName);
                ImageStore.getInstance().cacheImage(imgData, imgName);
            }
            // An empty contact id stops here after the cache step, and nothing is written.
            if (TextUtils.isEmpty(oldContactId)) {
                return;
            }
            long rawContactId = Long.parseLong(oldContactId);

            // Missing or empty bytes skip the write silently.
            if (imgData != null && imgData.length > 0) {
                writeDisplayPhoto(rawContactId, imgData);
            }
        } else {
            //清除图片
            String where = ContactsContract.Data.RAW_CONTACT_ID
                    + " = ? and " + Data.MIMETYPE + " = ? ";
            // An empty image name deletes every photo row of the raw contact when the batch is
            // applied.
            String[] params = new String[]{oldContactId + "", ContactsContract.CommonDataKinds
                    .Photo
                    .CONTENT_ITEM_TYPE};

            ContentProviderOperation.Builder builder =
                    ContentProviderOperation.newDelete(Data.CONTENT_URI)
                            .withSelection(where, params);
            operationList.add(builder.withYieldAllowed(true).build());
        }

    }

    /**
     * Event type follows the model. Birthday models whose field uuid is exactly birthday_gregorian
     * become TYPE_BIRTHDAY, other birthday models type 4, and all the rest TYPE_OTHER. Example: a
     * date model titled 周年纪念 is written as TYPE_OTHER with label 周年纪念, not as an anniversary.
     */
    public final void insertEventOps(int backRef, ArrayList<ContentProviderOperation> operationList, List<ContactMultipleModel> models) {
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMultipleModel model = models.get(i);
                ContentProviderOperation.Builder builder;
                builder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .Event.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Event.START_DATE, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.Event.LABEL, model.getField_title())
                                .withYieldAllowed(true);

                // The field uuid, not the title, picks between the two birthday types, so a
                // birthday field with any other uuid is always written as type 4.
                if (TextUtils.equals(model.getField_type(), "birthday")) {
                    if (TextUtils.equals(model.getField_uuid(), "birthday_gregorian")) {
                        builder.withValue(ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY);
                    } else {
                        builder.withValue(ContactsContract.CommonDataKinds.Event.TYPE, 4);//农历生日
                    }
                } else {
                    builder.withValue(ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_OTHER);
                }

                operationList.add(builder.build());
            }
        }
    }

    /**
     * Same type mapping as insertEventOps, after one delete of all event rows; buildUpdateOps
     * passes birthdays and dates together.
     */
    public final void rebuildEventOps(String oldContactId, ArrayList<ContentProviderOperation> operationList, List<ContactMultipleModel> models) {
        String wherePhone = ContactsContract.Data.RAW_CONTACT_ID
                + " = ? and " + Data.MIMETYPE + " = ? ";
        String[] params = new String[]{oldContactId + "", ContactsContract
                .CommonDataKinds.Event
                .CONTENT_ITEM_TYPE};

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newDelete(Data.CONTENT_URI)
                        .withSelection(wherePhone, params);
        operationList.add(builder.withYieldAllowed(true).build());

        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMultipleModel model = models.get(i);
                ContentProviderOperation.Builder builder2;
                builder2 =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValue(ContactsContract.Data.RAW_CONTACT_ID, oldContactId)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .Event.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Event.START_DATE, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.Event.LABEL, model.getField_title())
                                .withYieldAllowed(true);

                // Same birthday_gregorian test as in insertEventOps, so inserts and rebuilds write
                // the same type for the same model.
                if (TextUtils.equals(model.getField_type(), "birthday")) {
                    if (TextUtils.equals(model.getField_uuid(), "birthday_gregorian")) {
                        builder2.withValue(ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY);
                    } else {
                        builder2.withValue(ContactsContract.CommonDataKinds.Event.TYPE, 4);//农历生日
                    }
                } else {
                    builder2.withValue(ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_OTHER);
                }

                operationList.add(builder2.build());
            }
        }
    }

    /**
     * Relation rows use TYPE 0 (custom) with the field title as LABEL and the related name in
     * NAME.
     */
    public final void insertRelationOps(int backRef, ArrayList<ContentProviderOperation> operationList, List<ContactMultipleModel> models) {
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMultipleModel model = models.get(i);
                ContentProviderOperation.Builder builder;
                builder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .Relation.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Relation.NAME, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.Relation.TYPE, 0)
                                .withValue(ContactsContract.CommonDataKinds.Relation.LABEL, model.getField_title());
                operationList.add(builder.withYieldAllowed(true).build());
            }
        }
    }

    /**
     * Deletes all relation rows of the raw contact, then inserts one custom-labelled row per
     * model.
     */
    public final void rebuildRelationOps(String oldContactId, ArrayList<ContentProviderOperation> operationList, List<ContactMultipleModel> models) {
        String wherePhone = ContactsContract.Data.RAW_CONTACT_ID
                + " = ? and " + Data.MIMETYPE + " = ? ";
        String[] params = new String[]{oldContactId + "", ContactsContract
                .CommonDataKinds.Relation
                .CONTENT_ITEM_TYPE};

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newDelete(Data.CONTENT_URI)
                        .withSelection(wherePhone, params);
        operationList.add(builder.withYieldAllowed(true).build());

        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ContactMultipleModel model = models.get(i);
                ContentProviderOperation.Builder builder2;
                builder2 =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI)
                                .withValue(ContactsContract.Data.RAW_CONTACT_ID, oldContactId)
                                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds
                                        .Relation.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Relation.NAME, model.getContent())
                                .withValue(ContactsContract.CommonDataKinds.Relation.TYPE, 0)
                                .withValue(ContactsContract.CommonDataKinds.Relation.LABEL, model.getField_title());
                operationList.add(builder2.withYieldAllowed(true).build());
            }
        }
    }


    /**
     * Opens the full-size display photo of the raw contact with the given id. Any failure,
     * including a contact with no photo, gives null. The stream returned is the caller's to close.
     */
    public InputStream openRawContactPhoto(long rawContactId) {
        InputStream inputStream;
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId);
        // The raw contact's display_photo sub-directory holds the full-size image, unlike the
        // thumbnail stored in data15.
        Uri photoUri = Uri.withAppendedPath(contactUri, ContactsContract.RawContacts.DisplayPhoto.CONTENT_DIRECTORY);
        try {
            AssetFileDescriptor fd = MyApplication.getContext().getContentResolver().openAssetFileDescriptor(photoUri, "r");
            inputStream = fd.createInputStream();
        } catch (Exception e) {
            inputStream = null;
        }
        return inputStream;
    }

    /**
     * Writes the bytes as the raw contact's full-size display photo through its display_photo
     * sub-directory opened for read-write. Any exception is swallowed, so callers get no sign of
     * failure.
     */
    public void writeDisplayPhoto(long rawContactId, byte[] photo) {
        Uri rawContactPhotoUri = Uri.withAppendedPath(
                ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId), ContactsContract.RawContacts.DisplayPhoto.CONTENT_DIRECTORY
        );

        try {
            AssetFileDescriptor fd = MyApplication.getContext().getContentResolver().openAssetFileDescriptor(rawContactPhotoUri, "rw");
            OutputStream os = fd.createOutputStream();
            if (os != null) {
                os.write(photo);
                os.close();
            }
            fd.close();
        } catch (Exception e) {

        }
    }
}
