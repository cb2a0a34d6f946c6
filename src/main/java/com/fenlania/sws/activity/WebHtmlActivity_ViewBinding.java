/*
 * Finds the required wv_web_html WebView under the given root and stores it in
 * WebHtmlActivity.wvWebHtml; the one-argument constructor uses the window's decor view as the
 * root. unbind clears the field and throws if it is called a second time.
 */
package com.fenlania.sws.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Binds the WebView of WebHtmlActivity.
 */
public class WebHtmlActivity_ViewBinding implements Unbinder {
  private WebHtmlActivity target;

  @UiThread
  public WebHtmlActivity_ViewBinding(WebHtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebHtmlActivity_ViewBinding(WebHtmlActivity target, View source) {
    this.target = target;

    target.wvWebHtml = Utils.findRequiredViewAsType(source, R.id.wv_web_html, "field 'wvWebHtml'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebHtmlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWebHtml = null;
  }
}
