/*
 * Binds the single text view of a location row into a SelectLocationAdapter.ViewHolder and clears
 * it again on unbind. A second unbind throws because the target reference is already null.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class SelectLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectLocationAdapter.ViewHolder target;

  @UiThread
  public SelectLocationAdapter$ViewHolder_ViewBinding(SelectLocationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSelectLocation = Utils.findRequiredViewAsType(source, R.id.tv_select_location, "field 'tvSelectLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes any later unbind call hit the check above.
    this.target = null;

    target.tvSelectLocation = null;
  }
}
