/*
 * Shows the donation information page and leads to the payment screen. onCreate binds the views,
 * tints the pay button for one user type and calls initData. initData sends the stored user id and
 * push registration id to donorportal. When the reply arrives, it fills the image, title and body
 * text from the returned DonationsBean. The pay button's click handler opens DonationsPayActivity,
 * and setBaseView and setTitleText supply the layout and the title text.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.bean.DonationsBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 爱心捐款
 */

public class DonationsActivity extends BaseActivity {

    @BindView(R.id.iv_img_donations)
    ImageView ivImgDonations;
    @BindView(R.id.tv_title_donations)
    TextView tvTitleDonations;
    @BindView(R.id.tv_content_donations)
    TextView tvContentDonations;
    @BindView(R.id.tv_pay_donations)
    TextView tvPayDonations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any use of the view fields below, or tvPayDonations would
        // still be null.
        ButterKnife.bind(this);
        hindTopLine();
        // Only userType 0 gets the theme colour here; any other value leaves the pay button's
        // background unchanged.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvPayDonations.setBackgroundColor(ContextCompat.getColor(mContext,R.color.themeColor));
        }
        initData();
    }
    /**
     * The page content comes entirely from this request; on failure the views keep whatever the
     * layout gave them and the server message is passed to PopPrompt.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The request runs on the io scheduler and delivers results on the main thread, so the
        // callbacks may touch views. bindUntilEvent(DESTROY) disposes the subscription when the
        // activity is destroyed, so no late reply reaches released views.
        HttpUtils.getInstace().donorportal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DonationsBean>(mContext) {
                    @Override
                    public void onSuccess(DonationsBean bean, String message) {
                        // The returned image path is appended to ApiService.baseImg to form the
                        // load address; for example a donorimg of "a.png" is loaded from baseImg
                        // followed by "a.png".
                        GlideUtil.ShowImage(mContext, ApiService.baseImg+bean.getDonorimg(),ivImgDonations);
                        tvTitleDonations.setText(bean.getDonortitle());
                        tvContentDonations.setText(bean.getDonorcont());
                    }
                    @Override
                    public void onFailure(Throwable e, String message) {
                        new PopPrompt(mContext,message);
                    }
                });
    }

    @OnClick(R.id.tv_pay_donations)
    public void OnClick(View view) {
        // When UtilBox.isFastClick reports a rapid repeat, the click is dropped, so a double tap
        // cannot open two payment screens.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_pay_donations:
                startActivity(new Intent(mContext,DonationsPayActivity.class));
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_donations;
    }

    @Override
    public String setTitleText() {
        return "爱心捐款";
    }

}
