package com.rallarex.connections.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallarex.basisframe.http.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.BackendServer;

/**
 * Starts the program under Robolectric, its host here: the backend stand-in on a free port, then
 * the launcher activity of the manifest, then the steps of -Drun.steps (comma separated):
 * click:ID, type:ID=TEXT, smscode:ID=MOBILE (types the code the stand-in sent to MOBILE), back.
 * After each step it prints the screen's view tree and writes target/run/NN-Screen.png.
 * Run: mvn test -Dtest=AppRun -Drun.steps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    private int shot;

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.start(0);
        ApiClient.setBaseUrl(server.url());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        java.util.Deque<Activity> stack = new java.util.ArrayDeque<>();
        Activity activity = start(launch);
        stack.push(activity);
        show(activity, "start");
        String steps = System.getProperty("run.steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            String[] parts = step.split(":", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            if (parts[0].equals("click")) {
                view(activity, arg).performClick();
            } else if (parts[0].equals("type")) {
                String[] kv = arg.split("=", 2);
                ((TextView) view(activity, kv[0])).setText(kv[1]);
            } else if (parts[0].equals("smscode")) {
                String[] kv = arg.split("=", 2);
                ((TextView) view(activity, kv[0])).setText(server.smsCode("86", kv[1]));
            } else if (parts[0].equals("back")) {
                activity.onBackPressed();
            }
            Intent next = null;
            for (int wait = 0; wait < 20 && next == null && !activity.isFinishing(); wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next != null) {
                activity = start(next);
                stack.push(activity);
            }
            while (activity.isFinishing() && stack.size() > 1) {
                stack.pop();
                activity = stack.peek();
            }
            show(activity, step);
        }
        server.stop();
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? activity : start(next);
    }

    private static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    private void show(Activity activity, String step) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + step + " -> " + activity.getClass().getSimpleName());
        print(root, "");
        File dir = new File("target/run");
        dir.mkdirs();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, String.format("%02d-%s.png", shot++, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // a generated id has no name
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
