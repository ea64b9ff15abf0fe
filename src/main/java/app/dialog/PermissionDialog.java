package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Explains why a permission is needed before the system asks for it: "去授权" runs the confirm
 * action (which makes the request), "取消" only closes.
 */
public class PermissionDialog {
    private final Context context;
    private String message = "";
    private Function0<Unit> onConfirm;

    public PermissionDialog(Context context) {
        this.context = context;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setOnConfirmListener(Function0<Unit> onConfirm) {
        setOnConfirm(onConfirm);
    }

    public void setOnAllowListener(Function0<Unit> onConfirm) {
        setOnConfirm(onConfirm);
    }

    public void setConfirmAction(Function0<Unit> onConfirm) {
        setOnConfirm(onConfirm);
    }

    public void setContent(String message) {
        setMessage(message);
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去授权", (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                })
                .show();
    }
}
