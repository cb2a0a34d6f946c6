/*
 * Links FeedBackActivity's annotated fields to views in its layout by id and routes clicks on the
 * four clickable views to its OnClick method; unbind undoes all of this. The one-argument
 * constructor searches from the window's decor view, so the content layout must already be set
 * when it runs.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private FeedBackActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View commentFeedBackView;
  private View lvRecorderView;
  private View lvPlayView;
  private View tvDelPlayView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type.
    target.etContentFeedBack = Utils.findRequiredViewAsType(source, R.id.et_content_feed_back, "field 'etContentFeedBack'", EditText.class);
    target.rvFeedBack = Utils.findRequiredViewAsType(source, R.id.rv_feed_back, "field 'rvFeedBack'", RecyclerView.class);
    // Each clickable view is looked up once, cast for its field and given a listener that forwards
    // to OnClick; the debouncing listener drops a click that comes before the previous one has
    // finished being handled.
    view = Utils.findRequiredView(source, R.id.tv_comment_feed_back, "field 'tvCommentFeedBack' and method 'OnClick'");
    target.tvCommentFeedBack = Utils.castView(view, R.id.tv_comment_feed_back, "field 'tvCommentFeedBack'", TextView.class);
    commentFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_Recorder, "field 'lvRecorder' and method 'OnClick'");
    target.lvRecorder = Utils.castView(view, R.id.lv_Recorder, "field 'lvRecorder'", LinearLayout.class);
    lvRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_play, "field 'lvPlay' and method 'OnClick'");
    target.lvPlay = Utils.castView(view, R.id.lv_play, "field 'lvPlay'", LinearLayout.class);
    lvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_play, "field 'tvDelPlay' and method 'OnClick'");
    target.tvDelPlay = Utils.castView(view, R.id.tv_del_play, "field 'tvDelPlay'", TextView.class);
    tvDelPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContentFeedBack = null;
    target.rvFeedBack = null;
    target.tvCommentFeedBack = null;
    target.ivPlay = null;
    target.tvPlay = null;
    target.lvRecorder = null;
    target.lvPlay = null;
    target.tvDelPlay = null;

    // Removing the listeners means the views no longer hold the activity through the forwarding
    // callbacks.
    commentFeedBackView.setOnClickListener(null);
    commentFeedBackView = null;
    lvRecorderView.setOnClickListener(null);
    lvRecorderView = null;
    lvPlayView.setOnClickListener(null);
    lvPlayView = null;
    tvDelPlayView.setOnClickListener(null);
    tvDelPlayView = null;
  }
}
