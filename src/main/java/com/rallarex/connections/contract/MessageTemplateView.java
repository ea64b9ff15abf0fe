package com.rallarex.connections.contract;

import com.rallarex.connections.model.MessageModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/** Choosing an SMS template. */
public interface MessageTemplateView extends BatchActionView {

    /** The user's templates (main thread; empty when there are none). */
    void showTemplates(List<MessageModel> templates);
}
