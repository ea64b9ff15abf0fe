package com.rallarex.connections.contract;

import java.util.ArrayList;

import base.common.frame.mvp.view.BatchActionView;

/**
 * The export field picker as ContactImporter sees it. The results may arrive off the main thread.
 */
public interface ExportView extends BatchActionView {

    /** The uuids of the contacts to export. */
    ArrayList<String> getUuidList();

    /** The export file was written; fileName is its path. */
    void onExportSuccess(String fileName);

    void onExportFailed();
}
