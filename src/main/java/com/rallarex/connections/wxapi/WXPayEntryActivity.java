package com.rallarex.connections.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.PrefsHelper;

/**
 * WeChat calls this screen back with the result of a payment and it tells the screen that paid:
 * a K coin payment (pay source 2) posts KEY_LIVE_EVENT_BUS_K_COIN_PAY = 1 when paid; the web
 * activity page (pay state 103) gets "h5activityvipbuystatus" with code 1 paid, 2 cancelled,
 * 3 failed; the VIP screen (pay state 1) gets "vipBuy" only when paid. Only WeChat reports a
 * payment here; nothing else does. The screen shows nothing and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean paid = resp.errCode == BaseResp.ErrCode.ERR_OK;
            if (PrefsHelper.getPaySource() == 2) {
                PrefsHelper.setPaySource(0);
                if (paid) {
                    LiveEventBus.get("KEY_LIVE_EVENT_BUS_K_COIN_PAY", Integer.class).post(1);
                }
            } else if (PrefsHelper.getPayState() == 103) {
                int code = paid ? 1 : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? 2 : 3;
                sendBroadcast(new Intent("h5activityvipbuystatus").setPackage(getPackageName()).putExtra("code", code));
            } else if (PrefsHelper.getPayState() == 1 && paid) {
                sendBroadcast(new Intent("vipBuy").setPackage(getPackageName()));
            }
        }
        finish();
    }
}
