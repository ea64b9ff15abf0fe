package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.FeedView;

import java.util.HashMap;
import java.util.Map;

/** Sends the user's feedback with an optional way to reach them. */
public class FeedPresenter extends ApiPresenter<FeedView> {

    public void submit(String content, String contact) {
        Map<String, Object> body = new HashMap<>();
        body.put("content", content);
        body.put("contact", contact);
        request(api().submitFeedback(body), null, ignored -> view.onFeedbackSubmitted());
    }
}
