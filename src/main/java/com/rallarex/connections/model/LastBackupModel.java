/*
 * Pairs the latest BackupModel with a backup count; the count is held as a string and must be
 * parsed before any arithmetic.
 */
package com.rallarex.connections.model;

public class LastBackupModel {
    private BackupModel last;

    private String bak_count;

    public String getBak_count() {
        return bak_count;
    }

    public BackupModel getLast() {
        return last;
    }

    public void setBak_count(String bak_count) {
        this.bak_count = bak_count;
    }

    public void setLast(BackupModel last) {
        this.last = last;
    }
}
