package com.rallarex.connections.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.rallarex.connections.contract.DialPadView;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db_phone.PhoneTb;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.DialPadModel;

import java.util.List;

import app.dialpad.store.DialPadStore;
import app.util.AppExecutors;
import app.util.CallUtils;
import app.util.ClipboardUtils;
import app.util.ToastUtils2;
import base.common.frame.mvp.presenter.BasePresenter;

/**
 * The dial pad's work: its keys from DialPadStore, calls, the number's region, and the clipboard.
 */
public class DialPadPresenter extends BasePresenter<DialPadView> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DialPadPresenter() {
    }

    /** Reads the saved pad off the main thread and hands its sorted keys to the view. */
    public void loadDialPad() {
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            List<DialPadModel> keys = DialPadStore.getSortedDialPadList(DialPadStore.loadDialPad());
            DialPadView v = view;
            if (v != null) {
                v.showDialPadList(keys);
            }
        });
    }

    /** Asks whether the typed number becomes a new contact or joins an existing one. */
    public void addContact(String phone) {
        if (TextUtils.isEmpty(phone) || view == null) {
            return;
        }
        view.showAddContactDialog(phone);
    }

    /**
     * Calls the number (for the contact uuid, when known); CallUtils keeps it as the pending call
     * that becomes the contact's record. May be called off the main thread.
     */
    public void dial(String number, String uuid, boolean fixCanCallInit) {
        if (TextUtils.isEmpty(number)) {
            return;
        }
        mainHandler.post(() -> {
            if (view != null) {
                CallUtils.call(view.getContext(), number, uuid);
            }
        });
    }

    /** Looks up the province and city of the typed number in the number-region database. */
    public void queryPhone() {
        if (view == null) {
            return;
        }
        String digits = digitsOf(view.getInputText());
        if (digits.startsWith("86") && digits.length() > 11) {
            digits = digits.substring(2);
        }
        if (digits.length() < 7) {
            ToastUtils2.show("请输入完整的号码");
            return;
        }
        String prefix = digits.substring(0, 7);
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            PhoneTb phone = new DBSelectTool().selectPhoneMessageByNum(prefix);
            String text;
            if (phone == null || TextUtils.isEmpty(phone.getProvince())) {
                text = "未查询到该号码的归属地";
            } else if (TextUtils.isEmpty(phone.getCity()) || phone.getCity().equals(phone.getProvince())) {
                text = "号码归属地：" + phone.getProvince();
            } else {
                text = "号码归属地：" + phone.getProvince() + " " + phone.getCity();
            }
            mainHandler.post(() -> ToastUtils2.show(text));
        });
    }

    /** Puts the typed number on the clipboard. */
    public void copyPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show("请先输入号码");
            return;
        }
        if (view != null) {
            ClipboardUtils.copy(phone, view.getContext());
            ToastUtils2.show("号码已复制");
        }
    }

    /** Appends the dialable characters of the clipboard's text to the input. */
    public void pastePhone() {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = null;
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                text = clip.getItemAt(0).coerceToText(context);
            }
        }
        StringBuilder number = new StringBuilder();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if ((c >= '0' && c <= '9') || c == '*' || c == '#' || (c == '+' && number.length() == 0)) {
                    number.append(c);
                }
            }
        }
        if (number.length() == 0) {
            ToastUtils2.show("剪贴板中没有号码");
            return;
        }
        view.appendInput(number.toString());
    }

    /**
     * The number a fast-call key dials: its contact's current first number, else the number saved
     * on the key. Reads the database, so callers run it off the main thread.
     */
    public String getShortcutPhone(DialPadModel key) {
        if (key == null) {
            return null;
        }
        if (!TextUtils.isEmpty(key.getUuid())) {
            ContactsModel contact = DialPadStore.queryContactByUuid(key.getUuid());
            if (contact != null && !TextUtils.isEmpty(contact.getFirst_mobile())) {
                return contact.getFirst_mobile();
            }
        }
        return key.getPhone();
    }

    private static String digitsOf(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (Character.isDigit(text.charAt(i))) {
                    digits.append(text.charAt(i));
                }
            }
        }
        return digits.toString();
    }
}
