package com.rallarex.connections.ui.call;

import static com.rallarex.connections.ui.home.ScreenTestSupport.contact;
import static com.rallarex.connections.ui.home.ScreenTestSupport.drainStarted;
import static com.rallarex.connections.ui.home.ScreenTestSupport.row;
import static com.rallarex.connections.ui.home.ScreenTestSupport.settle;
import static com.rallarex.connections.ui.home.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.ToneGenerator;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.DialPadModel;
import com.rallarex.connections.ui.MainActivity;
import com.rallarex.connections.ui.home.ScreenTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToneGenerator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialpad.store.DialPadStore;
import app.util.PrefsHelper;

/** The dial-pad settings (a key's shortcut chosen there is stored and works on the pad) and the pad's key tones. */
@RunWith(RobolectricTestRunner.class)
public class DialPadSettingTest {
    private ScreenTestSupport app;

    @Before
    public void setUp() throws Exception {
        app = new ScreenTestSupport();
        app.add(contact("c1", "张三", "13900001111"));
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    private DialPadSettingActivity openSettings() throws Exception {
        DialPadSettingActivity settings = Robolectric.buildActivity(DialPadSettingActivity.class).setup().get();
        waitFor("the keys", () -> settings.shortcutList != null && settings.settingAdapter.getData().size() == 12);
        return settings;
    }

    private static DialPadShortcutSettingActivity chooseShortcut(Activity settings, String numeral) throws Exception {
        DialPadSettingActivity s = (DialPadSettingActivity) settings;
        DialPadTest.key(s.recyclerView, s.shortcutList, numeral).performClick();
        settle();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(DialPadShortcutSettingActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(DialPadShortcutSettingActivity.class, open).setup().get();
    }

    @Test
    public void fastCallKeySetInTheSettingsCallsItsContactOnLongPress() throws Exception {
        PrefsHelper.setVipType(4);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        DialPadSettingActivity settings = openSettings();
        DialPadShortcutSettingActivity shortcut = chooseShortcut(settings, "2");

        int fastCall = 6;
        assertEquals("fastCall", shortcut.shortcutModels.get(fastCall).getType());
        row(shortcut.recyclerView, fastCall).performClick();
        settle();
        row(shortcut.recyclerView, fastCall).findViewById(R.id.tv_contact_name).performClick();
        settle();
        Intent picker = shadowOf(shortcut).getNextStartedActivity();
        ContactsModel picked = new ContactsModel();
        picked.setContact_uuid("c1");
        picked.setName("张三");
        picked.setFirst_mobile("13900001111");
        ArrayList<ContactsModel> pickedList = new ArrayList<>();
        pickedList.add(picked);
        Intent result = new Intent().putExtra("selectContactList", pickedList).putExtra("selectFirstName", "张三");
        shadowOf(shortcut).receiveResult(picker, Activity.RESULT_OK, result);
        settle();
        assertEquals("张三", ((TextView) row(shortcut.recyclerView, fastCall).findViewById(R.id.tv_contact_name))
                .getText().toString());
        shortcut.tvOk.performClick();
        settle();
        assertEquals(20001, shadowOf(shortcut).getResultCode());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the dial pad's keys", () -> main.callFragment.dialPadFragment != null
                && main.callFragment.dialPadFragment.dialPadModels != null);
        DialPadFragment pad = main.callFragment.dialPadFragment;
        PrefsHelper.setVipType(4);   // the server's user info, read by the main screen, said otherwise
        drainStarted(main);
        DialPadTest.key(pad.getView().findViewById(R.id.rv_dial_shortcuts), pad.dialPadModels, "2").performLongClick();
        waitFor("the call", () -> {
            Intent call = shadowOf(main).peekNextStartedActivity();
            return call != null && Intent.ACTION_CALL.equals(call.getAction());
        });
        assertEquals("tel:13900001111", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void longPressInTheSettingsClearsAKeysShortcutAndOpensNothing() throws Exception {
        DialPadSettingActivity settings = openSettings();
        assertEquals("copyPhone", typeOf("9"));

        // A finger held on the key until it is cleared, then lifted.
        View key = DialPadTest.key(settings.recyclerView, settings.shortcutList, "9");
        long down = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * ViewConfiguration.getLongPressTimeout()));
        waitFor("the reloaded keys", () -> settings.settingAdapter.getData().size() == 12
                && settings.shortcutList != null && typeOfIn(settings, "9") == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        key.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        settle();

        assertNull(typeOf("9"));
        assertEquals("the other keys keep theirs", "pastePhone", typeOf("#"));
        assertNull("the key's setting page does not open too", shadowOf(settings).getNextStartedActivity());
    }

    private static String typeOf(String numeral) {
        for (DialPadModel key : DialPadStore.getSortedDialPadList(DialPadStore.loadDialPad())) {
            if (numeral.equals(key.getNumeral())) {
                return key.getType();
            }
        }
        throw new AssertionError("no key " + numeral);
    }

    private static String typeOfIn(DialPadSettingActivity settings, String numeral) {
        for (DialPadModel key : settings.settingAdapter.getData()) {
            if (numeral.equals(key.getNumeral())) {
                return key.getType();
            }
        }
        throw new AssertionError("no key " + numeral);
    }

    @Test
    public void eachKeyPlaysItsOwnTone() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the dial pad's keys", () -> main.callFragment.dialPadFragment != null
                && main.callFragment.dialPadFragment.dialPadModels != null);
        DialPadFragment pad = main.callFragment.dialPadFragment;
        int before = ShadowToneGenerator.getPlayedTones().size();

        for (String numeral : new String[]{"1", "0", "*", "#"}) {
            DialPadTest.key(pad.getView().findViewById(R.id.rv_dial_shortcuts), pad.dialPadModels, numeral).performClick();
            settle();
        }

        List<Integer> played = new ArrayList<>();
        List<ShadowToneGenerator.Tone> tones = ShadowToneGenerator.getPlayedTones();
        for (ShadowToneGenerator.Tone tone : tones.subList(before, tones.size())) {
            played.add(tone.type());
        }
        assertEquals(Arrays.asList(ToneGenerator.TONE_DTMF_1, ToneGenerator.TONE_DTMF_0,
                ToneGenerator.TONE_DTMF_S, ToneGenerator.TONE_DTMF_P), played);
        assertEquals("10*#", pad.tvInputPhone.getText().toString());
    }

    @Test
    public void settingsShowThePadInKeyOrderWithItsLettersAndShortcuts() throws Exception {
        DialPadSettingActivity settings = openSettings();

        List<String> numerals = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            numerals.add(text(settings, i, R.id.tv_numeral));
        }
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"), numerals);
        assertEquals("ABC", text(settings, 1, R.id.tv_letter));
        assertEquals("WXYZ", text(settings, 8, R.id.tv_letter));
        assertEquals("a key without a shortcut shows none", "", text(settings, 1, R.id.tv_shorthand));
        assertEquals("复制", text(settings, 8, R.id.tv_shorthand));
        assertEquals("粘贴", text(settings, 11, R.id.tv_shorthand));
    }

    private static String text(DialPadSettingActivity settings, int position, int id) {
        return ((TextView) row(settings.recyclerView, position).findViewById(id)).getText().toString();
    }
}
