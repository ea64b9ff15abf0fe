package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.PersonalView;
import com.rallarex.connections.model.LoginModel;

import java.util.HashMap;
import java.util.Map;

/** The user's own card: read from the user's data, saved to the server. */
public class PersonalPresenter extends ApiPresenter<PersonalView> {

    public void loadCard() {
        this.<LoginModel>request(api().userInfo(), LoginModel.class, model -> {
            if (model != null && model.getUserinfo() != null) {
                view.showCard(model.getUserinfo().getMy_card());
            }
        });
    }

    public void saveCard(String content, String company) {
        Map<String, Object> body = new HashMap<>();
        body.put("content", content);
        body.put("company", company);
        request(api().updateCard(body), null, ignored -> view.onCardSaved());
    }
}
