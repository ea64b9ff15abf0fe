package com.rallarex.connections.contract;

import android.view.View;

import com.rallarex.connections.model.AreaModel;
import com.rallarex.connections.model.ContactsModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/** Recommended contacts of an area. */
public interface RecommendContactView extends BatchActionView {

    /** The contacts of the area (may be called off the main thread). */
    void showContacts(List<ContactsModel> contacts);

    /** The top-level areas, for the area picker (main thread). */
    void showAreaDialog(List<AreaModel> areas);

    /** The areas under the one asked for (may be called off the main thread). */
    void onAreasLoaded(List<AreaModel> areas);

    /** A tap on the title (area picker) or the back button. */
    void onClickView(View v);
}
