/*
 * Connects PushEvelateActivity's view fields to the views in its layout and routes clicks on the
 * five rating buttons and the submit button to its OnClick method. The constructor looks up each
 * view by id and casts it into the matching target field. It installs a DebouncingOnClickListener
 * on each of the six clickable views and keeps each of them in its own field. unbind reverses this
 * by clearing the target fields and detaching every listener, and it works only once per binding.
 */
package com.fenlania.sws.activity.user.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PushEvelateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind also uses it to detect that the bindings were already
   * cleared.
   */
  private PushEvelateActivity target;

  /**
   * Kept so that unbind can remove the listener from the five-star button.
   */
  private View view2131231487;

  private View view2131231489;

  private View view2131231742;

  private View view2131231770;

  private View view2131231632;

  private View view2131231404;

  /**
   * Looks up views in the activity's decor view, so the layout must already be set when this runs.
   */
  @UiThread
  public PushEvelateActivity_ViewBinding(PushEvelateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushEvelateActivity_ViewBinding(final PushEvelateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with this text naming the field, if the layout has no view with
    // that id.
    target.etPushEvelate = Utils.findRequiredViewAsType(source, R.id.et_push_evelate, "field 'etPushEvelate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_five_push_evelate, "field 'tvFivePushEvelate' and method 'OnClick'");
    target.tvFivePushEvelate = Utils.castView(view, R.id.tv_five_push_evelate, "field 'tvFivePushEvelate'", TextView.class);
    view2131231487 = view;
    // The listener forwards to doClick; all six clickable views share target.OnClick, which picks
    // the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four_push_evelate, "field 'tvFourPushEvelate' and method 'OnClick'");
    target.tvFourPushEvelate = Utils.castView(view, R.id.tv_four_push_evelate, "field 'tvFourPushEvelate'", TextView.class);
    view2131231489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three_push_evelate, "field 'tvThreePushEvelate' and method 'OnClick'");
    target.tvThreePushEvelate = Utils.castView(view, R.id.tv_three_push_evelate, "field 'tvThreePushEvelate'", TextView.class);
    view2131231742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_push_evelate, "field 'tvTwoPushEvelate' and method 'OnClick'");
    target.tvTwoPushEvelate = Utils.castView(view, R.id.tv_two_push_evelate, "field 'tvTwoPushEvelate'", TextView.class);
    view2131231770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_push_evelate, "field 'tvOnePushEvelate' and method 'OnClick'");
    target.tvOnePushEvelate = Utils.castView(view, R.id.tv_one_push_evelate, "field 'tvOnePushEvelate'", TextView.class);
    view2131231632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_push_evelate, "field 'tvCommentPushEvelate' and method 'OnClick'");
    target.tvCommentPushEvelate = Utils.castView(view, R.id.tv_comment_push_evelate, "field 'tvCommentPushEvelate'", TextView.class);
    view2131231404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushEvelateActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPushEvelate = null;
    target.tvFivePushEvelate = null;
    target.tvFourPushEvelate = null;
    target.tvThreePushEvelate = null;
    target.tvTwoPushEvelate = null;
    target.tvOnePushEvelate = null;
    target.tvCommentPushEvelate = null;

    // Removing the listeners drops the anonymous classes that hold target, so views that outlive
    // the activity no longer reach it through them.
    view2131231487.setOnClickListener(null);
    view2131231487 = null;
    view2131231489.setOnClickListener(null);
    view2131231489 = null;
    view2131231742.setOnClickListener(null);
    view2131231742 = null;
    view2131231770.setOnClickListener(null);
    view2131231770 = null;
    view2131231632.setOnClickListener(null);
    view2131231632 = null;
    view2131231404.setOnClickListener(null);
    view2131231404 = null;
  }
}
