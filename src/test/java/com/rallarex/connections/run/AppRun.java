package com.rallarex.connections.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.connections.TestWorld;
import com.rallarex.connections.phonestateservice.SystemService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import stubs.calllog.CallLogProviderStandIn;
import stubs.contacts.ContactsProviderStandIn;
import stubs.media.MediaProviderStandIn;
import stubs.server.BackendServer;

/**
 * Starts the program under Robolectric, its host here: the backend stand-in on a free port, the
 * phone's providers (contacts, call log, media stand-ins), the permissions the manifest asks for
 * (granted as a user would when asked), the app's call-state service for bindService, then the
 * launcher activity of the manifest, then the steps of -Drun.steps (comma separated):
 * click:ID, text:TEXT (clicks the view showing TEXT), type:ID=TEXT, smscode:ID=MOBILE (types the
 * code the stand-in sent to MOBILE), back. Steps reach the topmost live window that holds the view
 * (a dialog or popup over the screen first). Screens are kept as a phone's task keeps them: the one
 * below is paused and stopped while another is on top, and gets the result and is resumed when the
 * top one finishes. After each step it prints the live windows' view trees and writes
 * target/run/NN-Screen.png (one file per window).
 * Run: mvn test -Dtest=AppRun -Drun.steps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    /** A started screen and the start that made it (requestCode >= 0: its caller asked for a result). */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final IntentForResult start;

        Screen(ActivityController<? extends Activity> controller, IntentForResult start) {
            this.controller = controller;
            this.start = start;
        }
    }

    private final Deque<Screen> stack = new ArrayDeque<>();
    private int shot;

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.start(0);
        ApiClient.setBaseUrl(server.url());
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(CallLogProviderStandIn.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
        String pkg = app.getPackageName();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions);
        SystemService service = Robolectric.buildService(SystemService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SystemService.class),
                service.onBind(new Intent(app, SystemService.class)));
        open(new IntentForResult(app.getPackageManager().getLaunchIntentForPackage(pkg), -1));
        follow();
        show("start");
        String steps = System.getProperty("run.steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            String[] parts = step.split(":", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            if (parts[0].equals("click")) {
                tap(view(arg));
            } else if (parts[0].equals("text")) {
                tap(textView(arg));
            } else if (parts[0].equals("type")) {
                String[] kv = arg.split("=", 2);
                ((TextView) view(kv[0])).setText(kv[1]);
            } else if (parts[0].equals("smscode")) {
                String[] kv = arg.split("=", 2);
                ((TextView) view(kv[0])).setText(server.smsCode("86", kv[1]));
            } else if (parts[0].equals("back")) {
                top().onBackPressed();
            }
            follow();
            show(step);
        }
        server.stop();
    }

    private Activity top() {
        return stack.peek().controller.get();
    }

    /** Waits (2 s at most) for a screen to start or finish, then moves the task as the phone would. */
    private void follow() throws Exception {
        for (int wait = 0; wait < 20 && shadowOf(top()).peekNextStartedActivityForResult() == null && !top().isFinishing(); wait++) {
            TestWorld.idle();
            Thread.sleep(100);
            TestWorld.idle();
        }
        while (true) {
            TestWorld.idle();
            IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) {
                open(next);
                continue;
            }
            for (Iterator<Screen> below = stack.iterator(); below.hasNext(); ) {
                Screen screen = below.next();
                if (screen != stack.peek() && screen.controller.get().isFinishing()) {
                    destroy(screen);
                    below.remove();
                }
            }
            if (!top().isFinishing() || stack.size() == 1) {
                return;
            }
            Screen done = stack.pop();
            done.controller.pause();
            if (done.start.requestCode >= 0) {
                shadowOf(top()).receiveResult(done.start.intent, shadowOf(done.controller.get()).getResultCode(),
                        shadowOf(done.controller.get()).getResultIntent());
            }
            stack.peek().controller.restart().resume();
            destroy(done);
        }
    }

    /** Starts a screen of the app over the top one; a start the app holds no screen for goes to another app. */
    private void open(IntentForResult start) throws Exception {
        ComponentName component = start.intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        if (component == null) {
            System.out.println("== outside the app: " + start.intent);
            return;
        }
        if ((start.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            stack.forEach(screen -> screen.controller.get().finish());
        }
        Screen below = stack.peek();
        if (below != null) {
            below.controller.pause();
        }
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        stack.push(new Screen(Robolectric.buildActivity(type, start.intent).setup(), start));
        if (below != null) {
            below.controller.stop();
        }
    }

    /** Ends a screen: stopped, destroyed, and the windows it left open closed. */
    private static void destroy(Screen screen) {
        Activity activity = screen.controller.get();
        screen.controller.stop().destroy();
        WindowManagerGlobal.getInstance().closeAll(activity.getActivityToken(), activity.getClass().getName(), "Activity");
    }

    /** The live windows, topmost first: the top screen's dialogs and popups, then the top screen. */
    private List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        View screen = top().getWindow().getDecorView();
        List<View> live = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && !live.contains(screen); i--) {
            if (all.get(i).getVisibility() == View.VISIBLE) {
                live.add(all.get(i));
            }
        }
        return live;
    }

    private View view(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        return find(idName, window -> window.findViewById(id));
    }

    private View textView(String text) {
        return find("showing " + text, window -> {
            for (TextView view : TestWorld.all(window, TextView.class, new ArrayList<>())) {
                if (view.isShown() && view.getText().toString().equals(text)) {
                    return view;
                }
            }
            return null;
        });
    }

    /** The view that the topmost live window holding one gives. */
    private View find(String what, Function<View, View> in) {
        for (View window : windows()) {
            View view = in.apply(window);
            if (view != null) {
                return view;
            }
        }
        throw new IllegalArgumentException("no view " + what + " on " + top().getClass().getSimpleName());
    }

    /** A finger's tap: it lands on the view, or on the nearest one around it that takes clicks (a list row). */
    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private void show(String step) throws Exception {
        System.out.println("== " + step + " -> " + top().getClass().getSimpleName());
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            print(root, "");
            File dir = new File("target/run");
            dir.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String name = top().getClass().getSimpleName() + (i < windows.size() - 1 ? "-" + (windows.size() - 1 - i) : "");
            try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", shot, name)))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        shot++;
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
