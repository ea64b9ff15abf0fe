package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.SmsCodeView;
import com.rallarex.connections.params.PhoneParams;

/** Has the server send an SMS code to a number. */
public class SmsCodePresenter<V extends SmsCodeView> extends ApiPresenter<V> {

    /** type: 1 bind WeChat, 2 reset password, 3 register, 4 change number, 5 SMS login. */
    public void sendCode(String mobile, String area, final String type) {
        PhoneParams params = new PhoneParams();
        params.setMobile(mobile);
        params.setMobile_area(area);
        params.setType(type);
        request(api().sendSms(params), null, none -> view.onCodeSent(type));
    }
}
