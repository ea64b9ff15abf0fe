package com.rallarex.connections.presenter;

import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.contract.MessageTemplateView;
import com.rallarex.connections.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

/** The user's SMS templates from the server. */
public class MessageTemplatePresenter extends ApiPresenter<MessageTemplateView> {

    public void getMessageTemplates() {
        this.<List<MessageModel>>request(api().messageTemplates(), new TypeToken<List<MessageModel>>() {
        }.getType(), true, templates -> view.showTemplates(templates == null ? new ArrayList<>() : templates),
                () -> view.showTemplates(new ArrayList<>()));
    }
}
