/*
 * Bundles one record detail with its list of record entries. toString prints both, so it uses the
 * detail's and each record's own toString.
 */
package com.rallarex.connections.model;

import java.util.List;

public class CommunicationRecordListModel {

    private CommunicationRecordDetailModel detail;
    /**
     * records stays null until setRecords is called, and the list passed in is stored by
     * reference, not copied.
     */
    private List<CommunicationRecordModel> records;

    public CommunicationRecordDetailModel getDetail() {
        return detail;
    }

    public List<CommunicationRecordModel> getRecords() {
        return records;
    }

    public void setDetail(CommunicationRecordDetailModel detail) {
        this.detail = detail;
    }

    public void setRecords(List<CommunicationRecordModel> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "CommunicationRecordListModel{" +
                "detail=" + detail +
                ", records=" + records +
                '}';
    }
}
