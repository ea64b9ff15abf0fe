package com.audio.recorder.lib.core.listener;

import java.io.File;

/**
 * Stand-in for the audio-recorder library's result callback (the library is not served): called
 * once when a recording stops, with the file it was written to.
 */
public interface RecordResultListener {

    void onResult(File result);
}
