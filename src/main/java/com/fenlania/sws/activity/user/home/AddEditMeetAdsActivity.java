/*
 * Lets the user enter a meeting location, either a new one or an edit of an existing one, and
 * hands the text back to other screens as an EveMeet event on EventBus. onCreate picks the mode
 * from the "ads" intent extra and records it in edType. The button handler then either saves
 * through the editmeetaddress request or, when editing without an "adsId" extra, posts the event
 * directly. In both paths the "type" extra chooses which of the two EveMeet slots gets the text,
 * and the screen finishes once the event is posted.
 */
package com.fenlania.sws.activity.user.home;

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
import com.fenlania.sws.event.EveMeet;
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

public class AddEditMeetAdsActivity extends BaseActivity {
    @BindView(R.id.et_add_edid_meet_ads)
    EditText etAddEdidMeetAds;
    @BindView(R.id.tv_add_edid_meet_ads)
    TextView tvAddEdidMeetAds;

    /**
     * "1" means add and "2" means edit. The value is also sent as the request's "type" field, and
     * only these two values are ever set.
     */
    String edType = "1";


    @OnClick({R.id.tv_add_edid_meet_ads})
    public void OnClick(View view) {
        UtilBox.hintKeyboard(this);
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add_edid_meet_ads:
                // Blank input stops here with a prompt, so neither the request nor the event ever
                // carries an empty location.
                if (TextUtils.isEmpty(etAddEdidMeetAds.getText().toString())) {
                    new PopPrompt(mContext, "请输入地点");
                    return;
                }
                if (TextUtils.equals("1", edType)) {
                    // Adding always goes to the server, with an empty id.
                    edit("");
                } else {
                    // When editing, a stored address id sends the change to the server; without
                    // one, the text is only passed back locally and nothing is saved remotely.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("adsId"))) {
                        edit(getIntent().getStringExtra("adsId"));
                    } else {
                        // A missing "type" extra reads as 0, which puts the text in the first
                        // EveMeet argument; any other value puts it in the second.
                        if (getIntent().getIntExtra("type", 0) == 0) {
                            EventBus.getDefault().post(new EveMeet(etAddEdidMeetAds.getText().toString(), ""));
                        } else {
                            EventBus.getDefault().post(new EveMeet("", etAddEdidMeetAds.getText().toString()));
                        }
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Only a non-empty "ads" extra signals editing and pre-fills the field; otherwise the
        // screen stays in add mode with the default title.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ads"))) {
            setTitle("编辑地点");
            etAddEdidMeetAds.setText(getIntent().getStringExtra("ads"));
            tvAddEdidMeetAds.setText("保存并使用");
            edType = "2";
        }
    }

    //编辑常见地址
    private void edit(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", edType);
        map.put("id", id);
        map.put("content", etAddEdidMeetAds.getText().toString());
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // Results are observed on the main thread and the subscription is dropped at DESTROY, so
        // the callbacks may touch views and call finish, and none of them runs after the activity
        // is destroyed.
        HttpUtils.getInstace().editmeetaddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean s, String msg) {
                        // Uses the same slot choice as the local path, so listeners get one event
                        // shape whether or not the server was involved.
                        if (getIntent().getIntExtra("type", 0) == 0) {
                            EventBus.getDefault().post(new EveMeet(etAddEdidMeetAds.getText().toString(), ""));
                        } else {
                            EventBus.getDefault().post(new EveMeet("", etAddEdidMeetAds.getText().toString()));
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // On failure the screen stays open and shows the server message, so the
                        // user can retry.
                        new PopPrompt(mContext, msg);
                    }
                });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_add_edit_meet_ads;
    }

    @Override
    public String setTitleText() {
        return "新增地点";
    }
}
