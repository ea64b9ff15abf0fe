/*
 * Turns stored contact rows into vCard text, writes them to a timestamped Excel file, reads them
 * back from Excel, and lists the columns that can be exported. exportVcard builds one VCard per
 * contact. For each selected reflected field it picks a write* helper by the field's name, and
 * that helper adds properties to the card. Multi-valued columns such as mobile, address, email,
 * website, dates, relationship, social, message and birthday hold JSON arrays of models, which the
 * writers parse with Gson. importContacts produces that same shape by wrapping each single
 * spreadsheet cell in a one-element JSON list, and getExportFields supplies the ordered field list
 * the export methods take.
 */
package app.contact.sync;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.FieldTb;
import com.rallarex.connections.db.entity.MobileTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.model.db.ContactMultipleModel;

import com.rallarex.connections.presenter.ContactImporter;
import app.util.ExcelContactIo;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.StorageUtil;
import app.util.StringUtil2;
import app.util.TimeUtil;
import app.util.UuidUtil;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.parameter.AddressType;
import ezvcard.parameter.EmailType;
import ezvcard.parameter.ImageType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Address;
import ezvcard.property.Email;
import ezvcard.property.Note;
import ezvcard.property.Organization;
import ezvcard.property.Photo;
import ezvcard.property.RawProperty;
import ezvcard.property.StructuredName;
import ezvcard.property.Telephone;
import ezvcard.property.Title;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ContactVcardUtil {
    static {
        new DBSelectTool();
    }

    /**
     * Fields are matched only by name, so a field whose name is not listed here adds nothing, and
     * a contact with no matching data still yields an empty card. The cards of all contacts are
     * concatenated in list order into one string.
     */
    public static String exportVcard(@NonNull List<ContactTb> contacts, List<Field> fields) {
        StringBuilder builder = new StringBuilder();
        for (ContactTb contact : contacts) {
            VCard vCard = new VCard();
            for (Field field : fields) {
                if (TextUtils.equals("name", field.getName())) {
                    writeName(contact, vCard);
                }
                if (TextUtils.equals("image", field.getName())) {
                    writePhoto(contact, vCard);
                }
                if (TextUtils.equals("note", field.getName())) {
                    writeNote(contact, vCard);
                }
                if (TextUtils.equals("company", field.getName())) {
                    writeOrganization(contact, vCard);
                }
                if (TextUtils.equals("mobile", field.getName())) {
                    writeMobile(contact, vCard);
                }
                if (TextUtils.equals("address", field.getName())) {
                    writeAddress(contact, vCard);
                }
                if (TextUtils.equals("email", field.getName())) {
                    writeEmail(contact, vCard);
                }
                if (TextUtils.equals("website", field.getName())) {
                    writeWebsite(contact, vCard);
                }
                // Either name calls writeSocial, which reads both the social and the message
                // columns together.
                if (TextUtils.equals("social", field.getName()) || TextUtils.equals("message", field.getName())) {
                    writeSocial(contact, vCard);
                }
                if (TextUtils.equals("relationship", field.getName())) {
                    writeRelationship(contact, vCard);
                }
                if (TextUtils.equals("birthday", field.getName())) {
                   writeBirthday(contact, vCard);
                }
                if (TextUtils.equals("dates", field.getName())) {
                    writeDates(contact, vCard);
                }
            }
            // Each card is serialized on its own as vCard 2.1 and appended, so the returned text
            // is a series of complete card blocks, one per contact.
            String str = Ezvcard.write(vCard).
                    version(VCardVersion.V2_1).go();
            LogUtils.log("导出："+str);
            builder.append(str);
        }
        return builder.toString();
    }
    public static void exportContacts(Context context,List<ContactTb> contacts, List<Field> fields, ContactImporter.ColumnOrder columnOrder) throws NoSuchFieldException {
        // A null or empty list returns before any directory or file is created.
        if (contacts == null|| contacts.size() == 0) {
            return;
        }

        // The target is <root>/1LinkS/Excel/<timestamp>.xls, and the results of mkdirs are not
        // checked.
        String sdPath = StorageUtil.getRootPath(context);
        File parentPath = new File(sdPath + File.separator + "1LinkS");
        if (!parentPath.exists()) {
            parentPath.mkdirs();
        }
        File excelPath = new File(parentPath.getAbsolutePath() + File.separator + "Excel");
        if (!excelPath.exists()) {
            excelPath.mkdirs();
        }
        // The pattern names the file by date and time down to the second, using the device's
        // default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        String str = sdf.format(Calendar.getInstance().getTime());
        String path = excelPath.getAbsolutePath() + File.separator + str + ".xls";
        // exportContacts is first given the path, the sheet name and the column order.
        // writeContactsToExcel then writes the rows into that same path with the same fields and
        // order.
        ExcelContactIo.exportContacts(path, "联系人", fields, columnOrder);
        ExcelContactIo.writeContactsToExcel(fields, contacts, path, columnOrder);

    }

    @NonNull
    public static List<Field> getExportFields() {
        Field[] fields = ContactTb.class.getDeclaredFields();
        List<Field> selectFields = new ArrayList<>();
        for (Field field : fields) {
            ExportColumn exportColumn = field.getAnnotation(ExportColumn.class);
            if (exportColumn == null) {
                continue;
            }
            selectFields.add(field);
        }
        Collections.sort(selectFields, (o1, o2) ->
                o1.getAnnotation(ExportColumn.class).index() - o2.getAnnotation(ExportColumn.class).index());
        return selectFields;
    }

    /**
     * Rows come from ExcelContactIo as ContactTb objects whose multi-valued columns hold the raw
     * cell text. This method converts them in place into the stored JSON form and returns the same
     * list, or null when reading yields null.
     */
    public static List<ContactTb> importContacts(File file) throws FileNotFoundException {
        List<ContactTb> contacts = ExcelContactIo.readRowsToObjects(file, ContactTb.class);
        DBSelectTool dbSelectTool = new DBSelectTool();
        //处理multiple
        if (contacts == null) {
            return null;
        }
        for (int i = 0; i < contacts.size(); i++) {
            // Rows with neither a mobile nor a name are dropped. Decrementing i keeps the next
            // row, which shifts into slot i, from being skipped.
            if (TextUtils.isEmpty(contacts.get(i).getMobile()) && TextUtils.isEmpty(contacts.get(i).getName())) {
                contacts.remove(i);
                i--;
                continue;
            }
            // Every kept row gets a fresh contact uuid and the current time as both create and
            // update time, and its name fills both call_name and given_name.
            contacts.get(i).setContact_uuid(UuidUtil.randomUuid());
            contacts.get(i).setCreate_time(TimeUtil.getCurrentTime());
            contacts.get(i).setUpdate_time(TimeUtil.getCurrentTime());
            contacts.get(i).setCall_name(contacts.get(i).getName());
            contacts.get(i).setGiven_name(contacts.get(i).getName());
            // The raw mobile cell is read before setMobile overwrites it with a one-entry JSON
            // list tied to the contact uuid, the format writeMobile parses. An empty cell still
            // produces one entry.
            List<MobileTb> mobileTbList = new ArrayList<>();
            ContactMobileModel mobileTb = new ContactMobileModel();
            mobileTb.setUuid(UuidUtil.randomUuid());
            mobileTb.setContent(contacts.get(i).getMobile());
            mobileTb.setContact_uuid(contacts.get(i).getContact_uuid());
            mobileTbList.add(mobileTb);
            contacts.get(i).setMobile(new Gson().toJson(mobileTbList));

            // Birthday follows the same read-then-overwrite order but gets fixed field metadata
            // instead of metadata read from preferences.
            List<ContactMultipleModel> birthdayList = new ArrayList<>();
            ContactMultipleModel model = new ContactMultipleModel();
            model.setContact_uuid(contacts.get(i).getContact_uuid());
            model.setUuid(UuidUtil.randomUuid());
            model.setField_title("生日");
            model.setField_uuid("birthday_gregorian");
            model.setField_type("birthday");
            model.setContent(contacts.get(i).getBirthday());
            birthdayList.add(model);
            contacts.get(i).setBirthday(new Gson().toJson(birthdayList));
            List<ContactMultipleModel> addressList = new ArrayList<>();
            ContactMultipleModel addressModel = new ContactMultipleModel();
            addressModel.setUuid(UuidUtil.randomUuid());
            addressModel.setContact_uuid(contacts.get(i).getContact_uuid());
            // Address, email, website and message take their type, title and field uuid from a
            // FieldTb stored as JSON in preferences. When that parses to null, those three values
            // stay unset and only the uuid, contact uuid and content are filled.
            String adressJson = PrefsHelper.getAddressFieldJson();
            FieldTb fieldTb = new Gson().fromJson(adressJson, FieldTb.class);
            if (fieldTb != null) {
                addressModel.setField_type(fieldTb.getField_type());
                addressModel.setField_title(fieldTb.getField_title());
                addressModel.setField_uuid(fieldTb.getField_uuid());
            }
            addressModel.setContent(contacts.get(i).getAddress());
            addressList.add(addressModel);
            contacts.get(i).setAddress(new Gson().toJson(addressList));

            List<ContactMultipleModel> emailList = new ArrayList<>();
            ContactMultipleModel emailModel = new ContactMultipleModel();
            emailModel.setUuid(UuidUtil.randomUuid());
            emailModel.setContact_uuid(contacts.get(i).getContact_uuid());
            String emailJson = PrefsHelper.getEmailFieldJson();
            FieldTb emailfieldTb = new Gson().fromJson(emailJson, FieldTb.class);
            if (emailfieldTb != null) {
                emailModel.setField_type(emailfieldTb.getField_type());
                emailModel.setField_title(emailfieldTb.getField_title());
                emailModel.setField_uuid(emailfieldTb.getField_uuid());
            }
            emailModel.setContent(contacts.get(i).getEmail());
            emailList.add(emailModel);
            contacts.get(i).setEmail(new Gson().toJson(emailList));

            List<ContactMultipleModel> websiteList = new ArrayList<>();
            ContactMultipleModel websiteModel = new ContactMultipleModel();
            websiteModel.setUuid(UuidUtil.randomUuid());
            String websiteJson = PrefsHelper.getWebsiteFieldJson();
            FieldTb websiteTb = new Gson().fromJson(websiteJson, FieldTb.class);
            websiteModel.setContact_uuid(contacts.get(i).getContact_uuid());
            if (websiteTb != null) {
                websiteModel.setField_type(websiteTb.getField_type());
                websiteModel.setField_title(websiteTb.getField_title());
                websiteModel.setField_uuid(websiteTb.getField_uuid());
            }
            websiteModel.setContent(contacts.get(i).getWebsite());
            websiteList.add(websiteModel);
            contacts.get(i).setWebsite(new Gson().toJson(websiteList));

            List<ContactMultipleModel> messageList = new ArrayList<>();
            ContactMultipleModel messageModel = new ContactMultipleModel();
            messageModel.setUuid(UuidUtil.randomUuid());
            String messagJson = PrefsHelper.getMessageFieldJson();
            FieldTb messageTb = new Gson().fromJson(messagJson, FieldTb.class);
            messageModel.setContact_uuid(contacts.get(i).getContact_uuid());
            if (messageTb != null) {
                messageModel.setField_type(messageTb.getField_type());
                messageModel.setField_title(messageTb.getField_title());
                messageModel.setField_uuid(messageTb.getField_uuid());
            }
            messageModel.setContent(contacts.get(i).getMessage());
            messageList.add(messageModel);
            contacts.get(i).setMessage(new Gson().toJson(messageList));
            // The group column holds a group name in the sheet and is replaced here by the uuid
            // that selectGroupUuidByName returns for it.
            if (!TextUtils.isEmpty(contacts.get(i).getGroup_uuid())) {
                contacts.get(i).setGroup_uuid(dbSelectTool.selectGroupUuidByName((contacts.get(i).getGroup_uuid())));
            }
        }
        return contacts;
    }

    /**
     * Each JSON entry becomes one ADR whose content goes only into the street component. A
     * non-null field title is added as the address type, looked up by its value.
     */
    public static void writeAddress(ContactTb contact, VCard vCard) {
        if (TextUtils.isEmpty(contact.getAddress())) {
            return;
        }
        List<ContactMultipleModel> adressList
                = new Gson().fromJson(contact.getAddress(), new TypeToken<List<ContactMultipleModel>>() {
        }.getType());
        for (ContactMultipleModel contactAdressTb : adressList) {
            Address address = new Address();
            address.setStreetAddress(contactAdressTb.getContent());
            if (contactAdressTb.getField_title() != null) {
                address.getTypes().add(AddressType.get(contactAdressTb.getField_title()));
            }
            vCard.addAddress(address);
        }
    }

    /**
     * Only the first entry is written. Its content goes out as a raw BDAY value without date
     * parsing, so the text appears in the card exactly as stored.
     */
    public static void writeBirthday(ContactTb contact, VCard vCard) {
        if (TextUtils.isEmpty(contact.getBirthday())) {
            return;
        }
        List<ContactMultipleModel> birthdayList
                = new Gson().fromJson(contact.getBirthday(), new TypeToken<List<ContactMultipleModel>>() {
        }.getType());
        if (birthdayList == null) {
            return;
        }
        if (birthdayList.size() > 0) {
            vCard.addProperty(new RawProperty("BDAY", birthdayList.get(0).getContent()));
        }
    }

    /**
     * Runs without a data check. ORG always gets two components, company then department, each
     * passed through safeString, and a TITLE is added from the position.
     */
    public static void writeOrganization(ContactTb contact, VCard vCard) {
        Organization organization = new Organization();
        organization.getValues().add(StringUtil2.safeString(contact.getCompany()));
        organization.getValues().add(StringUtil2.safeString(contact.getDepartment()));
        vCard.setOrganization(organization);

        Title title = new Title(contact.getPosition());
        vCard.getTitles().add(title);
    }

    /**
     * Each entry becomes an X-ANDROID-CUSTOM line with the contact_event item type. The entry's
     * content goes in the first slot after that type, and the rest of the fixed suffix is copied
     * unchanged.
     */
    public static void writeDates(ContactTb contact, VCard vCard) {
        if (TextUtils.isEmpty(contact.getDates())) {
            return;
        }
        List<ContactMultipleModel> dateList
                = new Gson().fromJson(contact.getDates(), new TypeToken<List<ContactMultipleModel>>() {
        }.getType());
        if (dateList == null) {
            return;
        }
        for (ContactMultipleModel model : dateList) {
            RawProperty rawProperty = new RawProperty("X-ANDROID-CUSTOM",
                    "vnd.android.cursor.item/contact_event;" + model.getContent() + ";4;;;;;;;;;;;;;");
            vCard.getExtendedProperties().add(rawProperty);
        }
    }

    /**
     * Adds one EMAIL per JSON entry, typed by the field title when it is present.
     */
    public static void writeEmail(ContactTb contact, VCard vCard) {
        if (TextUtils.isEmpty(contact.getEmail())) {
            return;
        }
        List<ContactMultipleModel> emailList
                = new Gson().fromJson(contact.getEmail(), new TypeToken<List<ContactMultipleModel>>() {
        }.getType());
        for (ContactMultipleModel model : emailList) {
            Email email = new Email(model.getContent());
            if (model.getField_title() != null) {
                email.getTypes().add(EmailType.get(model.getField_title()));
            }
            vCard.addEmail(email);
        }
    }

    /**
     * The JSON is parsed as ContactMobileModel and iterated as MobileTb. Each entry becomes one
     * TEL with its content as the number and its field title, if any, as the type.
     */
    public static void writeMobile(ContactTb contact, VCard vCard) {
        if (TextUtils.isEmpty(contact.getMobile())) {
            return;
        }
        List<ContactMobileModel> mobileTbs
                = new Gson().fromJson(contact.getMobile(), new TypeToken<List<ContactMobileModel>>() {
        }.getType());
        for (MobileTb mobile : mobileTbs) {
            Telephone telephone = new Telephone(mobile.getContent());
            if (mobile.getField_title() != null) {
                telephone.getTypes().add(TelephoneType.get(mobile.getField_title()));
            }
            vCard.addTelephoneNumber(telephone);
        }
    }

    /**
     * Returns only when both parts are null. An empty string still counts as present and is
     * written.
     */
    public static void writeName(ContactTb contact, VCard vCard) {
        if (contact.getFamily_name() == null && contact.getGiven_name() == null) {
            return;
        }
        StructuredName structuredName = new StructuredName();
        if (contact.getFamily_name() != null) {
            structuredName.setFamily(contact.getFamily_name());
        }
        if (contact.getGiven_name() != null) {
            structuredName.setGiven(contact.getGiven_name());
        }
        vCard.setStructuredName(structuredName);
    }

    /**
     * Only null skips the note; an empty note still adds a NOTE property.
     */
    public static void writeNote(ContactTb contact, VCard vCard) {
        if (contact.getNote() == null) {
            return;
        }
        vCard.addNote(new Note(contact.getNote()));
    }

    /**
     * The image value is handed to Photo with the JPEG image type; a null image adds nothing.
     */
    public static void writePhoto(ContactTb contact, VCard vCard) {
        if (contact.getImage() == null) {
            return;
        }
        vCard.addPhoto(new Photo(contact.getImage(), ImageType.JPEG));
    }

    /**
     * Uses the same layout as writeDates, but with the relation item type and its own fixed suffix
     * after the content.
     */
    public static void writeRelationship(ContactTb contact, VCard vCard) {
        if (TextUtils.isEmpty(contact.getRelationship())) {
            return;
        }
        List<ContactMultipleModel> relationShipList
                = new Gson().fromJson(contact.getRelationship(), new TypeToken<List<ContactMultipleModel>>() {
        }.getType());
        for (ContactMultipleModel model : relationShipList) {
            RawProperty rawProperty = new RawProperty("X-ANDROID-CUSTOM",
                    "vnd.android.cursor.item/relation;" + model.getContent() + ";=36;;;;;;;;;;;;;");
            vCard.getExtendedProperties().add(rawProperty);
        }
    }

    /**
     * Pairs the social and message lists by position. The social content becomes the property name
     * and the message content becomes its value. Social entries without a matching message entry
     * are skipped.
     */
    public static void writeSocial(ContactTb contact, VCard vCard) {
        if (TextUtils.isEmpty(contact.getSocial())) {
            return;
        }
        List<ContactMultipleModel> socialList
                = new Gson().fromJson(contact.getSocial(), new TypeToken<List<ContactMultipleModel>>() {
        }.getType());
        List<ContactMultipleModel> messageList
                = new Gson().fromJson(contact.getMessage(), new TypeToken<List<ContactMultipleModel>>() {
        }.getType());
        if (messageList == null) {
            return;
        }
        // The number of pairs is the smaller list size. For example, three social entries and two
        // message entries give two properties, each named by the social content and valued by the
        // message content.
        for (int i = 0; i < socialList.size() && i < messageList.size(); i++) {
            RawProperty rawProperty = new RawProperty(socialList.get(i).getContent(), messageList.get(i).getContent());
            vCard.getExtendedProperties().add(rawProperty);
        }
    }

    /**
     * Each entry's content is added as a URL as it stands, with no check of its form.
     */
    public static void writeWebsite(ContactTb contact, VCard vCard) {
        if (TextUtils.isEmpty(contact.getWebsite())) {
            return;
        }
        List<ContactMultipleModel> websiteList
                = new Gson().fromJson(contact.getWebsite(), new TypeToken<List<ContactMultipleModel>>() {
        }.getType());
        for (ContactMultipleModel model : websiteList) {
            vCard.addUrl(model.getContent());
        }
    }
}
