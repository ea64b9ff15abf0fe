package com.rallarex.connections.contract;

import com.rallarex.connections.model.BackupModel;
import com.rallarex.connections.model.LastBackupModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/** Backing the contacts up to the server and the list of backups. */
public interface BackupView extends BatchActionView {

    default void showLastBackup(LastBackupModel model) {
    }

    default void onBackedUp(BackupModel backup) {
    }

    default void showBackups(List<BackupModel> backups) {
    }
}
