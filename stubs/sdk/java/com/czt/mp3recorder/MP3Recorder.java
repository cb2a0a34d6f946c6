// Stand-in for the MP3Recorder library: records the microphone through MediaRecorder.
package com.czt.mp3recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the MP3Recorder library (a device: the microphone): start() creates the output
 * file and records the microphone into it through Android's own MediaRecorder (AAC in an MPEG-4
 * container, which Android's MediaPlayer plays whatever the file is called). stop() may be called
 * any number of times; isRecording() is false once stopped.
 */
public class MP3Recorder {

    private final File file;
    private MediaRecorder recorder;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        if (recorder != null) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // Unlike the real library, which encodes MP3 through LAME, the bytes written here are
            // not MP3, whatever the file name says.
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (RuntimeException e) {
            // No microphone, or the recording permission is missing.
            mediaRecorder.release();
            throw new IOException("无法开始录音", e);
        } catch (IOException e) {
            mediaRecorder.release();
            throw e;
        }
        recorder = mediaRecorder;
    }

    public void stop() {
        if (recorder == null) {
            return;
        }
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any sound was taken: the file stays, without audio.
        } finally {
            mediaRecorder.release();
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }
}
