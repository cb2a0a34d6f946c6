/*
 * Shows and edits the signed-in user's profile. On create it fetches the profile from the server
 * and fills the form, then keeps the choices (sex, health type, birthday, age, avatar) in fields
 * that the click handlers and the birthday picker update. Submitting checks the text fields in a
 * fixed order. If a new local avatar was picked, it is uploaded first and its returned server path
 * is placed in httpHead before the save request runs, so the save always sends the latest avatar
 * path. A successful save posts an EventBus string and closes the screen once the user confirms
 * the prompt.
 */
package com.fenlania.sws.activity.user.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.UpLoadPicActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.UpLoadBean;
import com.fenlania.sws.bean.UserSetBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopBirthday;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.AppValidationMgr;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UserSetActivity extends BaseActivity {

    @BindView(R.id.tv_man_user_set)
    TextView tvManUserSet;
    @BindView(R.id.tv_woman_user_set)
    TextView tvWomanUserSet;
    @BindView(R.id.tv_year_user_set)
    TextView tvYearUserSet;
    @BindView(R.id.tv_month_user_set)
    TextView tvMonthUserSet;
    @BindView(R.id.tv_day_user_set)
    TextView tvDayUserSet;
    @BindView(R.id.tv_good_user_set)
    TextView tvGoodUserSet;
    @BindView(R.id.tv_defult_user_set)
    TextView tvDefultUserSet;
    @BindView(R.id.tv_bad_user_set)
    TextView tvBadUserSet;
    @BindView(R.id.et_name_user_set)
    EditText etNameUserSet;
    @BindView(R.id.et_nike_name_user_set)
    EditText etNikeNameUserSet;
    @BindView(R.id.et_card_user_set)
    EditText etCardUserSet;
    @BindView(R.id.tv_age_user_set)
    TextView tvAgeUserSet;
    @BindView(R.id.iv_head_user_set)
    ImageView ivHeadUserSet;
    @BindView(R.id.tv_head_user_set)
    TextView tvHeadUserSet;
    @BindView(R.id.et_ads_user_set)
    EditText etAdsUserSet;
    @BindView(R.id.et_phone_user_set)
    EditText etPhoneUserSet;
    @BindView(R.id.et_history_user_set)
    EditText etHistoryUserSet;
    @BindView(R.id.tv_comment_user_set)
    TextView tvCommentUserSet;

    /**
     * Kept in a field so the picker's own listener can dismiss it once a valid date is chosen.
     */
    PopBirthday popBirthday;

    /**
     * 1 selects the tv_man view and 2 the tv_woman view; both this value and bodyId are sent as
     * strings when saving.
     */
    int sexId = 1;
    /**
     * 1, 2 and 3 select the tv_good, tv_defult and tv_bad views in initBody.
     */
    int bodyId = 1;
    /**
     * These three values seed the birthday picker and are overwritten by each accepted choice, so
     * the next time the picker opens it starts at the last date chosen.
     */
    int yNow = 0;//当前的年
    int mNow = 0;//当前选中的月
    int dNow = 0;//当前选中的日
    int age = 0;
    /**
     * Appended to ApiService.baseImg for display; it is also the value sent as "img", so it must
     * hold the server path and not a local file.
     */
    String httpHead = "";//接口中的头像地址
    /**
     * An empty value means no new image was picked, and submitting then skips the upload.
     */
    String head = "";//选择的头像文件本地地址
    String births = "";//出生年月日（yyyy-MM-dd）


    @Override
    public int setBaseView() {
        return R.layout.activity_user_set;
    }

    @Override
    public String setTitleText() {
        return "个人设置";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because the calls after it use the bound views.
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etNameUserSet);
        UtilBox.setEditTextEmoji(mContext, etNikeNameUserSet);
        UtilBox.setEditTextEmoji(mContext, etAdsUserSet);
        UtilBox.setEditTextEmoji(mContext, etHistoryUserSet);
        // Shows the default selections until the server data replaces them.
        initSex(sexId);
        initBody(bodyId);
        //当前年月日
        yNow = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get 1 to 12.
        mNow = Calendar.getInstance().get(Calendar.MONTH) + 1;
        dNow = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        tvYearUserSet.setText(yNow + "年");
        tvMonthUserSet.setText(mNow + "月");
        tvDayUserSet.setText(dNow + "日");
        tvAgeUserSet.setText(age + "岁");
        initData();
    }

    private void initData() {
        // The push registration id is sent along with the stored userId.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // Binding to DESTROY drops the callback if the screen closes before the reply, so the
        // bound views are not filled after destroy.
        HttpUtils.getInstace().mySettingUp(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<UserSetBean>(mContext) {
            @Override
            public void onSuccess(UserSetBean bean, String msg) {
                httpHead = bean.getImg();
                GlideUtil.ShowCircleImg(mContext, ApiService.baseImg + httpHead, ivHeadUserSet);
                etNikeNameUserSet.setText(bean.getName());
                etNameUserSet.setText(bean.getRealname());
                etCardUserSet.setText(bean.getCardnumber());
                sexId = bean.getSex();
                initSex(sexId);
                // The birth value is formatted with the yyyy-MM-dd pattern and split on '-', so
                // parts 0, 1 and 2 become the year, month and day labels; yNow, mNow and dNow are
                // not changed here.
                births = UtilBox.getDataStr("" + bean.getBirths(), "yyyy-MM-dd");
                if (!TextUtils.isEmpty(births)) {
                    String[] ss = births.split("-");
                    tvYearUserSet.setText(ss[0] + "年");
                    tvMonthUserSet.setText(ss[1] + "月");
                    tvDayUserSet.setText(ss[2] + "日");
                }
                age = bean.getAge();
                tvAgeUserSet.setText(age + "岁");
                etAdsUserSet.setText(bean.getAddress() );
                etPhoneUserSet.setText(bean.getInfophone());
                // The server's health type is reused directly as the bodyId selector.
                bodyId = bean.getHealthtype();
                initBody(bodyId);
                etHistoryUserSet.setText(bean.getIllhistory());
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                new PopPrompt(mContext, msg);
            }
        });
    }

    @OnClick({R.id.tv_man_user_set, R.id.tv_woman_user_set, R.id.tv_year_user_set, R.id.tv_month_user_set, R.id.tv_day_user_set, R.id.tv_good_user_set, R.id.tv_defult_user_set, R.id.tv_bad_user_set, R.id.tv_head_user_set, R.id.tv_comment_user_set})
    public void OnClick(View view) {
        // Rapid repeat taps are ignored, which also stops a double tap from sending two saves.
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_man_user_set:
                sexId = 1;
                initSex(sexId);
                break;
            case R.id.tv_woman_user_set:
                sexId = 2;
                initSex(sexId);
                break;
            // Year, month and day fall through so that any of the three opens the same picker.
            case R.id.tv_year_user_set:

            case R.id.tv_month_user_set:

            case R.id.tv_day_user_set:
                showTime();
                break;
            case R.id.tv_good_user_set:
                bodyId = 1;
                initBody(bodyId);
                break;
            case R.id.tv_defult_user_set:
                bodyId = 2;
                initBody(bodyId);
                break;
            case R.id.tv_bad_user_set:
                bodyId = 3;
                initBody(bodyId);
                break;
            case R.id.tv_head_user_set:
                //选择头像图片
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class), 101);
                break;
            case R.id.tv_comment_user_set:
                // The checks run in order and only the first empty or invalid field is reported;
                // the phone field is checked only for being non-empty.
                if (TextUtils.isEmpty(etNikeNameUserSet.getText().toString())) {
                    new PopPrompt(mContext, "请输入用户名");
                } else if (TextUtils.isEmpty(etNameUserSet.getText().toString())) {
                    new PopPrompt(mContext, "请输入真实姓名");
                } else if (TextUtils.isEmpty(etCardUserSet.getText().toString())) {
                    new PopPrompt(mContext, "请输入身份证号码");
                } else if (!AppValidationMgr.isIDCard(etCardUserSet.getText().toString().toLowerCase())) {
                    new PopPrompt(mContext, "请输入正确的身份证号码");
                } else if (TextUtils.isEmpty(etAdsUserSet.getText().toString())) {
                    new PopPrompt(mContext, "请输入家庭住址");
                } else if (TextUtils.isEmpty(etPhoneUserSet.getText().toString())) {
                    new PopPrompt(mContext, "请输入联系电话");
                } else if (TextUtils.isEmpty(etHistoryUserSet.getText().toString())) {
                    new PopPrompt(mContext, "请输入患病历史说明");
                } else if (!TextUtils.isEmpty(head)) {
                    upHead();
                } else {
                    comment();
                }
                break;
        }
    }

    private void upHead() {
        // "type" "1" is sent as the query map alongside the file part.
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(head);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The image goes in a single form part named "file", and the local file name is kept.
        builder.addFormDataPart("file", file.getName(), requestBody);
        // Only the parts are passed on, because the upload call takes a part list rather than a
        // whole body.
        List<MultipartBody.Part> parts = builder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(map, parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<UpLoadBean>(mContext) {
            @Override
            public void onSuccess(UpLoadBean bean, String msg) {
                UtilBox.Log(bean.getImg());
                // Storing the returned path before calling comment() makes the save send the new
                // avatar; if the upload fails, nothing is saved.
                httpHead = bean.getImg();
                comment();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                new PopPrompt(mContext, msg);
            }
        });
    }

    /**
     * 提交资料
     */

    private void comment() {
        // Builds the full profile form from the current fields and views and saves it.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("img", httpHead);
        map.put("name", etNikeNameUserSet.getText().toString());
        map.put("realname", etNameUserSet.getText().toString());
        map.put("cardnumber", etCardUserSet.getText().toString());
        // Fields this screen does not edit are sent as empty strings.
        map.put("disanumber", "");
        map.put("sex", sexId + "");
        // births stays empty if the server had none and no date was picked.
        map.put("births", births);
        map.put("age", age + "");
        map.put("address", etAdsUserSet.getText().toString());
        map.put("infophone", etPhoneUserSet.getText().toString());
        map.put("emergName", "");
        map.put("emergRelation", "");
        map.put("emergPhone", "");
        map.put("healthtype", bodyId + "");
        map.put("illhistory", etHistoryUserSet.getText().toString());
        map.put("selfimg", "");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().saveMySetting(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BaseBean>(mContext) {
            @Override
            public void onSuccess(BaseBean bean, String msg) {
                //通知个人信息已更新
               EventBus.getDefault().post("UP_USER_INFO");
                // The screen closes only when the user taps the confirm button on the prompt.
                new PopPrompt(mContext, msg, "确定", new PopPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                new PopPrompt(mContext, msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the avatar picker, request 101, is handled.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                // The picker returns a serializable list under "resultList", and only the first
                // item's compressed path is used.
                List<LocalMedia> selectList = (List<LocalMedia>) data.getSerializableExtra("resultList");
                String filename = selectList.get(0).getCompressPath().toString();
                UtilBox.Log("图片地址:" + filename);
                // The image is only shown locally here; the upload waits until submit.
                head = filename;
                GlideUtil.ShowCircleImg(mContext, head, ivHeadUserSet);
            }
        }
    }

    /**
     * 选年月日
     */
    private void showTime() {
        // The picker opens at yNow/mNow/dNow, which are today's date until a date has been
        // accepted.
        popBirthday = new PopBirthday(mContext, yNow, mNow, dNow, new PopBirthday.setOnDialogClickListener() {
            @Override
            public void onClick(View view, int year, int month, int day) {
                // Month and day are padded to two digits, so 3 becomes "03" and 11 stays "11", to
                // match the yyyy-MM-dd form used for comparison and for births.
                String mon = month < 10 ? "0" + month : "" + month;
                String d = day < 10 ? "0" + day : "" + day;
                String mN = mNow < 10 ? "0" + mNow : "" + mNow;
                String dN = day < 10 ? "0" + dNow : "" + dNow;
                // Today is turned into a yyyy-MM-dd string and both dates are compared through
                // UtilBox.getTime; a later date shows a prompt and returns early, leaving the
                // picker open.
                if (UtilBox.getTime(year + "-" + mon + "-" + d)>UtilBox.getTime(UtilBox.getDataStr(""+System.currentTimeMillis(), "yyyy-MM-dd"))){
                    new PopPrompt(mContext, "出生日期不能大于当前时间");
                    return;
                }
                // Age is the current year minus the chosen year only, so a year ten years back
                // gives 10 even if that birthday has not yet come this year.
                age = Calendar.getInstance().get(Calendar.YEAR) - year;
                tvAgeUserSet.setText(age + "岁");
                yNow = year;
                mNow = month;
                dNow = day;
                tvYearUserSet.setText(year + "年");
                tvMonthUserSet.setText(month + "月");
                tvDayUserSet.setText(day + "日");
                // The zero-padded date is stored here, while the labels above show unpadded
                // numbers.
                births = year + "-" + mon + "-" + d;
                popBirthday.dismiss();

            }
        });
    }

    /**
     * Sets both the selected state and the text color of each option; any value other than 1 or 2
     * leaves both unselected in the theme color.
     */
    private void initSex(int sexId) {
        tvManUserSet.setSelected(sexId == 1);
        tvManUserSet.setTextColor(ContextCompat.getColor(mContext, sexId == 1 ? R.color.white : R.color.themeColor));
        tvWomanUserSet.setSelected(sexId == 2);
        tvWomanUserSet.setTextColor(ContextCompat.getColor(mContext, sexId == 2 ? R.color.white : R.color.themeColor));
    }

    /**
     * Works the same way as initSex for the three health options; a value outside 1 to 3 selects
     * none.
     */
    private void initBody(int bodyId) {
        tvGoodUserSet.setSelected(bodyId == 1);
        tvGoodUserSet.setTextColor(ContextCompat.getColor(mContext, bodyId == 1 ? R.color.white : R.color.themeColor));
        tvDefultUserSet.setSelected(bodyId == 2);
        tvDefultUserSet.setTextColor(ContextCompat.getColor(mContext, bodyId == 2 ? R.color.white : R.color.themeColor));
        tvBadUserSet.setSelected(bodyId == 3);
        tvBadUserSet.setTextColor(ContextCompat.getColor(mContext, bodyId == 3 ? R.color.white : R.color.themeColor));
    }
}
