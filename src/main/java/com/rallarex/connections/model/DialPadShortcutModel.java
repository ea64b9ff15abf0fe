/*
 * Describes one selectable shortcut option: an action type, a contact name and a checked flag.
 * getShortNameByType maps a DialPadType value to a label from app resources; unlike
 * DialPadModel.getNameByType, it returns a resource string for fast call too, never the contact
 * name.
 */
package com.rallarex.connections.model;

import android.content.Context;
import android.text.TextUtils;

import com.rallarex.connections.R;

public class DialPadShortcutModel {

    private String contactName;

    /**
     * type is meant to hold a DialPadType value, but nothing here checks it.
     */
    private String type;

    /**
     * isChecked starts false and is only changed by setChecked.
     */
    private boolean isChecked;

    public String getContactName() {
        return contactName;
    }

    /**
     * The label depends on the type argument, not the type field; a null context, an empty type or
     * an unknown type returns "". Each known type maps to its own dial_pad_shortcut_setting
     * string.
     */
    public String getShortNameByType(Context context, @DialPadType String type) {
        if (context == null || TextUtils.isEmpty(type)) {
            return "";
        }
        Context applicationContext = context.getApplicationContext();
        switch (type) {
            case DialPadType.PHONE_QUERY:
                return applicationContext.getString(R.string.dial_pad_shortcut_setting_phone_query);
            case DialPadType.ADD_CONTACT:
                return applicationContext.getString(R.string.dial_pad_shortcut_setting_add_contact);
            case DialPadType.FAST_CALL:
                return applicationContext.getString(R.string.dial_pad_shortcut_setting_fast_call);
            case DialPadType.VIRTUAL_CALL:
                return applicationContext.getString(R.string.dial_pad_shortcut_setting_virtual_call);
            case DialPadType.ADD_KEY:
                return applicationContext.getString(R.string.dial_pad_shortcut_setting_add_key);
            case DialPadType.PASTE_PHONE:
                return applicationContext.getString(R.string.dial_pad_shortcut_setting_paste_phone);
            case DialPadType.COPY_PHONE:
                return applicationContext.getString(R.string.dial_pad_shortcut_setting_copy_phone);
            default:
                return "";
        }
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Lists type, contactName and isChecked; null fields print as "null".
     */
    @Override
    public String toString() {
        return "DialPadShortcutModel{" +
                "type='" + type + '\'' +
                ", contactName='" + contactName + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
