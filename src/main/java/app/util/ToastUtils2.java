package app.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.rallarex.basisframe.MyApplication;

/**
 * Toasts on the application context. Callable from any thread: the toast is shown on the main
 * thread.
 */
public class ToastUtils2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT, -1);
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT, -1);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG, -1);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showTip(String msg) {
        show(msg);
    }

    public static void showSuccess(String msg) {
        show(msg);
    }

    /** A short toast placed by {@link android.view.Gravity} (e.g. 80 = bottom). */
    public static void showWithGravity(String msg, int gravity) {
        show(msg, Toast.LENGTH_SHORT, gravity);
    }

    private static void show(final String msg, final int duration, final int gravity) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(MyApplication.getAppContext(), msg, duration);
                if (gravity != -1) {
                    toast.setGravity(gravity, 0, 0);
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
