package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.CDkeyView;
import com.rallarex.connections.params.PhoneParams;

/** Redeems a code; the server refuses an unknown, used or expired one with its message. */
public class CDkeyPresenter extends ApiPresenter<CDkeyView> {

    public void exchangeCdkey(String code) {
        PhoneParams params = new PhoneParams();
        params.setCode(code.trim());
        request(api().exchangeCdkey(params), null, ignored -> view.onCdkeyExchanged());
    }
}
