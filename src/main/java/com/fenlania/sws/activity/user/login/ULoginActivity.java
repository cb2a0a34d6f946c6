/*
 * Runs the login screen, which offers two routes: login posts a phone and password, and otherLogin
 * posts the uid from a social-platform authorization. Both replies branch on the certification
 * status in LoginBean. Depending on the status, the code shows a prompt, sends the user to
 * RealActivity, or, for status 2, posts "LOGIN_SUCCESS" on EventBus, saves the userId and opens
 * MainActivity. loginType is state shared by the two halves of the social route: OnClick sets it
 * before authorizing, and otherLogin reads it when the asynchronous result arrives.
 * onActivityResult forwards results to UMShareAPI so that route can reach authListener.
 */
package com.fenlania.sws.activity.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.LoginBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ULoginActivity extends BaseActivity {

    @BindView(R.id.iv_back_ulogin)
    ImageView ivBackUlogin;
    @BindView(R.id.et_phone_ulogin)
    EditText etPhoneUlogin;
    @BindView(R.id.et_psw_ulogin)
    EditText etPswUlogin;
    @BindView(R.id.tv_find_psw_ulogin)
    TextView tvFindPswUlogin;
    @BindView(R.id.tv_ulogin)
    TextView tvUlogin;
    @BindView(R.id.tv_regist_ulogin)
    TextView tvRegistUlogin;
    @BindView(R.id.tv_wx_ulogin)
    TextView tvWxUlogin;
    @BindView(R.id.tv_sina_ulogin)
    TextView tvSinaUlogin;
    @BindView(R.id.tv_qq_ulogin)
    TextView tvQqUlogin;
    /**
     * Obtained once in onCreate through initUm, and used for the install checks and for
     * authorization.
     */
    UMShareAPI mShareAPI;
    /**
     * Stays 0 until a social button sets it to 1, 2 or 3. otherLogin sends it as "type" and passes
     * it on to LoginBindActivity, so a second platform click before the first result arrives
     * changes what is sent.
     */
    int loginType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // ADJUST_PAN moves the window so the focused field stays visible when the soft keyboard
        // opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initUm();
    }

    private void initUm() {
        mShareAPI = UMShareAPI.get(mContext);
    }

    @OnClick({R.id.iv_back_ulogin, R.id.tv_ulogin, R.id.tv_regist_ulogin, R.id.tv_find_psw_ulogin, R.id.tv_sina_ulogin, R.id.tv_qq_ulogin, R.id.tv_wx_ulogin})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_back_ulogin:
                finish();
                break;
            case R.id.tv_ulogin://登录
                // Checks that the phone is not empty, then its format, then that the password is
                // not empty. Unlike sign-up, the password's form is not checked here.
                if (TextUtils.isEmpty(etPhoneUlogin.getText().toString())) {
                    new PopPrompt(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneUlogin.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(etPswUlogin.getText().toString())) {
                    new PopPrompt(mContext, "请输入登录密码");
                } else {
                    login();
                }
                break;
            case R.id.tv_regist_ulogin://注册
                startActivity(new Intent(mContext, RegistActivity.class));
                break;
            case R.id.tv_find_psw_ulogin://找回密码
                startActivity(new Intent(mContext, FindPswActivity.class));
                break;
            case R.id.tv_qq_ulogin:
                // Each social button first checks that the platform app is installed. It then
                // records loginType before starting authorization, because the result comes back
                // later through authListener.
                if (!mShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                    new PopPrompt(mContext, "您还未安装QQ");
                } else {
                    loginType = 1;
                    mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                }
                break;
            case R.id.tv_wx_ulogin:
                if (!mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    new PopPrompt(mContext, "您还未安装微信");
                } else {
                    loginType = 2;
                    mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case R.id.tv_sina_ulogin:
                if (!mShareAPI.isInstall(this, SHARE_MEDIA.SINA)) {
                    new PopPrompt(mContext, "您还未安装微博");
                } else {
                    loginType = 3;
                    mShareAPI.getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                }
                break;
        }
    }

    /**
     * Sends the phone, the password, the fixed type "1", and the JPuseUtils registration id as
     * "jgId". A plain Observer is used here so the code can branch on the raw reply code: 0 goes
     * on to the status checks, -1 and -2 show their own prompts, and any other code shows the
     * server message.
     */
    private void login() {
        Map map = new HashMap<>();
        map.put("phone", etPhoneUlogin.getText().toString());
        map.put("pass", etPswUlogin.getText().toString());
        map.put("type", "1");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));

        HttpUtils.getInstace().login(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final BaseBean<LoginBean> baseBean) {
                        // With code 0, the status chooses the route. Status 0 shows a prompt with
                        // a button to RealActivity, 1 only shows a prompt, 2 completes the login,
                        // 3 opens RealActivity directly, and any other value does nothing.
                        if (baseBean.getCode() == 0) {
                            if (baseBean.getData().getCertStatus() == 0) {
                                new PopPrompt(mContext, "您还未认证", "马上前去认证", new PopPrompt.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The phone extra is read from the field at the moment the
                                        // dialog button is pressed.
                                        startActivity(new Intent(mContext, RealActivity.class).putExtra("userId", baseBean.getData().getUserId()).putExtra("phone", etPhoneUlogin.getText().toString()));
                                    }
                                });

                            } else if (baseBean.getData().getCertStatus() == 2) {
                                // Any String subscriber on the bus receives "LOGIN_SUCCESS". After
                                // MainActivity is started and the userId is saved, finish removes
                                // this screen from the back stack.
                                EventBus.getDefault().post("LOGIN_SUCCESS");
                                startActivity(new Intent(mContext, MainActivity.class));
                                SharedPreferenceUtil.SaveData("userId", baseBean.getData().getUserId());
                                finish();
                            } else if (baseBean.getData().getCertStatus() == 1) {
                                new PopPrompt(mContext, "请耐心等待审核");
                            } else if (baseBean.getData().getCertStatus() == 3) {
                                startActivity(new Intent(mContext, RealActivity.class).putExtra("phone", etPhoneUlogin.getText().toString()).putExtra("userId", baseBean.getData().getUserId()));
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
                        // Errors reaching the observer land here and show the throwable's message
                        // in a long toast; a null message prints as "null".
                        Toast.makeText(mContext, "失败：" + e.getMessage(), Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Callbacks for getPlatformInfo. onComplete passes data.get("uid") to otherLogin only when the
     * platform is SHARE_MEDIA.QQ; for any other platform it only logs the data. Errors and
     * cancellation each show a long toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            UtilBox.Log(data.toString() + "\n" + platform);
            if (platform == SHARE_MEDIA.QQ)
                otherLogin(data.get("uid"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(mContext, "取消", Toast.LENGTH_LONG).show();
        }
    };

    private void otherLogin(final String openid) {
        Map map = new HashMap();
        map.put("openid", openid);
        // loginType is read here, when the result arrives, not when the click happened. For
        // example, "" + loginType turns 1 into "1".
        map.put("type", "" + loginType);
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().thirdLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LoginBean>(mContext) {
                    @Override
                    public void onSuccess(final LoginBean bean, String msg) {
                        // A userId of "0" sends the openid and loginType to LoginBindActivity
                        // without looking at the status. Otherwise the status branches match those
                        // in login, except that the phone extra comes from a field this route
                        // never checks and which may be empty.
                        if (TextUtils.equals("0", bean.getUserId())) {
                            startActivity(new Intent(mContext, LoginBindActivity.class)
                                    .putExtra("loginType", loginType + "")
                                    .putExtra("openId", openid));
                        } else if (bean.getCertStatus() == 0) {
                            new PopPrompt(mContext, "您还未认证", "马上前去认证", new PopPrompt.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, RealActivity.class)
                                            .putExtra("phone", etPhoneUlogin.getText().toString())
                                            .putExtra("userId", bean.getUserId()));
                                }
                            });
                        } else if (bean.getCertStatus() == 2) {
                            EventBus.getDefault().post("LOGIN_SUCCESS");
                            startActivity(new Intent(mContext, MainActivity.class));
                            SharedPreferenceUtil.SaveData("userId", bean.getUserId());
                            finish();
                        } else if (bean.getCertStatus() == 1) {
                            new PopPrompt(mContext, "请耐心等待审核");
                        } else if (bean.getCertStatus() == 3) {
                            startActivity(new Intent(mContext, RealActivity.class)
                                    .putExtra("phone", etPhoneUlogin.getText().toString())
                                    .putExtra("userId", bean.getUserId()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result to the share API lets an authorization started by getPlatformInfo
        // finish and report to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_ulogin;
    }

    @Override
    public String setTitleText() {
        return null;
    }
}
