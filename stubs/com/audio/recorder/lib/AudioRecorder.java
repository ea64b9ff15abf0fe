package com.audio.recorder.lib;

import android.app.Application;
import android.media.MediaRecorder;
import android.util.Log;

import com.audio.recorder.lib.core.RecorderConfig;
import com.audio.recorder.lib.core.listener.RecordResultListener;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the audio-recorder library (not served): records the microphone with Android's
 * MediaRecorder into {@code <record dir>/<file name><format extension>}. MediaRecorder has no MP3
 * encoder, so the sound is stored with the configured encoder (AAC as an ADTS stream, AMR as AMR,
 * others as 3GP) under the configured name; MediaPlayer plays it by its content.
 */
public final class AudioRecorder {
    private static final String TAG = "AudioRecorder";
    private static final AudioRecorder INSTANCE = new AudioRecorder();

    private final RecorderConfig config = new RecorderConfig();
    private Application application;
    private boolean showLog;
    private String recordDir;
    private RecordResultListener resultListener;
    private MediaRecorder mediaRecorder;
    private File recordFile;

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public void initialize(Application application, boolean showLog) {
        this.application = application;
        this.showLog = showLog;
    }

    public void setFormat(RecorderConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public RecorderConfig getConfig() {
        return config;
    }

    public void setRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setResultListener(RecordResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /** Starts recording to a new file; does nothing while a recording is running. */
    public void start(String fileName) {
        if (mediaRecorder != null) {
            return;
        }
        File dir = recordDir != null ? new File(recordDir) : application.getFilesDir();
        dir.mkdirs();
        File file = new File(dir, fileName + config.getFormat().getExtension());
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(outputFormat(config.getEncodingConfig()));
            recorder.setAudioEncoder(config.getEncodingConfig());
            recorder.setAudioSamplingRate(config.getSampleRate());
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            log("start failed: " + e);
            recorder.release();
            file.delete();
            return;
        }
        mediaRecorder = recorder;
        recordFile = file;
        log("recording to " + file);
    }

    /**
     * Stops the running recording and reports its file to the result listener. A recording
     * stopped before any sound was captured leaves no file (MediaRecorder refuses to stop it), but
     * is reported all the same, so every start that recorded ends with one result.
     */
    public void stop() {
        if (mediaRecorder == null) {
            return;
        }
        File file = recordFile;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            log("stopped before any sound was captured");
            file.delete();
        } finally {
            mediaRecorder.release();
            mediaRecorder = null;
            recordFile = null;
        }
        if (resultListener != null) {
            resultListener.onResult(file);
        }
    }

    private static int outputFormat(int encoder) {
        switch (encoder) {
            case MediaRecorder.AudioEncoder.AAC:
            case MediaRecorder.AudioEncoder.HE_AAC:
            case MediaRecorder.AudioEncoder.AAC_ELD:
                return MediaRecorder.OutputFormat.AAC_ADTS;
            case MediaRecorder.AudioEncoder.AMR_NB:
                return MediaRecorder.OutputFormat.AMR_NB;
            case MediaRecorder.AudioEncoder.AMR_WB:
                return MediaRecorder.OutputFormat.AMR_WB;
            default:
                return MediaRecorder.OutputFormat.THREE_GPP;
        }
    }

    private void log(String message) {
        if (showLog) {
            Log.d(TAG, message);
        }
    }
}
