/*
 * Edits the user's personal introduction and saves it through saveMypersonal, sending the grinfo
 * text, the userId and the push id while every other profile field is an empty string. The text
 * box is filled in from the "grInfo" extra, and a counter shows the current length out of 50. On
 * success the activity posts "UP_VOL_USER_INFO" on the default EventBus so that subscribers can
 * reload the profile, then closes.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class IntroduceActivity extends BaseActivity {


    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.tv_num_introduce)
    TextView tvNumIntroduce;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    @Override
    public int setBaseView() {
        return R.layout.activity_introduce;
    }

    @Override
    public String setTitleText() {
        return "个人介绍";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etIntroduce);
        initView();
    }

    @OnClick(R.id.tv_introduce)
    public void OnClick(View view) {
        // Fast repeated taps are ignored, and empty text is rejected with a prompt before any
        // request is made.
        if (UtilBox.isFastClick()) return;
        UtilBox.hintKeyboard(this);
        if (TextUtils.isEmpty(etIntroduce.getText().toString())) {
            new PopPrompt(mContext, "请输入个人介绍");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("img", "");
        params.put("name", "");
        params.put("sex", "");
        params.put("grinfo", etIntroduce.getText().toString());
        params.put("volunzsimg", "");
        params.put("healthimg", "");
        params.put("qtskillimg", "");
        params.put("servertype", "");
        params.put("jgId", JPuseUtils.getRegistrationID(mContext));

        // The request runs on the io scheduler, delivers on the main thread and is disposed when
        // the activity is destroyed.
        HttpUtils.getInstace().saveMypersonal(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean returnBean, String msg) {
                        // The event is posted before finishing so that subscribers learn the
                        // stored info has changed.
                        EventBus.getDefault().post("UP_VOL_USER_INFO");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the screen stays open and the typed text is kept for another
                        // try.
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    private void initView() {
        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length against 50; for example 12 characters shows "12/50".
                tvNumIntroduce.setText(s.length() + "/50");
            }
        });
        // The watcher is added before this fill-in, so setText here also updates the counter for
        // the passed-in text.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("grInfo"))) {
            etIntroduce.setText(getIntent().getStringExtra("grInfo"));
        }
    }
}
