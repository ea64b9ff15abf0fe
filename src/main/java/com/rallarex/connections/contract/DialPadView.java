package com.rallarex.connections.contract;

import com.rallarex.connections.model.DialPadModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/**
 * The dial pad as its presenter sees it.
 */
public interface DialPadView extends BatchActionView {

    /** The pad's keys, sorted; may be called from any thread. */
    void showDialPadList(List<DialPadModel> dialPadModelList);

    /** Appends text to the typed number (main thread). */
    void appendInput(String numeral);

    /** Offers to add the number as a new contact or to an existing one (main thread). */
    void showAddContactDialog(String phone);

    /** The number typed so far. */
    CharSequence getInputText();
}
