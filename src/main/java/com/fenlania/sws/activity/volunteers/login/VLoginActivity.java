/*
 * Volunteer login screen: it checks the phone and password fields, sends them with a fixed type
 * "2" and the push registration ID to the login request, and routes the user by the response code
 * and certification status. Every bound tap goes through OnClick, which drops rapid repeat taps
 * and hides the keyboard before branching. Only a validated login tap reaches login(). The request
 * runs on an IO thread, its result is handled on the main thread, and the subscription ends when
 * the activity is destroyed. Only a certification status of 2 stores the userId, posts
 * "LOGIN_SUCCESS" on EventBus, opens the main screen and closes this one.
 */
package com.fenlania.sws.activity.volunteers.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.LoginBean;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//志愿者登录
public class VLoginActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they stay null until that
     * call has run.
     */
    @BindView(R.id.et_phone_vlogin)
    EditText etPhoneVlogin;
    @BindView(R.id.et_psw_vlogin)
    EditText etPswVlogin;
    @BindView(R.id.tv_login_v)
    TextView tvLoginV;
    @BindView(R.id.tv_regist_v)
    TextView tvRegistV;
    @BindView(R.id.tv_find_psw_v)
    TextView tvFindPswV;
    @BindView(R.id.rlayout_vlogin)
    RelativeLayout rlayoutVlogin;
    @BindView(R.id.iv_back_vlogin)
    ImageView ivBackVlogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window up so the focused input stays above the soft keyboard,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Binding looks up every annotated view by id and attaches the click handlers, so no bound
        // field or click works before this line.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_regist_v, R.id.tv_find_psw_v, R.id.tv_login_v,R.id.iv_back_vlogin})
    public void OnClick(View view) {
        // A true result ends the handler at once, so no branch below runs for that tap.
        if (UtilBox.isFastClick()) {
            return;
        }
        // The keyboard is hidden before branching, so this applies to every tap that passes the
        // check, back included.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_back_vlogin:
                this.finish();
                break;
            //注册
            case R.id.tv_regist_v:
                startActivity(new Intent(mContext, VRegistActivity.class));
                break;
            //忘记密码
            case R.id.tv_find_psw_v:
                startActivity(new Intent(mContext, VFindPswActivity.class));
                break;
            //登录
            case R.id.tv_login_v:
                // The checks run in order: empty phone, then a badly formed phone, then an empty
                // password. The first failure shows its prompt and stops. The password is only
                // tested for being empty.
                if (TextUtils.isEmpty(etPhoneVlogin.getText().toString())) {
                    new PopPrompt(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneVlogin.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(etPswVlogin.getText().toString())) {
                    new PopPrompt(mContext, "请输入登录密码");
                } else {
                    login();
                }

                break;
            default:
                break;
        }
    }

    //登录
    private void login() {
        // The request body holds four keys: phone, password, the fixed account type and the JPush
        // registration ID.
        Map<String, String> map = new HashMap<>();
        map.put("phone", etPhoneVlogin.getText().toString());
        map.put("pass", etPswVlogin.getText().toString());
        map.put("type", "2");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The network call runs on the IO scheduler and the result is delivered on the main
        // thread, which the prompts and screen starts below need. bindUntilEvent(DESTROY) ends the
        // stream when the activity is destroyed, so no callback runs after that.
        HttpUtils.getInstace().login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final BaseBean<LoginBean> baseBean) {
                        // Code 0 means the login was accepted and the next step depends on
                        // certification status. Codes -1 and -2 show fixed messages, and any other
                        // code shows the server's own message.
                        if (baseBean.getCode() == 0) {
                            //0 未审核,1 审核中,2 审核通过,3 未通过(再次提交审核)
                            if (baseBean.getData().getCertStatus() == 0) {
                                // For status 0 the user only reaches certification by pressing the
                                // prompt's action, which opens VRealActivity with the returned
                                // userId.
                                new PopPrompt(mContext, "您还未认证", "马上前去认证", new PopPrompt.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(mContext, VRealActivity.class)
                                                .putExtra("userId", baseBean.getData().getUserId()));
                                    }
                                });
                            } else if (baseBean.getData().getCertStatus() == 2) {
                                // The userId is stored before the event is posted and the main
                                // screen is started, so it is already saved when either of them
                                // runs.
                                SharedPreferenceUtil.SaveData("userId", baseBean.getData().getUserId());
                                EventBus.getDefault().post("LOGIN_SUCCESS");
                                startActivity(new Intent(mContext, VMainActivity.class));
                                // Finishing removes the login screen from the back stack, so back
                                // from the main screen does not return here.
                                finish();
                            } else if (baseBean.getData().getCertStatus() == 1) {
                                new PopPrompt(mContext, "请耐心等待审核");
                            } else if (baseBean.getData().getCertStatus() == 3) {
                                // Unlike status 0, status 3 opens the certification screen at
                                // once, with no prompt.
                                startActivity(new Intent(mContext, VRealActivity.class)
                                        .putExtra("userId", baseBean.getData().getUserId()));
                            }
                        } else if (baseBean.getCode() == -1) {
                            new PopPrompt(mContext, "您的账号被冻结");
                        } else if (baseBean.getCode() == -2) {
                            new PopPrompt(mContext, "您的账号密码已修改");
                        } else {
                            new PopPrompt(mContext, baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every stream error gets the same network-failure prompt, and the
                        // Throwable itself is not shown.
                        new PopPrompt(mContext, "登录失败,请检查网络后重试");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int setBaseView() {
        // Layout that the base class inflates for this screen.
        return R.layout.activity_vlogin;
    }

    @Override
    public String setTitleText() {
        // Returns null as the title for this screen.
        return null;
    }
}
