package com.rallarex.connections.ui.mine.simulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.connections.R;
import com.rallarex.connections.TestWorld;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.PrefsHelper;
import stubs.media.MediaProviderStandIn;

import static com.rallarex.connections.ui.home.ScreenTestSupport.row;

/** The simulated call's ringtone and voice clip, chosen from SimulationMainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SimulationRingAndAudioTest {

    /** Opens the screen the setup screen's control starts (for a result) and returns its request. */
    private static Intent openFrom(SimulationMainActivity main, int control) {
        main.findViewById(control).performClick();
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /** Hands the closed screen's result back to the setup screen, as the system does. */
    private static void returnResult(SimulationMainActivity main, Intent request, Activity from) {
        assertTrue(from.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private static List<String> names(RecyclerView list, int textId, int markId) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i);
            String name = ((TextView) item.findViewById(textId)).getText().toString();
            shown.add(markId != 0 && item.findViewById(markId).getVisibility() == View.VISIBLE ? "*" + name : name);
        }
        return shown;
    }

    @Test
    public void aChosenRingtoneIsSavedShownAndMarkedAloneWhenTheListOpensAgain() throws Exception {
        Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            ContentValues sound = new ContentValues();
            sound.put(MediaStore.MediaColumns.TITLE, String.format("铃声%02d", i));
            sound.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
            sound.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, 1);
            Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, sound);
            // The sound file behind the row is playable (Robolectric's media player needs to be told).
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri), new ShadowMediaPlayer.MediaInfo(3000, 0));
            expected.add(String.format("铃声%02d", i));
        }
        ContentValues alarm = new ContentValues();
        alarm.put(MediaStore.MediaColumns.TITLE, "闹钟");
        alarm.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
        alarm.put(MediaStore.Audio.AudioColumns.IS_ALARM, 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, alarm);

        SimulationMainActivity main = Robolectric.buildActivity(SimulationMainActivity.class).setup().get();
        Intent request = openFrom(main, R.id.tv_ringtone);
        IncomingCallRingtoneActivity picker = Robolectric.buildActivity(IncomingCallRingtoneActivity.class, request).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        assertEquals(expected, names(list, R.id.tv_name, 0));

        row(list, 0).performClick();
        returnResult(main, request, picker);
        Uri first = Uri.withAppendedPath(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "1");
        JSONObject ring = new JSONObject(PrefsHelper.getSimulationJson()).getJSONObject("ring");
        assertEquals("铃声01", ring.getString("name"));
        assertEquals(first.toString(), ring.getString("uriString"));
        assertTrue(((TextView) main.findViewById(R.id.tv_ringtone)).getText().toString().contains("铃声01"));

        request = openFrom(main, R.id.tv_ringtone);
        picker = Robolectric.buildActivity(IncomingCallRingtoneActivity.class, request).setup().get();
        expected.set(0, "*铃声01");
        assertEquals(expected, names(picker.findViewById(R.id.recyclerView), R.id.tv_name, R.id.iv_check));
    }

    private static void grantRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Holds the record button down for this long on the app's clock, then lets go. */
    private static void holdRecord(Activity screen, long millis) {
        View button = screen.findViewById(R.id.audio_btn_start);
        touch(button, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        touch(button, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aRecordedClipIsListedChosenForTheCallAndDeleted() throws Exception {
        grantRecording();
        SimulationMainActivity main = Robolectric.buildActivity(SimulationMainActivity.class).setup().get();
        Intent request = openFrom(main, R.id.tv_sound_recording);
        SimulationAudioActivity clips = Robolectric.buildActivity(SimulationAudioActivity.class, request).setup().get();
        holdRecord(clips, 3500);

        RecyclerView list = clips.findViewById(R.id.audio_recycler);
        List<String> shown = names(list, R.id.item_audio_name, 0);
        assertEquals(2, shown.size());
        String clip = shown.get(1);
        assertTrue(clip, clip.matches("\\d{14}\\.mp3"));
        assertEquals(clip, PrefsHelper.getAudioNames());

        row(list, 1).findViewById(R.id.audio_check).performClick();
        returnResult(main, request, clips);
        assertEquals(clip, new JSONObject(PrefsHelper.getSimulationJson()).getJSONObject("audioBean").getString("audioName"));
        assertTrue(((TextView) main.findViewById(R.id.tv_sound_recording)).getText().toString().contains(clip));

        // Deleting the chosen clip removes it and hands "无" (no clip) back for the call.
        request = openFrom(main, R.id.tv_sound_recording);
        clips = Robolectric.buildActivity(SimulationAudioActivity.class, request).setup().get();
        list = clips.findViewById(R.id.audio_recycler);
        row(list, 1).findViewById(R.id.audio_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("", PrefsHelper.getAudioNames());
        clips.onBackPressed();
        returnResult(main, request, clips);
        assertEquals("无", new JSONObject(PrefsHelper.getSimulationJson()).getJSONObject("audioBean").getString("audioName"));
    }

    @Test
    public void aClipUnderThreeSecondsIsRefused() throws InterruptedException {
        grantRecording();
        SimulationAudioActivity clips = Robolectric.buildActivity(SimulationAudioActivity.class).setup().get();
        holdRecord(clips, 2500);
        TestWorld.waitFor("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("录制时间不得小于3秒", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) clips.findViewById(R.id.audio_recycler)).getAdapter().getItemCount());
        assertEquals("", PrefsHelper.getAudioNames());
    }
}
