package com.rallarex.connections.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.connections.TestWorld;
import com.rallarex.connections.service.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import cn.jpush.android.service.JPushMessageReceiver;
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
 * code the stand-in sent to MOBILE), back, hold:TARGET[=DX;DY] and drag:TARGET=DX;DY (a finger's
 * long press, held then moved, or moving touch, sent to the window as touch events; TARGET an id
 * name, a text shown or a class name; type: also takes a hint; ID#N, TEXT#N, TARGET#N: the N-th shown
 * match); around the app: call:SECONDS (the call the app placed connects, is logged and ends),
 * phonecontact:NAME=NUMBER, phonecontacts (prints the phone's contacts), picture:NAME (in the gallery),
 * calllog:NUMBER=SECONDS (0: missed), clip:TEXT, push:KIND;ACTION;TYPE;TEXT, link:URI,
 * place:LAT;LNG;CITY, server:METHOD=ARG;ARG (a method of the backend stand-in); phonecontact, picture,
 * calllog, place, server and link given first run before the launcher opens (link opens it). Each
 * step waits first for the background work the one before started (as TestWorld.close does). Steps
 * reach the topmost live window that holds the view (a dialog or popup over the screen first). Each
 * toast shown during a step is printed after it. Screens are kept as a phone's task keeps them: the one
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
    /** The number of the call the app placed last (its ACTION_CALL start). */
    private String dialed;
    private int toasts;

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
        TestWorld.useCallService();
        String steps = System.getProperty("run.steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            String[] parts = step.split(":", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            TestWorld.finishAppWork();
            if (stack.isEmpty() && !parts[0].matches("phonecontact|picture|calllog|place|server|link")) {
                launch();
            }
            if (parts[0].equals("click")) {
                frames(100);
                tap(target(arg));
            } else if (parts[0].equals("text")) {
                frames(100);
                tap(textView(arg));
            } else if (parts[0].equals("type")) {
                String[] kv = arg.split("=", 2);
                ((TextView) target(kv[0])).setText(kv[1]);
            } else if (parts[0].equals("smscode")) {
                String[] kv = arg.split("=", 2);
                ((TextView) target(kv[0])).setText(server.smsCode("86", kv[1]));
            } else if (parts[0].equals("back")) {
                back(windows().get(0));
            } else if (parts[0].equals("hold")) {
                String[] kv = (arg + "=0;0").split("[=;]");
                finger(kv[0], true, Float.parseFloat(kv[1]), Float.parseFloat(kv[2]));
            } else if (parts[0].equals("drag")) {
                String[] kv = arg.split("[=;]");
                finger(kv[0], false, Float.parseFloat(kv[1]), Float.parseFloat(kv[2]));
            } else if (parts[0].equals("call")) {
                away(() -> endCall(Integer.parseInt(arg)));
            } else if (parts[0].equals("phonecontacts")) {
                TestWorld.systemRows(Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, null).forEach(row -> System.out.println("== phone contact: " + row));
            } else if (parts[0].equals("picture")) {
                TestWorld.addPicture(arg);
            } else if (parts[0].equals("phonecontact")) {
                String[] kv = arg.split("=", 2);
                TestWorld.addToPhone(kv[0].substring(0, 1), kv[0].substring(1), kv[1]);
            } else if (parts[0].equals("calllog")) {
                String[] kv = arg.split("=", 2);
                int seconds = Integer.parseInt(kv[1]);
                away(() -> logCall(kv[0], seconds == 0 ? CallLog.Calls.MISSED_TYPE : CallLog.Calls.INCOMING_TYPE, seconds));
            } else if (parts[0].equals("clip")) {
                away(() -> ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", arg)));
            } else if (parts[0].equals("push")) {
                String[] fields = arg.split(";", 4);
                push(fields[0], fields[1], fields[2], fields[3]);
            } else if (parts[0].equals("link")) {
                open(new IntentForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(arg))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), -1));
            } else if (parts[0].equals("place")) {
                String[] fields = arg.split(";", 3);
                place(Double.parseDouble(fields[0]), Double.parseDouble(fields[1]), fields[2]);
            } else if (parts[0].equals("server")) {
                String[] kv = arg.split("=", 2);
                seed(server, kv[0], kv.length > 1 ? kv[1].split(";", -1) : new String[0]);
            }
            if (stack.isEmpty()) {
                continue; // a step before the launcher opens
            }
            follow();
            show(step);
        }
        if (stack.isEmpty()) {
            launch();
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

    /** Starts a screen of the app over the top one; a start the app's manifest holds no screen for goes to another app. */
    private void open(IntentForResult start) throws Exception {
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(start.intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (found == null) {
            System.out.println("== outside the app: " + outside(start.intent));
            if (Intent.ACTION_CALL.equals(start.intent.getAction())) {
                dialed = start.intent.getData().getSchemeSpecificPart();
            }
            return;
        }
        if ((start.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            stack.forEach(screen -> screen.controller.get().finish());
        }
        Screen below = stack.peek();
        if (below != null) {
            below.controller.pause();
        }
        Class<? extends Activity> type = Class.forName(found.activityInfo.name).asSubclass(Activity.class);
        stack.push(new Screen(Robolectric.buildActivity(type, start.intent).setup(), start));
        if (below != null) {
            below.controller.stop();
        }
    }

    /** A start for another app as a user would check it: its action, component, whole data and text extras (a chooser's inner start in brackets). */
    private static String outside(Intent intent) {
        StringBuilder text = new StringBuilder();
        for (Object part : new Object[]{intent.getAction(), intent.getComponent(), intent.getData()}) {
            text.append(part == null ? "" : " " + part);
        }
        for (String key : new String[]{"sms_body", Intent.EXTRA_TEXT}) {
            text.append(intent.hasExtra(key) ? " " + key + "=" + intent.getExtras().get(key) : "");
        }
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return (inner == null ? text : text + " [" + outside(inner) + "]").toString().trim();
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

    /** The first (NAME#N: the N-th) shown view with that id name or showing that name, from the topmost window holding one. */
    private View target(String name) {
        int id = top().getResources().getIdentifier(top().getPackageName() + ":id/" + name.replaceFirst("#\\d+$", ""), null, null);
        return find(name, window -> showing(window, name, id));
    }

    private View textView(String text) {
        return find("showing " + text, window -> showing(window, text, 0));
    }

    /**
     * The first (TEXT#N: the N-th) shown view under window (shown and not all clipped away by its
     * parents, as a closed swipe row's buttons are) with that id, showing that text (an empty
     * field shows its hint) or of that class (e.g. WheelView), or null.
     */
    private static View showing(View window, String name, int id) {
        String text = name.replaceFirst("#\\d+$", "");
        int n = text.equals(name) ? 1 : Integer.parseInt(name.substring(text.length() + 1));
        for (View view : TestWorld.all(window, View.class, new ArrayList<>())) {
            if (view.isShown() && view.getGlobalVisibleRect(new Rect()) && (view.getId() == id || view.getClass().getSimpleName().equals(text) || view instanceof TextView
                    && String.valueOf(((TextView) view).length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint()).equals(text)) && --n == 0) {
                return view;
            }
        }
        return null;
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

    /**
     * A finger on the centre of the view target(name) finds once the screen has settled for a
     * second, sent to its window as touch events: down, held twice the long-press timeout if asked,
     * moved by (dx, dy) in ten steps a frame apart, rested, up; then a second for what it set moving.
     */
    private void finger(String name, boolean held, float dx, float dy) {
        frames(1000);
        View view = target(name);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(view.getRootView(), down, MotionEvent.ACTION_DOWN, x, y);
        frames(held ? 2 * ViewConfiguration.getLongPressTimeout() : 16);
        for (int i = 1; i <= 10; i++) {
            touch(view.getRootView(), down, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10);
            frames(i < 10 ? 16 : 100);
        }
        touch(view.getRootView(), down, MotionEvent.ACTION_UP, x + dx, y + dy);
        frames(1000);
    }

    private static void touch(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The clock runs on frame by frame, the live windows drawn each frame as a display does. */
    private void frames(long millis) {
        for (long frame = 0; frame < millis; frame += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View window : windows()) {
                window.draw(new Picture().beginRecording(window.getWidth(), window.getHeight()));
            }
        }
    }

    private void show(String step) throws Exception {
        System.out.println("== " + step + " -> " + top().getClass().getSimpleName());
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            System.out.println("== toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
        }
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

    /** The back key goes to the topmost window: an open dialog or popup closes, else the screen goes back. */
    private void back(View window) {
        if (window == top().getWindow().getDecorView()) {
            top().onBackPressed();
        } else {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /** Opens the launcher activity of the manifest, as the phone's home screen does. */
    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        open(new IntentForResult(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1));
        follow();
        show("start");
    }

    /** The phone is elsewhere meanwhile (another app, the call screen): the top screen is paused and stopped, then back. */
    private void away(Runnable outside) {
        if (stack.isEmpty()) {
            outside.run();
            return;
        }
        stack.peek().controller.pause().stop();
        outside.run();
        stack.peek().controller.restart().resume();
    }

    /** The call the app placed connects (OFFHOOK), gets its call-log row of that length and ends (IDLE). */
    private void endCall(int seconds) {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, dialed);
        logCall(dialed, CallLog.Calls.OUTGOING_TYPE, seconds);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, dialed);
    }

    /** A row of the phone's call log, dated now. */
    private static void logCall(String number, int type, int seconds) {
        ContentValues call = new ContentValues();
        call.put(CallLog.Calls.NUMBER, number);
        call.put(CallLog.Calls.DATE, System.currentTimeMillis());
        call.put(CallLog.Calls.DURATION, seconds);
        call.put(CallLog.Calls.TYPE, type);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);
    }

    /** A push through the push library's broadcast: kind message_received, notification_received or notification_opened. */
    private static void push(String kind, String action, String type, String text) {
        JsonObject extras = new JsonObject();
        extras.addProperty("action", action);
        extras.addProperty("type", type);
        extras.addProperty("remark", text);
        new PushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("cn.jpush.android.intent." + kind.toUpperCase())
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras.toString())
                .putExtra(JPushMessageReceiver.EXTRA_TITLE, text)
                .putExtra(JPushMessageReceiver.EXTRA_ALERT, text));
    }

    /** The phone's last known place (GPS), which the location stand-in reports with its city. */
    private static void place(double latitude, double longitude, String city) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        Bundle address = new Bundle();
        address.putString("city", city);
        fix.setExtras(address);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Calls the backend stand-in's public method of that name with the arguments (text, whole numbers, true/false). */
    private static void seed(BackendServer server, String name, String[] args) throws Exception {
        for (Method method : BackendServer.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    Class<?> type = method.getParameterTypes()[i];
                    values[i] = type == int.class ? Integer.valueOf(args[i]) : type == boolean.class ? (Object) Boolean.valueOf(args[i]) : args[i];
                }
                System.out.println("== server " + name + " -> " + method.invoke(server, values));
                return;
            }
        }
        throw new IllegalArgumentException("no server method " + name + " with " + args.length + " arguments");
    }
}
