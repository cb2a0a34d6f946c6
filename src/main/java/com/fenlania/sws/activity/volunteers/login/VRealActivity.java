/*
 * Collects identity details for real-name verification, requires two chosen photos, uploads them,
 * and then opens VideoTestActivity with the form values and the returned image reference. imgList
 * backs the horizontal RecyclerView. It holds the chosen file paths, plus the IMGURL placeholder
 * at its end while fewer than two paths are held; the adapter click handler, onActivityResult and
 * the submit check all rely on that shape. The birth date lives in yNow/mNow/dNow, births and age,
 * which onCreate sets to today and showTime replaces. Submit validates the fields in a fixed
 * order, and upImg sends the photos only when every check passes. An EventBus "VOLUNTEERS_REAL"
 * message closes the screen.
 */
package com.fenlania.sws.activity.volunteers.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.UpLoadPicActivity;
import com.fenlania.sws.activity.WebHtmlActivity;
import com.fenlania.sws.adapter.ImgAdapter;
import com.fenlania.sws.bean.UpLoadBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopBirthday;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.AppValidationMgr;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.UtilBox;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VRealActivity extends BaseActivity {


    @BindView(R.id.et_name_real)
    EditText etNameReal;
    @BindView(R.id.et_card_real)
    EditText etCardReal;
    @BindView(R.id.tv_man_real)
    TextView tvManReal;
    @BindView(R.id.tv_woman_real)
    TextView tvWomanReal;
    @BindView(R.id.tv_year_real)
    TextView tvYearReal;
    @BindView(R.id.tv_month_real)
    TextView tvMonthReal;
    @BindView(R.id.tv_day_real)
    TextView tvDayReal;
    @BindView(R.id.tv_age_real)
    TextView tvAgeReal;
    @BindView(R.id.et_ads_real)
    EditText etAdsReal;
    @BindView(R.id.et_phone_real)
    EditText etPhoneReal;
    @BindView(R.id.rv_img_real)
    RecyclerView rvImgReal;
    @BindView(R.id.iv_select_xieyi_real)
    ImageView ivSelectXieyiReal;
    @BindView(R.id.tv_xieyi_real)
    TextView tvXieyiReal;
    @BindView(R.id.tv_next_real)
    TextView tvNextReal;

    /**
     * Photo paths in display order: chosen paths come first, and IMGURL is appended only while
     * fewer than two paths are held, so the last entry alone tells whether both photos are chosen.
     */
    List<String> imgList = new ArrayList<>();
    ImgAdapter adapter;


    /**
     * Placeholder entry, the resource id of add_img turned into a string rather than a file path;
     * code finds it with TextUtils.equals on the last list entry.
     */
    public static final String IMGURL = String.valueOf(R.mipmap.add_img);
    /**
     * 1 selects tvManReal and 2 selects tvWomanReal in initSex; the value is sent on as the "sex"
     * extra in text form.
     */
    int sexId = 1;

    PopBirthday popBirthday;
    /**
     * Current birth-date selection. It starts as today and seeds the PopBirthday picker, so
     * reopening the picker shows the last accepted date; mNow is 1-based.
     */
    int yNow = 0;
    int mNow = 0;
    int dNow = 0;
    /**
     * Whole years from the birth year to the current year; 0 until a date is accepted.
     */
    int age = 0;

    /**
     * Birth date as yyyy-MM-dd with zero-padded month and day, passed on as "births".
     */
    String births = "";

    /**
     * Image reference returned by the upload, filled only in onSuccess.
     */
    String cardImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and click handler; the view calls below would hit null
        // fields if they ran first.
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext,etNameReal);
        UtilBox.setEditTextEmoji(mContext,etAdsReal);
        // Paired with unregister in onDestroy; while registered, onMessageEvent receives String
        // events.
        EventBus.getDefault().register(this);

        // Starting with only the placeholder makes the list show one empty slot.
        imgList.add(IMGURL);
        initSex(sexId);
        ivSelectXieyiReal.setSelected(true);
        yNow = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based
        mNow = Calendar.getInstance().get(Calendar.MONTH) + 1;
        dNow = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        tvYearReal.setText(yNow + "年");
        tvMonthReal.setText(mNow + "月");
        tvDayReal.setText(dNow + "日");
        tvAgeReal.setText(age + "岁");
        // Zero-pads, so month 3 becomes "03" while month 11 stays "11".
        String mString = mNow < 10 ? "0" + mNow : "" + mNow;
        String dString = dNow < 10 ? "0" + dNow : "" + dNow;
        births = yNow + "-" + mString + "-" + dString;

        initData();
        initView();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "VOLUNTEERS_REAL")) {
            finish();
        }
    }

    private void initView() {
        adapter = new ImgAdapter(mContext, imgList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImgReal.setLayoutManager(manager);
        rvImgReal.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                switch (v.getId()) {
                    case R.id.iv_defult_img:
                        // Asks the picker for the free slots as 2 - size + 1, counting the
                        // placeholder as free: with [IMGURL] that is 2, and with [path, IMGURL] it
                        // is 1. Request code 102 routes the picks to onActivityResult.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 2 - imgList.size() + 1), 102);
                        break;
                    case R.id.iv_delete_img:
                        // After removal, a placeholder is restored only when fewer than two
                        // entries remain and the last is a real path. Deleting a from [a, b] gives
                        // [b, IMGURL], while deleting a from [a, IMGURL] leaves [IMGURL].
                        imgList.remove(pos);
                        if (imgList.size() < 2 && !TextUtils.equals(imgList.get(imgList.size() - 1), IMGURL)) {
                            imgList.add(IMGURL);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //                图库
            case 102:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Picks arrive as a serialized LocalMedia list, and each contributes its
                        // compressed file path.
                        List<LocalMedia> resultList = (List<LocalMedia>) data.getSerializableExtra("resultList");
                        // Drops the last entry, the placeholder, before appending the picks; the
                        // placeholder returns only if fewer than two entries result, so one pick
                        // into [IMGURL] gives [path, IMGURL].
                        imgList.remove(imgList.size() - 1);
                        for (int i = 0; i < resultList.size(); i++) {
                            imgList.add(resultList.get(i).getCompressPath().toString());
                        }
                        if (imgList.size() < 2) {
                            imgList.add(IMGURL);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @OnClick({R.id.iv_select_xieyi_real, R.id.tv_man_real, R.id.tv_woman_real, R.id.tv_year_real, R.id.tv_month_real, R.id.tv_day_real, R.id.tv_next_real, R.id.tv_xieyi_real})
    public void OnClick(View view) {
        // When UtilBox.isFastClick() reports true, the click is dropped before any handling.
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(VRealActivity.this);
        switch (view.getId()) {
            case R.id.iv_select_xieyi_real:
                // Flips the selection state. onCreate starts it selected, and submission requires
                // it to be selected.
                ivSelectXieyiReal.setSelected(!ivSelectXieyiReal.isSelected());
                break;
            case R.id.tv_man_real:
                sexId = 1;
                initSex(sexId);
                break;
            case R.id.tv_woman_real:
                sexId = 2;
                initSex(sexId);
                break;
            case R.id.tv_year_real:
            case R.id.tv_month_real:
            case R.id.tv_day_real:
                showTime();
                break;
            case R.id.tv_xieyi_real:
                startActivity(new Intent(mContext, WebHtmlActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("type", "3")
                );
                break;
            case R.id.tv_next_real:
                // Checks run in this order and stop at the first failure, which shows a PopPrompt:
                // name, ID number present, ID number valid, address, phone present, phone valid,
                // the toggled image selected, then two photos. upImg runs only when all pass.
                if (TextUtils.isEmpty(etNameReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入真实姓名");
                } else if (TextUtils.isEmpty(etCardReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入身份证号码");
                } else if (!AppValidationMgr.isIDCard(etCardReal.getText().toString().toLowerCase())) {
                    new PopPrompt(mContext, "身份证号格式错误");
                } else if (TextUtils.isEmpty(etAdsReal.getText().toString())) {
                    new PopPrompt(mContext, "请填写家庭地址");
                } else if (TextUtils.isEmpty(etPhoneReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入联系电话");
                } else if (!UtilBox.isMobileNO(etPhoneReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的联系电话");
                } else if (!ivSelectXieyiReal.isSelected()) {
                    new PopPrompt(mContext, "请同意用户协议");
                } else if (TextUtils.equals(imgList.get(imgList.size() - 1), IMGURL)) {
                    new PopPrompt(mContext, "上传身份证照片");
                } else {
                    upImg();
                }
                break;
        }
    }

    private void upImg()  {
        //上传图片
        Map<String, String> map = new HashMap<>();
        // Form field sent alongside the parts; its value "1" is passed as given.
        map.put("type", "1");

        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i=0; i<imgList.size();i++){
            File file = new File(imgList.get(i));
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
            build.addFormDataPart("file", file.getName(), photoRequestBody);
        }
        // Only the parts are passed on, and the built multipart body itself is discarded.
        List<MultipartBody.Part> part = build.build().parts();
        // The upload runs on the IO scheduler and results come back on the main thread. The
        // subscription is disposed on DESTROY, so the callbacks do not touch views after the
        // activity is destroyed.
        HttpUtils.getInstace().imageUploadUrl(map,part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UpLoadBean>(mContext) {
                    @Override
                    public void onSuccess(UpLoadBean upLoadBean, String msg) {
                        UtilBox.Log("身份证"+upLoadBean.getImg());
                        cardImg =  upLoadBean.getImg();
                        // Hands the whole form to VideoTestActivity, including userId copied from
                        // the intent that opened this screen; sex and age go as strings. This
                        // screen stays open until the EventBus message finishes it.
                        startActivity(new Intent(mContext, VideoTestActivity.class)
                                .putExtra("userId", getIntent().getStringExtra("userId"))
                                .putExtra("realname",etNameReal.getText().toString())
                                .putExtra("cardnumber", etCardReal.getText().toString())
                                .putExtra("sex",""+sexId)
                                .putExtra("births",births)
                                .putExtra("age",""+age)
                                .putExtra("address",etAdsReal.getText().toString())
                                .putExtra("infophone",etPhoneReal.getText().toString())
                                .putExtra("cardimg",cardImg)
                        );
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The error message is shown as received, and the form stays filled for
                        // another attempt.
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * For id 1 or 2, selects that view and colours it white while the other gets
     * themeColor_volunteers; any other id deselects both.
     */
    private void initSex(int id) {
        tvManReal.setSelected(id == 1);
        tvManReal.setTextColor(ContextCompat.getColor(mContext, id == 1 ? R.color.white : R.color.themeColor_volunteers));
        tvWomanReal.setSelected(id == 2);
        tvWomanReal.setTextColor(ContextCompat.getColor(mContext, id == 2 ? R.color.white : R.color.themeColor_volunteers));
    }

    private void showTime() {
        // The picker opens on the last accepted date. The callback validates the pick, and the
        // popup is dismissed only when the pick is accepted.
        popBirthday = new PopBirthday(mContext, yNow, mNow, dNow, new PopBirthday.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int year, int month, int day) {
                String months = "";
                String days = "";
                String mString = "";
                String dString = "";
                if (month < 10) {
                    months = "0" + month;
                } else {
                    months = "" + month;
                }
                if (day < 10) {
                    days = "0" + day;
                } else {
                    days = "" + day;
                }
                if (mNow < 10) {
                    mString = "0" + mNow;
                } else {
                    mString = "" + mNow;
                }
                if (dNow < 10) {
                    dString = "0" + dNow;
                } else {
                    dString = "" + dNow;
                }
                // Compares the pick with today, both as yyyy-MM-dd strings converted by
                // UtilBox.getTime. A later date shows a prompt and leaves the popup open with no
                // field changed.
                if (UtilBox.getTime(year + "-" + months + "-" + days) > UtilBox.getTime(UtilBox.getDataStr("" + System.currentTimeMillis(), "yyyy-MM-dd"))) {
                    new PopPrompt(mContext, "出生日期不能大于当前时间");
                } else {
                    // Uses only the year difference, so a birth year 30 before the current year
                    // gives 30.
                    age = Calendar.getInstance().get(Calendar.YEAR) - year;
                    tvAgeReal.setText(age + "岁");
                    // Saving the pick makes it the picker's starting date next time.
                    yNow = year;
                    mNow = month;
                    dNow = day;
                    tvYearReal.setText(year + "年");
                    tvMonthReal.setText(month + "月");
                    tvDayReal.setText(day + "日");
                    // Same padded yyyy-MM-dd format as the default built in onCreate.
                    births = year + "-" + months + "-" + days;
                    popBirthday.dismiss();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    private void initData() {

    }


    @Override
    public int setBaseView() {
        // Layout handed to BaseActivity; it must contain every id bound in
        // VRealActivity_ViewBinding, or binding fails.
        return R.layout.activity_real;
    }

    @Override
    public String setTitleText() {
        return "实名认证";
    }

}
