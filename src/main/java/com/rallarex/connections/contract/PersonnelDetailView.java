package com.rallarex.connections.contract;

import com.rallarex.connections.model.CommunicationRecordModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/** One person of a shared phone list: their communication records, and adding one. */
public interface PersonnelDetailView extends BatchActionView {

    void showRecords(List<CommunicationRecordModel> records);

    void onRecordAdded();
}
