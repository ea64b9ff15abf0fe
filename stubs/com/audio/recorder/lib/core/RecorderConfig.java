package com.audio.recorder.lib.core;

/**
 * Stand-in for the audio-recorder library's settings (the library is not served): the file format
 * (which gives the file's extension), the sample rate in Hz and the encoder, a
 * {@link android.media.MediaRecorder.AudioEncoder} value.
 */
public class RecorderConfig {

    public enum RecordFormat {
        MP3(".mp3");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    private RecordFormat format = RecordFormat.MP3;
    private int sampleRate = 16000;
    private int encodingConfig = android.media.MediaRecorder.AudioEncoder.AAC;

    public RecordFormat getFormat() {
        return format;
    }

    public void setFormat(RecordFormat format) {
        this.format = format;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getEncodingConfig() {
        return encodingConfig;
    }

    public void setEncodingConfig(int encodingConfig) {
        this.encodingConfig = encodingConfig;
    }
}
