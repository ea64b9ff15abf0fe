package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;

/**
 * The label chips of the contact editor (name on a chip tinted with the label's colour).
 */
public class CtLabelAdapter extends ContactLabelAdapter {

    public CtLabelAdapter(Context context) {
        super(context);
    }
}
