/*
 * Loads one static page. initData sends the "type" extra and the push registration id to
 * variousPro on the io scheduler. On the main thread it writes the returned WebBean content into
 * the WebView through UtilBox.showInfo. The subscription is tied to the DESTROY event, so a late
 * response is dropped rather than touching released views, and errors are shown as a PopPrompt.
 */
package com.fenlania.sws.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.bean.WebBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Static page (about us, user and order agreements). String extras: "title" for the title bar and
 * "type" for the page, which variousPro returns as HTML.
 */
public class WebHtmlActivity extends BaseActivity {
    @BindView(R.id.wv_web_html)
    WebView wvWebHtml;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", getIntent().getStringExtra("type"));
        // getRegistrationID gives "" rather than null, so jgId is always a String.
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().variousPro(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WebBean>(mContext) {
                    @Override
                    public void onSuccess(WebBean bean, String msg) {
                        // The WebView is bound in onCreate before initData runs, so it is set when
                        // the response arrives.
                        UtilBox.showInfo(wvWebHtml, bean.getContent());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_web_html;
    }

    @Override
    public String setTitleText() {
        return getIntent().getStringExtra("title");
    }
}
