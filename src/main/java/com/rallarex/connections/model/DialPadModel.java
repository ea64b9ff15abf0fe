/*
 * Describes one dial pad key: its number and letters, an action type with an optional contact
 * name, phone and uuid, and a position index. It is Parcelable, and the Parcel constructor reads
 * the seven values in exactly the order writeToParcel writes them. getNameByType turns a
 * DialPadType value into a label from app resources.
 */
package com.rallarex.connections.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.rallarex.connections.R;

public class DialPadModel implements Parcelable {

    private String padNumber;
    /**
     * letter starts as an empty string, but a setter call or a Parcel holding null can still make
     * it null.
     */
    private String letter = "";

    private String type;

    private String name;
    private String phone;
    private String uuid;

    /**
     * transient keeps index out of Gson and Java serialization, yet writeToParcel still sends it,
     * so it survives a Parcel but not JSON.
     */
    private transient int index;

    /**
     * With this no-arg constructor Gson runs the field initializers, so letter stays "" when the
     * JSON has no letter entry.
     */
    public DialPadModel() {
    }

    /**
     * Reads padNumber, letter, type, name, phone, uuid and then index; a changed order would shift
     * every value into the wrong field.
     */
    public DialPadModel(Parcel in) {
        padNumber = in.readString();
        letter = in.readString();
        type = in.readString();
        name = in.readString();
        phone = in.readString();
        uuid = in.readString();
        index = in.readInt();
    }

    public static final Creator<DialPadModel> CREATOR = new Creator<DialPadModel>() {
        @Override
        public DialPadModel createFromParcel(Parcel in) {
            return new DialPadModel(in);
        }

        @Override
        public DialPadModel[] newArray(int size) {
            return new DialPadModel[size];
        }
    };

    public int getIndex() {
        return index;
    }

    public String getLetter() {
        return letter;
    }

    public String getName() {
        return name;
    }

    /**
     * The label is chosen by the type argument, not by this object's type field; a null context, a
     * null or empty type, or an unknown type gives "".
     */
    public String getNameByType(Context context, @DialPadType String type) {
        if (context == null || TextUtils.isEmpty(type)) {
            return "";
        }
        Context applicationContext = context.getApplicationContext();
        switch (type) {
            case DialPadType.PHONE_QUERY:
                return applicationContext.getString(R.string.dial_pad_query);
            case DialPadType.ADD_CONTACT:
                return applicationContext.getString(R.string.dial_pad_shortcut_setting_add_contact);
            // Fast call is the only case that returns the name field, which may be null.
            case DialPadType.FAST_CALL:
                return name;
            case DialPadType.VIRTUAL_CALL:
                return applicationContext.getString(R.string.dial_pad_shortcut_setting_virtual_call);
            case DialPadType.ADD_KEY:
                return applicationContext.getString(R.string.dial_pad_add_key);
            case DialPadType.PASTE_PHONE:
                return applicationContext.getString(R.string.dial_pad_paste);
            case DialPadType.COPY_PHONE:
                return applicationContext.getString(R.string.dial_pad_copy);
            default:
                return "";
        }
    }

    /**
     * Reads padNumber; this getter and setNumeral use a different name from the field.
     */
    public String getNumeral() {
        return padNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumeral(String padNumber) {
        this.padNumber = padNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "DialPadModel{" +
                "padNumber='" + padNumber + '\'' +
                ", letter='" + letter + '\'' +
                ", type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", uuid='" + uuid + '\'' +
                ", index=" + index +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field; a new field must be added
     * at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.padNumber);
        dest.writeString(this.letter);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.uuid);
        dest.writeInt(this.index);
    }
}
