package com.rallarex.connections.ui.call;

import static com.rallarex.connections.ui.home.ScreenTestSupport.contact;
import static com.rallarex.connections.ui.home.ScreenTestSupport.row;
import static com.rallarex.connections.ui.home.ScreenTestSupport.settle;
import static com.rallarex.connections.ui.home.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.media.ToneGenerator;
import android.widget.TextView;

import com.rallarex.connections.R;
import com.rallarex.connections.ui.MainActivity;
import com.rallarex.connections.ui.home.ScreenTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The dial pad's key tones and the pad's layout as the settings screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class DialPadKeysTest {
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
        DialPadSettingActivity settings = Robolectric.buildActivity(DialPadSettingActivity.class).setup().get();
        waitFor("the keys", () -> settings.shortcutList != null && settings.settingAdapter.getData().size() == 12);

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
