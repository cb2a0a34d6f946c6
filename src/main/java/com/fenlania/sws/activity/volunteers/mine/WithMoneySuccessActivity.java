/*
 * Screen shown after a successful withdrawal; its single bound view closes it.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.utils.UtilBox;

public class WithMoneySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_comfiem_withmoney_success)
    TextView tvComfiemWithmoneySuccess;

    @Override
    public int setBaseView() {
        return R.layout.activity_with_money_success;
    }

    @Override
    public String setTitleText() {
        // No title text is returned; onCreate instead calls showTitle and hindTopLine from
        // BaseActivity after binding.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        showTitle();
        hindTopLine();
    }

    @OnClick({R.id.tv_comfiem_withmoney_success})
    public void OnClick(View view) {
        if (UtilBox.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.tv_comfiem_withmoney_success:
                // WithMoneyActivity finished itself before starting this screen, so closing here
                // returns past the withdrawal form.
                finish();
                break;
        }
    }
}
