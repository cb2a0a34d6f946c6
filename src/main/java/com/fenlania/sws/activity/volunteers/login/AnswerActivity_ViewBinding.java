/*
 * Connects an AnswerActivity to its layout. It finds the question list and the submit text view
 * under the given root and stores them in the activity's fields. Debounced clicks on the text view
 * are sent to OnClick. unbind clears the fields and the listener, and throws if it is called a
 * second time.
 */
package com.fenlania.sws.activity.volunteers.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  private View view2131231400;

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    // Looks views up from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    View view;
    target.rvQusetionAnswer = Utils.findRequiredViewAsType(source, R.id.rv_qusetion_answer, "field 'rvQusetionAnswer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_answer, "field 'tvCommentAnswer' and method 'OnClick'");
    target.tvCommentAnswer = Utils.castView(view, R.id.tv_comment_answer, "field 'tvCommentAnswer'", TextView.class);
    // Kept so that unbind can remove the click listener.
    view2131231400 = view;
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
    AnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the exception above.
    this.target = null;

    target.rvQusetionAnswer = null;
    target.tvCommentAnswer = null;

    view2131231400.setOnClickListener(null);
    view2131231400 = null;
  }
}
