/*
 * Connects VideoTestActivity to its layout. The constructor finds the instructions text, the start
 * button and the video player by id, and sends start-button clicks to the activity's OnClick
 * through a debouncing listener. unbind clears those fields, removes the listener, and may be
 * called only once.
 */
package com.fenlania.sws.activity.volunteers.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.fenlania.sws.view.VideoPlayer;

public class VideoTestActivity_ViewBinding implements Unbinder {
  private VideoTestActivity target;

  private View tvStartVideoTestView;

  @UiThread
  public VideoTestActivity_ViewBinding(VideoTestActivity target) {
    // Searches from the window's decor view, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoTestActivity_ViewBinding(final VideoTestActivity target, View source) {
    this.target = target;

    View view;
    target.tvInstructionsVideoTest = Utils.findRequiredViewAsType(source, R.id.tv_instructions_video_test, "field 'tvInstructionsVideoTest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_video_test, "field 'tvStartVideoTest' and method 'OnClick'");
    target.tvStartVideoTest = Utils.castView(view, R.id.tv_start_video_test, "field 'tvStartVideoTest'", TextView.class);
    // The button view is kept so unbind can remove its click listener.
    tvStartVideoTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Throws IllegalStateException if the layout has no view with this id or it is not a
    // VideoPlayer.
    target.playerVideoTest = Utils.findRequiredViewAsType(source, R.id.player_video_test, "field 'playerVideoTest'", VideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTestActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstructionsVideoTest = null;
    target.tvStartVideoTest = null;
    target.playerVideoTest = null;

    tvStartVideoTestView.setOnClickListener(null);
    tvStartVideoTestView = null;
  }
}
