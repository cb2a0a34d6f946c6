/*
 * Lets the signed-in user change a nickname, optionally pre-filled from the "name" intent extra.
 * On a tap of the submit text it sends a profile save request in which only the user id, the typed
 * name and the push registration id carry values. On success it broadcasts a refresh string
 * through EventBus and closes. The request is tied to the activity lifecycle, so no callback runs
 * after the screen is destroyed.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 昵称
 */
public class NameActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Applied once in onCreate, before the optional prefill, so it covers the input field from
        // the start.
        UtilBox.setEditTextEmoji(mContext, etName);

        // The extra is read twice; when it is absent or empty the field simply stays blank and the
        // user must type a name.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("name")))
            etName.setText(getIntent().getStringExtra("name"));
    }

    @OnClick(R.id.tv_name)
    public void OnClick(View v) {
        if (UtilBox.isFastClick()) {
            return;
        }
        // The keyboard is hidden before branching, so it closes both when the prompt is shown and
        // when the request is sent.
        UtilBox.hintKeyboard(this);
        switch (v.getId()) {
            case R.id.tv_name:
                // An empty field only shows the prompt; nothing is sent and the screen stays open.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    new PopPrompt(mContext, "请输入昵称");
                } else {
                    // Every other profile field is sent as an empty string, and only the name,
                    // user id and jgId carry real values.
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", SharedPreferenceUtil.getStringData("userId"));
                    map.put("img", "");
                    map.put("name", etName.getText().toString());
                    map.put("sex", "");
                    map.put("grinfo", "");
                    map.put("volunzsimg", "");
                    map.put("healthimg", "");
                    map.put("qtskillimg", "");
                    map.put("servertype", "");
                    map.put("jgId", JPuseUtils.getRegistrationID(mContext));
                    HttpUtils.getInstace().saveMypersonal(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new BaseObserver<BaseBean>(mContext) {
                                @Override
                                public void onSuccess(BaseBean bean, String msg) {
                                    // Any EventBus subscriber for this String event can reload the
                                    // volunteer's info before this screen is removed by finish().
                                    EventBus.getDefault().post("UP_VOL_USER_INFO");
                                    finish();
                                }

                                @Override
                                public void onFailure(Throwable e, String msg) {
                                    // On failure the screen stays open with the typed name kept,
                                    // so the user can retry.
                                    new PopPrompt(mContext, msg);
                                }
                            });
                }
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_name;
    }

    @Override
    public String setTitleText() {
        return "设置昵称";
    }

}
