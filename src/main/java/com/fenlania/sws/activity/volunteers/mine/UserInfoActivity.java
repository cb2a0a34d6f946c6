/*
 * Shows and edits a volunteer's profile. onCreate binds the views, registers with EventBus and
 * loads the profile through initData, whose success handler fills the shared fields (head, name,
 * grInfo, sexId, the three image paths and servertype). OnClick passes those fields to editing
 * screens, or for sex changes sexId and saves at once. A picked head photo goes through
 * onActivityResult, then upHead, then comment, which saves and reloads through initData on
 * success. Location events store the city locally and report it to the server through initCity.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.UpLoadPicActivity;
import com.fenlania.sws.activity.user.home.SelectCityActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.UpLoadBean;
import com.fenlania.sws.bean.UserInfoBean;
import com.fenlania.sws.event.EveLocation;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.tv_head_user_info)
    TextView tvHeadUserInfo;
    @BindView(R.id.tv_name_user_info)
    TextView tvNameUserInfo;
    @BindView(R.id.tv_introduce_user_info)
    TextView tvIntroduceUserInfo;
    @BindView(R.id.tv_type_user_info)
    TextView tvTypeUserInfo;
    @BindView(R.id.tv_certificate_user_info)
    TextView tvCertificateUserInfo;
    @BindView(R.id.tv_health_user_info)
    TextView tvHealthUserInfo;
    @BindView(R.id.tv_other_user_info)
    TextView tvOtherUserInfo;
    @BindView(R.id.tv_man_user_info)
    TextView tvManUserInfo;
    @BindView(R.id.tv_woman_user_info)
    TextView tvWomanUserInfo;
    @BindView(R.id.tv_city_user_info)
    TextView tvCityUserInfo;
    @BindView(R.id.iv_head_user_info)
    ImageView ivHeadUserInfo;

    /**
     * These fields cache the last loaded profile. They start empty (sexId 0), so a click before
     * the first load finishes passes empty extras to the editing screens.
     */
    String name = "";
    String grInfo = "";
    String volunzsimg = "";
    String healthimg = "";
    String qtskillimg = "";
    /**
     * 1 selects the man button, 2 the woman button, and any other value, including the starting 0,
     * selects neither in initSex.
     */
    int sexId = 0;
    String head = "";
    String servertype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initSex, which reads tvManUserInfo and tvWomanUserInfo. With
        // sexId still 0 it draws both buttons unselected until the load returns.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so both onMessageEvent handlers receive
        // events only during this activity's lifetime.
        EventBus.getDefault().register(this);
        initData();
        initSex();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate. Without it the bus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread. Any String event equal to this key triggers a full reload, and
     * other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "UP_VOL_USER_INFO")) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EveLocation msg) {
        // When the city equals this literal, the same literal is shown and nothing is saved or
        // sent. Otherwise the city is stored under the "city" key even if empty, only a non-empty
        // city is sent to the server, and the text view gets the value either way.
        if (!TextUtils.equals(msg.getCity(), "定位失败")) {
            SharedPreferenceUtil.SaveData("city", msg.getCity());
            if (!TextUtils.isEmpty(msg.getCity())) {
                initCity(msg.getCity());
            }
            tvCityUserInfo.setText(msg.getCity());
        } else {
            tvCityUserInfo.setText("定位失败");
        }
    }

    /**
     * Reports the city to the server with the stored userId and the push registration id. Both
     * result callbacks are empty, so success and failure leave the screen unchanged.
     */
    private void initCity(String city) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("city", city);
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().switchCity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext, false) {
                    @Override
                    public void onSuccess(BaseBean beans, String message) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * Loads the profile for the stored userId. It is called from onCreate, on the refresh event
     * and after each successful save in comment, so changes made on this screen are shown as the
     * server returns them.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The request runs on the io scheduler and delivers on the main thread. It is disposed on
        // DESTROY, so the callbacks below are not delivered after the activity is destroyed.
        HttpUtils.getInstace().Mypersonal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserInfoBean>(mContext) {
                    @Override
                    public void onSuccess(UserInfoBean beans, String message) {
                        // head holds a server-relative path. The displayed image is the server's
                        // address (ApiService.baseImg) plus this path.
                        head = beans.getImg();
                        GlideUtil.ShowCircleImg(mContext, ApiService.baseImg + head, ivHeadUserInfo);
                        name = beans.getName();
                        tvNameUserInfo.setText(name);
                        grInfo = beans.getGrInfo();
                        // Applying sexId here redraws the two sex buttons to match the server
                        // value.
                        sexId = beans.getSex();
                        initSex();
                        volunzsimg = beans.getVolunzsimg();
                        healthimg = beans.getHealthimg();
                        qtskillimg = beans.getQtskillimg();
                        servertype = beans.getServertype();
                        // The city shown comes from the locally saved "city" preference, not from
                        // this reply.
                        tvCityUserInfo.setText(SharedPreferenceUtil.getStringData("city"));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the cached fields keep their previous values and PopPrompt
                        // shows the error message.
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    @OnClick({R.id.tv_head_user_info, R.id.tv_name_user_info, R.id.tv_introduce_user_info, R.id.tv_type_user_info,
            R.id.tv_certificate_user_info, R.id.tv_health_user_info, R.id.tv_other_user_info, R.id.tv_man_user_info,
            R.id.tv_woman_user_info, R.id.tv_city_user_info})
    public void OnClick(View view) {
        // A click that UtilBox.isFastClick reports as too fast is dropped before any screen opens
        // or any save starts.
        if (UtilBox.isFastClick()) {
            return;
        }
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_head_user_info:
                intent = new Intent(mContext, UpLoadPicActivity.class);
                // Request code 101 must match the check in onActivityResult, which uploads the
                // picked photo.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_name_user_info:
                intent = new Intent(mContext, NameActivity.class);
                // The name screen gets the name text currently displayed, while the other screens
                // receive the fields cached from the last load.
                intent.putExtra("name", tvNameUserInfo.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_introduce_user_info:
                intent = new Intent(this, IntroduceActivity.class)
                        .putExtra("grInfo", grInfo);
                startActivity(intent);
                break;
            case R.id.tv_type_user_info:
                intent = new Intent(mContext, ServiceTypeActivity.class);
                intent.putExtra("servertype", servertype);
                startActivity(intent);
                break;
            case R.id.tv_certificate_user_info:
                intent = new Intent(mContext, UpImgActivity.class);
                // UpImgActivity serves three entries. The "type" extra selects the entry ("1" from
                // the certificate view, "2" from the health view, "3" from the other view), and
                // "img" passes that entry's current path.
                intent.putExtra("type", "1");
                intent.putExtra("img", volunzsimg);
                startActivity(intent);
                break;
            case R.id.tv_health_user_info:
                intent = new Intent(mContext, UpImgActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("img", healthimg);
                startActivity(intent);
                break;
            case R.id.tv_other_user_info:
                intent = new Intent(mContext, UpImgActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("img", qtskillimg);
                startActivity(intent);
                break;
            case R.id.tv_man_user_info:
                // The new sex is drawn first and then saved at once through comment. A failed save
                // only shows a prompt, so the new selection stays on screen.
                sexId = 1;
                initSex();
                comment();
                break;
            case R.id.tv_woman_user_info:
                sexId = 2;
                initSex();
                comment();
                break;
            case R.id.tv_city_user_info:
                intent = new Intent(mContext, SelectCityActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 101 with RESULT_OK and non-null data are handled.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                // The picker returns a serializable list of LocalMedia under "resultList". Only
                // the first entry's compressed path is uploaded.
                List<LocalMedia> selectList = (List<LocalMedia>) data.getSerializableExtra("resultList");
                String path = selectList.get(0).getCompressPath().toString();
                UtilBox.Log("图片地址:" + path);
                upHead(path);
            }
        }
    }

    private void upHead(String path) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);
        RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), image);
        List<MultipartBody.Part> parts = builder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UpLoadBean>(mContext) {
                    @Override
                    public void onSuccess(UpLoadBean beans, String message) {
                        head = beans.getImg();
                        comment();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * Saves the profile with only img (from head) and sex filled in, and sends every other profile
     * field as an empty string. For example, after a tap on the woman button, sex is sent as "2"
     * with the current head path. On success initData reloads the screen.
     */
    private void comment() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("img", head);
        map.put("name", "");
        // Concatenating with "" turns the int into its decimal string, so 1 becomes "1".
        map.put("sex", "" + sexId);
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
                    public void onSuccess(BaseBean beans, String message) {
                        initData();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * Draws the two sex buttons from sexId. The matching button is selected with white text and
     * the other is unselected in the theme color. For example, sexId 1 selects the man button, and
     * sexId 0 leaves both unselected in the theme color.
     */
    private void initSex() {
        tvManUserInfo.setSelected(sexId == 1);
        tvManUserInfo.setTextColor(ContextCompat.getColor(mContext, sexId == 1 ? R.color.white : R.color.themeColor_volunteers));
        tvWomanUserInfo.setSelected(sexId == 2);
        tvWomanUserInfo.setTextColor(ContextCompat.getColor(mContext, sexId == 2 ? R.color.white : R.color.themeColor_volunteers));
    }

    /**
     * Supplies this screen's layout resource to BaseActivity.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_user_info;
    }

    /**
     * Supplies the fixed title string to BaseActivity.
     */
    @Override
    public String setTitleText() {
        return "个人资料";
    }
}
