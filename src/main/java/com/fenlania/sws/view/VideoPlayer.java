/*
 * Both overrides run the JzvdStd handling first and then call the matching listener, so a listener
 * runs after the player's own completion or error handling. Either listener may be left null, and
 * then only the JzvdStd handling happens.
 */
package com.fenlania.sws.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd that tells a listener when the video has played to its end or failed to play.
 */
public class VideoPlayer extends JzvdStd {
    OnVideoComplete onVideoComplete;
    OnVideoError onVideoError;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called by the player when playback reaches the end.
     */
    @Override
    public void onAutoCompletion() {
        // Keeping the super call means the player's own end-of-video handling runs whether or not
        // a listener is set.
        super.onAutoCompletion();
        if (onVideoComplete != null) {
            onVideoComplete.onVideoComplete();
        }
    }

    /**
     * Called by the player when the media player reports an error.
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (onVideoError != null) {
            onVideoError.onVideoError();
        }
    }

    public void setOnVideoComplete(OnVideoComplete onVideoComplete) {
        this.onVideoComplete = onVideoComplete;
    }

    public void setOnVideoError(OnVideoError onVideoError) {
        this.onVideoError = onVideoError;
    }

    public interface OnVideoComplete {
        void onVideoComplete();
    }

    public interface OnVideoError {
        void onVideoError();
    }
}
