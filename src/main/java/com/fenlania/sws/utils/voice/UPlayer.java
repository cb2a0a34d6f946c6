/*
 * Wraps one MediaPlayer that start() creates anew each time and stop() releases, with the path
 * fixed at construction. duration keeps the length from the last successful prepare. isPlaying
 * reports false whenever no player exists, including after a failed start.
 */
package com.fenlania.sws.utils.voice;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one audio clip, given as a local file path or a web address. start() prepares the clip
 * synchronously, so time() knows the duration right after it. stop() releases the player (safe
 * to call at any time); a later start() plays the clip again from the beginning.
 */
public class UPlayer {
    private static final String TAG = "UPlayer";

    private final String path;
    private MediaPlayer mediaPlayer;
    private long duration;

    public UPlayer(String path) {
        this.path = path;
    }

    public void start() {
        // Releasing the previous player first means repeated start() calls never leave two players
        // running, and playback restarts from 0.
        stop();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            // prepare() blocks the calling thread until the source is ready, which for a web
            // address includes fetching it over the network.
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            mediaPlayer.start();
        } catch (Exception e) {
            // a missing file or an unreachable address: nothing is played
            Log.e(TAG, "play failed: " + path, e);
            stop();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            // release() also ends the playback
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Duration of the clip in milliseconds, known once start() has prepared it; 0 before.
     */
    public long time() {
        return duration;
    }
}
