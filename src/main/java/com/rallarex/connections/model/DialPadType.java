/*
 * Defines the seven shortcut action strings. @StringDef with SOURCE retention lets lint flag other
 * strings where the annotation is used, but at run time any String passes, which is why the
 * switches over these values end in a default case.
 */
package com.rallarex.connections.model;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({DialPadType.PHONE_QUERY, DialPadType.ADD_CONTACT, DialPadType.FAST_CALL,
        DialPadType.VIRTUAL_CALL, DialPadType.ADD_KEY, DialPadType.COPY_PHONE, DialPadType.PASTE_PHONE})
@Retention(RetentionPolicy.SOURCE)
public @interface DialPadType {

    String PHONE_QUERY = "phoneQuery";
    String ADD_CONTACT = "addContact";
    String FAST_CALL = "fastCall";
    String VIRTUAL_CALL = "virtualCall";
    String ADD_KEY = "addKey";
    String COPY_PHONE = "copyPhone";
    String PASTE_PHONE = "pastePhone";
}
