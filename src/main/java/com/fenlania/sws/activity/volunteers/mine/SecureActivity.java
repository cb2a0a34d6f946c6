/*
 * Shows a security settings menu whose rows each open a separate settings screen. The row bound to
 * tvWithPhoneSecure is hidden when the stored userType is 0. Clicks pass through a fast-click
 * check and then a switch on the view id, with one Activity launch per row and nothing passed in
 * the Intent.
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
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;

/**
 * Description : 安全设置
 */
public class SecureActivity extends BaseActivity {

    @BindView(R.id.tv_with_phone_secure)
    TextView tvWithPhoneSecure;
    @BindView(R.id.tv_login_psw_secure)
    TextView tvLoginPswSecure;
    @BindView(R.id.tv_bind_phone_secure)
    TextView tvBindPhoneSecure;
    @BindView(R.id.tv_pay_psw_secure)
    TextView tvPayPswSecure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // GONE removes the row from layout and it cannot be clicked; the other three rows are
        // always shown.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvWithPhoneSecure.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_with_phone_secure, R.id.tv_login_psw_secure, R.id.tv_bind_phone_secure, R.id.tv_pay_psw_secure})
    public void OnClick(View v) {
        // A click that UtilBox.isFastClick() reports as too quick is dropped before any screen is
        // launched.
        if (UtilBox.isFastClick()) {
            return;
        }
        // One handler serves all four rows; an id not listed here falls through and does nothing.
        switch (v.getId()) {
            case R.id.tv_with_phone_secure:
                startActivity(new Intent(mContext, SetWithActivity.class));
                break;
            case R.id.tv_login_psw_secure:
                startActivity(new Intent(mContext, SetLoginPswActivity.class));
                break;
            case R.id.tv_bind_phone_secure:
                startActivity(new Intent(mContext, SetPhone1Activity.class));
                break;
            case R.id.tv_pay_psw_secure:
                startActivity(new Intent(mContext, SetPayPswActivity.class));
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_secure;
    }

    @Override
    public String setTitleText() {
        return "安全设置";
    }

}
