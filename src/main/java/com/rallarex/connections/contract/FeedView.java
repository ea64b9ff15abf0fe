package com.rallarex.connections.contract;

import base.common.frame.mvp.view.BatchActionView;

/** Sending feedback. */
public interface FeedView extends BatchActionView {

    void onFeedbackSubmitted();
}
