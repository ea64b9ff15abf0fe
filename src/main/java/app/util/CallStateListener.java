package app.util;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.MobileTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db.tool.CallLogTool;
import com.rallarex.connections.db.tool.DBAddTool;

/**
 * Follows the phone's call state for the call the app placed (SystemService copies in its details
 * and marks it active). When that call has gone off hook and the line is idle again, the call is
 * written as a communication record: against the contact it was placed for (CallUtils' pending
 * call), else the contact holding the number, else as a record with no contact. A contact's last
 * contact time is its newest record, so it moves to this call. Time and length come from the
 * phone's call log when it has the call, else from the call's start and the time off hook.
 * Incoming calls are left to the call log import (CallLogTool.getContentCallLog).
 */
public class CallStateListener extends PhoneStateListener {
    private final Context context;
    private String phoneNumber;
    private String contactName;
    private String callTime;
    private boolean incoming;
    private boolean answered;
    private boolean active;
    /** When the line last went off hook; 0 while it is idle or ringing. */
    private long offHookAt;

    public CallStateListener(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /** When the call was started, "yyyy-MM-dd HH:mm:ss". */
    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public void setIncoming(boolean incoming) {
        this.incoming = incoming;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void onCallStateChanged(int state, String number) {
        super.onCallStateChanged(state, number);
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            if (offHookAt == 0) {
                offHookAt = System.currentTimeMillis();
            }
            if (active && incoming) {
                answered = true;
            }
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {
            long talked = offHookAt == 0 ? -1 : System.currentTimeMillis() - offHookAt;
            offHookAt = 0;
            if (!active || talked < 0) {
                return;
            }
            active = false;
            LogUtils.i("通话", "通话结束-->" + contactName + "," + phoneNumber + ",接通:" + answered);
            if (incoming || TextUtils.isEmpty(phoneNumber)) {
                return;
            }
            final String mobile = phoneNumber;
            final String time = TextUtils.isEmpty(callTime) ? TimeUtil.now() : callTime;
            final int seconds = (int) (talked / 1000);
            AppExecutors.getInstance().diskExecutor().execute(() -> saveRecord(mobile, time, seconds));
        }
    }

    /** Writes the ended call as a record (disk thread) and has the lists refreshed. */
    private void saveRecord(String mobile, String time, int seconds) {
        if (ContactDataBase.getInstance() == null) {
            return;
        }
        RecordTb call = new RecordTb();
        call.setRecord_time(time);
        call.setSeconds(seconds);
        CallLogTool.getCallLog(context, mobile, call);
        if (call.getRecord_time() == null || call.getRecord_time().compareTo(time) < 0) {
            // the call log's newest entry for the number is an older call: keep the measured one
            call.setRecord_time(time);
            call.setSeconds(seconds);
        }
        DBAddTool dbAddTool = new DBAddTool(context);
        String contactUuid = null;
        CallUtils.PendingCall pending = CallUtils.takePendingCall();
        if (pending != null && mobile.equals(pending.number) && !pending.fromPhoneList) {
            if (pending.quick) {
                dbAddTool.addQuickRecord(pending.contactUuid, call.getRecord_time(), call.getSeconds());
                LiveEventBus.get("live_event_bus_key_refresh").post(true);
                return;
            }
            contactUuid = pending.contactUuid;
        }
        MobileTb mobileTb = ContactDataBase.getInstance().mobileDao().selectMobileDataByPhoneNumber(mobile);
        if (TextUtils.isEmpty(contactUuid) && mobileTb != null) {
            contactUuid = mobileTb.getContact_uuid();
        }
        if (mobileTb == null) {
            mobileTb = new MobileTb();
            mobileTb.setContent(mobile);
            mobileTb.setField_type("mobile");
        }
        dbAddTool.addRecordByCall(UuidUtil.generate(), contactUuid == null ? "" : contactUuid,
                new Gson().toJson(mobileTb), call.getRecord_time(), call.getSeconds());
        LiveEventBus.get("live_event_bus_key_refresh").post(true);
    }
}
