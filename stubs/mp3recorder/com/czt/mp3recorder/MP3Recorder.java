package com.czt.mp3recorder;

import android.os.Handler;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for MP3Recorder (com.czt.mp3recorder, not served): there is no microphone here, so it
 * writes an mp3 of silent frames as long as it has been recording, pauses left out.
 */
public class MP3Recorder {
    /** One MPEG-1 layer III frame header: 128 kbit/s, 44.1 kHz, mono; a frame is 417 bytes. */
    private static final byte[] HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC4};
    private static final int FRAME_BYTES = 417;
    /** 1152 samples at 44.1 kHz. */
    private static final double FRAME_MILLIS = 1152 * 1000.0 / 44100;
    private final File file;
    private Handler errorHandler;
    private FileOutputStream out;
    private boolean pause;
    private long runningSince;
    private long recordedMillis;

    public MP3Recorder(File file) {
        this.file = file;
    }

    /** Where failures are reported (22: no microphone). */
    public void setErrorHandler(Handler handler) {
        this.errorHandler = handler;
    }

    public void start() throws IOException {
        if (out != null) return;
        out = new FileOutputStream(file);
        recordedMillis = 0;
        pause = false;
        runningSince = SystemClock.elapsedRealtime();
    }

    public boolean isRecording() {
        return out != null;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        if (out == null || this.pause == pause) return;
        if (pause) recordedMillis += SystemClock.elapsedRealtime() - runningSince;
        else runningSince = SystemClock.elapsedRealtime();
        this.pause = pause;
    }

    /** Ends the recording and writes its frames. */
    public void stop() {
        if (out == null) return;
        setPause(true);
        byte[] frame = new byte[FRAME_BYTES];
        System.arraycopy(HEADER, 0, frame, 0, HEADER.length);
        try {
            for (long i = 0, n = Math.round(recordedMillis / FRAME_MILLIS); i < n; i++) out.write(frame);
            out.close();
        } catch (IOException e) {
            if (errorHandler != null) errorHandler.sendEmptyMessage(22);
        }
        out = null;
        pause = false;
    }
}
