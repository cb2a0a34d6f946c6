/*
 * Shows a service centre menu with three rows: call the hotline, open feedback, and open an "about
 * us" web page. The hotline row shows a Dialog with the number from the "ptphone" intent extra and
 * dials it when confirmed. The other two rows start Activities, passing title and type extras to
 * the web page screen.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.WebHtmlActivity;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.utils.UtilBox;

/**
 * Description : 服务中心
 */
public class ServiceCenterActivity extends BaseActivity {

    @BindView(R.id.tv_call_service_center)
    TextView tvCallServiceCenter;
    @BindView(R.id.tv_feed_back_service_center)
    TextView tvFeedBackServiceCenter;
    @BindView(R.id.tv_aboue_us_service_center)
    TextView tvAboueUsServiceCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_call_service_center, R.id.tv_feed_back_service_center, R.id.tv_aboue_us_service_center})
    public void OnClick(View v) {
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_call_service_center:
                // The number is read from the launching Intent both for display here and again
                // when dialling, so both always use the same extra.
                new Dialog(mContext, "客服热线", getIntent().getStringExtra("ptphone"), "立即拨打", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Runs only after the user confirms in the dialog; a null or empty extra
                        // is passed to callPhone unchanged.
                        UtilBox.callPhone(mContext, getIntent().getStringExtra("ptphone"));
                    }
                });
                break;
            case R.id.tv_feed_back_service_center:
                startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
            case R.id.tv_aboue_us_service_center:
                // WebHtmlActivity gets a display title and a type value of "1" as String extras.
                startActivity(new Intent(mContext, WebHtmlActivity.class)
                        .putExtra("title", "关于我们")
                        .putExtra("type", "1"));
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_service_center;
    }

    @Override
    public String setTitleText() {
        return "服务中心";
    }

}
