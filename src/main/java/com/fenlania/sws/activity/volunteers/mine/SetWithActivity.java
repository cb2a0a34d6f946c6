/*
 * Shows the withdrawal account bound to the user and lets them bind a new one or unbind the
 * current one. initData asks the server for the account state and switches between two layouts.
 * When an account is bound, it shows the bank name and a masked card number; otherwise it shows a
 * bind button. The bind button opens BindWithActivity, and a "SET_BIND_WITH" string on EventBus
 * reloads the state. Unbinding asks for confirmation, calls the server, and then resets the view
 * locally. Requests are tied to DESTROY, and the bus registration lasts from onCreate to
 * onDestroy.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.SetWithBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetWithActivity extends BaseActivity {

    @BindView(R.id.tv_name_set_with)
    TextView tvNameSetWith;
    @BindView(R.id.tv_card_set_with)
    TextView tvCardSetWith;
    @BindView(R.id.lv_unbind_set_with)
    LinearLayout lvUnbindSetWith;
    @BindView(R.id.lv_bind_set_with)
    LinearLayout lvBindSetWith;
    @BindView(R.id.tv_unbind_set_with)
    TextView tvUnbindSetWith;
    @BindView(R.id.tv_bind_set_with)
    TextView tvBindSetWith;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered so that "SET_BIND_WITH" posts refresh this screen while it is alive; it is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        initData();
    }

    /**
     * Runs on the main thread, so initData and its view changes happen there; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (TextUtils.equals(event, "SET_BIND_WITH")){
            initData();
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().withdrawAccount(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SetWithBean>(mContext) {
                    @Override
                    public void onSuccess(SetWithBean setWithBean, String msg) {
                        // Only the value 1 counts as bound; any other value shows the bind layout
                        // and hides the account details.
                        if (setWithBean.getIsbdwithdr()==1){
                            lvBindSetWith.setVisibility(View.GONE);
                            lvUnbindSetWith.setVisibility(View.VISIBLE);
                            tvNameSetWith.setText(setWithBean.getBankname());
                            // Shows 15 fixed asterisks followed by the card's last four
                            // characters. For example, "1234567890123456" becomes
                            // "***************3456". An empty card leaves the previous text in
                            // place.
                            if (!TextUtils.isEmpty(setWithBean.getBankcard()))
                            tvCardSetWith.setText("***************"+setWithBean.getBankcard().substring(setWithBean.getBankcard().length()-4,setWithBean.getBankcard().length()));
                        }else{
                            lvBindSetWith.setVisibility(View.VISIBLE);
                            lvUnbindSetWith.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext,errorMsg);
                    }
                });
    }

    @OnClick({R.id.tv_bind_set_with, R.id.tv_unbind_set_with})
    public void OnClick(View view) {
        // Clicks that UtilBox.isFastClick() flags are ignored; unlike the phone screens, this
        // screen does not hide the keyboard.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_bind_set_with: //绑定账号
                startActivity(new Intent(mContext, BindWithActivity.class));
                break;
            case R.id.tv_unbind_set_with: //解绑
                // removeBind runs only from the Dialog's click callback, so nothing is sent unless
                // the user confirms.
                new Dialog(mContext, "", "是否解除绑定账号", "确认", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeBind();
                    }
                });
                break;
        }
    }

    /**
     * On success, the view is reset locally to the unbound state and the name and card texts are
     * cleared, without fetching the account again; on failure, the layout stays as it was.
     */
    private void removeBind() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().removeWithAccount(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String msg) {
                        lvBindSetWith.setVisibility(View.VISIBLE);
                        lvUnbindSetWith.setVisibility(View.GONE);
                        tvCardSetWith.setText("");
                        tvNameSetWith.setText("");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext,errorMsg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so later "SET_BIND_WITH" posts no longer reach
        // this destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_set_with;
    }

    @Override
    public String setTitleText() {
        return "提现账号";
    }
}
