package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's CustomListener: gets the picker's custom layout once it is
 * inflated, to wire its own buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
