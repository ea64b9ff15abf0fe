package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;

/**
 * The label chips of the contact detail screen (name on a chip tinted with the label's colour).
 */
public class CtDetailLabelAdapter extends ContactLabelAdapter {

    public CtDetailLabelAdapter(Context context) {
        super(context);
    }
}
