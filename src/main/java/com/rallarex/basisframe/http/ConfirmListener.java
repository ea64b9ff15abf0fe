package com.rallarex.basisframe.http;

import com.rallarex.connections.model.PageModel;

/**
 * What a {@link ConfirmDispatcher} call reports back on the main thread; a caller overrides the
 * one its call answers.
 */
public interface ConfirmListener {

    /** An update was accepted by the server. */
    default void onSuccess() {
    }

    /** One page of a list (an empty page when there is nothing more or the request failed). */
    default void onPageLoaded(PageModel pageModel) {
    }
}
