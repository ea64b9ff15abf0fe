package com.rallarex.connections.presenter;

import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.contract.PersonnelDetailView;
import com.rallarex.connections.model.CommunicationRecordModel;
import com.rallarex.connections.params.CommunicationRecordParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The communication records of one person (child_uuid) of a shared phone list, from the server. */
public class PersonnelDetailPresenter extends ApiPresenter<PersonnelDetailView> {

    /** The person's records; none (an empty list) when the server has none or the request fails. */
    public void loadRecords(String childUuid) {
        Map<String, Object> body = new HashMap<>();
        body.put("child_uuid", childUuid);
        this.<List<CommunicationRecordModel>>request(api().personnelRecords(body), new TypeToken<List<CommunicationRecordModel>>() {
        }.getType(), true, records -> view.showRecords(records == null ? new ArrayList<>() : records),
                () -> view.showRecords(new ArrayList<>()));
    }

    public void addRecord(String childUuid, String content) {
        CommunicationRecordParams params = new CommunicationRecordParams();
        params.setChild_uuid(childUuid);
        params.setContent(content);
        this.<CommunicationRecordModel>request(api().addPersonnelRecord(params), CommunicationRecordModel.class,
                record -> view.onRecordAdded());
    }
}
