package com.rallarex.connections.ui.mine.simulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rallarex.connections.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

import app.util.PrefsHelper;

/** Simulated incoming calls: set up on SimulationMainActivity, shown on the three call screens. */
@RunWith(RobolectricTestRunner.class)
public class SimulationCallTest {

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }

    /** Fills in the caller on the setup screen, presses a start button, returns the call screen it opens. */
    private static Intent startCall(String name, String phone, int startButton) {
        SimulationMainActivity main = Robolectric.buildActivity(SimulationMainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.simulation_name)).setText(name);
        ((EditText) main.findViewById(R.id.simulation_phone)).setText(phone);
        main.findViewById(startButton).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void oppoCallShowsTheSavedCallerAnswersWithATimerAndHangsUp() throws Exception {
        Intent next = startCall("王经理", "13900001111", R.id.simulation_start_oppo);
        JSONObject saved = new JSONObject(PrefsHelper.getSimulationJson());
        assertEquals("王经理", saved.getString("name"));
        assertEquals("13900001111", saved.getString("phone"));
        assertEquals(OppoIncomingCallActivity.class.getName(), next.getComponent().getClassName());

        OppoIncomingCallActivity call = Robolectric.buildActivity(OppoIncomingCallActivity.class, next).setup().get();
        assertEquals("王经理", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());
        assertTrue(((TextView) call.findViewById(R.id.tv_area)).getText().toString().contains("13900001111"));

        call.findViewById(R.id.iv_answer).performClick();
        assertEquals(View.VISIBLE, call.findViewById(R.id.group_answer).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.group_incoming_call).getVisibility());
        TextView timer = call.findViewById(R.id.tv_time);
        waitFor(() -> timer.getText().toString().matches("00:0\\d"));

        call.findViewById(R.id.iv_answer_hang_up).performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void anEmptyNameShowsTheNumberInstead() throws Exception {
        Intent next = startCall("", "13900002222", R.id.simulation_start_oppo);
        OppoIncomingCallActivity call = Robolectric.buildActivity(OppoIncomingCallActivity.class, next).setup().get();
        assertEquals("13900002222", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void vivoCallIsAnsweredByDraggingThePhoneDownAndHungUp() throws Exception {
        Intent next = startCall("李总", "13900003333", R.id.simulation_start_vivo);
        assertEquals(VivoIncomingCallActivity.class.getName(), next.getComponent().getClassName());
        VivoIncomingCallActivity call = Robolectric.buildActivity(VivoIncomingCallActivity.class, next).setup().get();
        assertEquals("李总", ((TextView) call.findViewById(R.id.tv_name)).getText().toString());

        View phone = call.findViewById(R.id.iv_phone);
        touch(phone, MotionEvent.ACTION_DOWN, 0, 0);
        touch(phone, MotionEvent.ACTION_MOVE, 0, 100000);
        touch(phone, MotionEvent.ACTION_UP, 0, 100000);
        assertFalse(call.isFinishing());
        TextView timer = call.findViewById(R.id.tv_time);
        waitFor(() -> timer.getText().toString().matches("00:0\\d"));
        assertEquals(View.VISIBLE, call.findViewById(R.id.group_answer).getVisibility());
        assertEquals("13900003333", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());

        call.findViewById(R.id.iv_answer_hang_up).performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void xiaomiCallIsAnsweredBySwipingTheButtonUpOrHungUp() throws Exception {
        Intent next = startCall("赵总", "13900004444", R.id.simulation_start_xiaomi);
        assertEquals(XiaoMiIncomingCallActivity.class.getName(), next.getComponent().getClassName());
        XiaoMiIncomingCallActivity call = Robolectric.buildActivity(XiaoMiIncomingCallActivity.class, next).setup().get();
        assertEquals("赵总", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());

        View answer = call.findViewById(R.id.iv_answer);
        touch(answer, MotionEvent.ACTION_DOWN, 0, 0);
        touch(answer, MotionEvent.ACTION_MOVE, 0, 0);
        touch(answer, MotionEvent.ACTION_UP, 0, 0);
        assertEquals(View.VISIBLE, call.findViewById(R.id.group_answer).getVisibility());
        TextView timer = call.findViewById(R.id.tv_time);
        waitFor(() -> timer.getText().toString().matches("00:0\\d"));

        XiaoMiIncomingCallActivity ringing = Robolectric.buildActivity(XiaoMiIncomingCallActivity.class, next).setup().get();
        ringing.findViewById(R.id.iv_hang_up).performClick();
        assertTrue(ringing.isFinishing());
    }
}
