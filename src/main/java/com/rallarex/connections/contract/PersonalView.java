package com.rallarex.connections.contract;

import com.rallarex.connections.model.UserCardModel;

import base.common.frame.mvp.view.BatchActionView;

/** The user's own card (signature and company) that others see. */
public interface PersonalView extends BatchActionView {

    /** card is null while the user has none. */
    void showCard(UserCardModel card);

    void onCardSaved();
}
