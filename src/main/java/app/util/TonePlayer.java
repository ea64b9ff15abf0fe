package app.util;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

/** Plays the dial pad's key tones (DTMF). */
public class TonePlayer {
    private static final int TONE_LENGTH_MS = 150;
    private static final int TONE_VOLUME = 80;

    private static final int[] TONES = {
            ToneGenerator.TONE_DTMF_0, ToneGenerator.TONE_DTMF_1, ToneGenerator.TONE_DTMF_2,
            ToneGenerator.TONE_DTMF_3, ToneGenerator.TONE_DTMF_4, ToneGenerator.TONE_DTMF_5,
            ToneGenerator.TONE_DTMF_6, ToneGenerator.TONE_DTMF_7, ToneGenerator.TONE_DTMF_8,
            ToneGenerator.TONE_DTMF_9, ToneGenerator.TONE_DTMF_S, ToneGenerator.TONE_DTMF_P};

    private ToneGenerator toneGenerator;

    /** Creates the tone generator on the DTMF stream and lets the volume keys control it. */
    public void init(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_DTMF);
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        try {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, TONE_VOLUME);
        } catch (RuntimeException e) {
            // The device can't give a tone generator now: keys stay silent.
            LogUtils.e("TonePlayer", "no tone generator: " + e);
            toneGenerator = null;
        }
    }

    /** Plays the tone of a key: 0-9 the digits, 10 '*', 11 '#'. */
    public void play(int key) {
        if (toneGenerator == null || key < 0 || key >= TONES.length) {
            return;
        }
        toneGenerator.startTone(TONES[key], TONE_LENGTH_MS);
    }
}
