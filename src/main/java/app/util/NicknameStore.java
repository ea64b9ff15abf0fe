package app.util;

import android.text.TextUtils;

import com.rallarex.basisframe.MyApplication;

/**
 * Keeps a contact's WeChat nickname ready before WeChat is opened: it is put on the clipboard, so
 * the user can paste it into WeChat's search.
 */
public class NicknameStore {

    public static void save(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return;
        }
        ClipboardUtils.copy(nickname, MyApplication.getAppContext());
    }
}
