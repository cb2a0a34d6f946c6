/*
 * Collects a user's identity, contact, emergency-contact and health details plus a personal photo,
 * and submits them for identity review. The ID-number watcher and the birthday popup both write
 * the same birth-date state (yNow, mNow, dNow, births, age), and whichever ran last decides what
 * is sent. Submitting is a fixed chain: the click handler checks every field, upLoadImg sends the
 * photo, and its success callback stores the returned image in mainImg and only then calls comment
 * to post the form. On success an EventBus "USER_REAL" event is posted and the screen closes.
 */
package com.fenlania.sws.activity.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.fenlania.sws.activity.WebHtmlActivity;
import com.fenlania.sws.adapter.ImgAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.UpLoadBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopBirthday;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.PopPrompt2;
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

public class PerfectRealActivity extends BaseActivity {

    /**
     * The placeholder entry that draws the "add image" tile. It is the drawable's resource id
     * turned into a string, so it can share the path list with real file paths and be recognised
     * by a string comparison.
     */
    public static final String IMGURL = String.valueOf(R.mipmap.add_img);
    @BindView(R.id.et_phone_other_prefect_real)
    EditText etPhoneOtherPrefectReal;
    @BindView(R.id.et_link_other_prefect_real)
    EditText etLinkOtherPrefectReal;
    @BindView(R.id.et_name_other_prefect_real)
    EditText etNameOtherPrefectReal;
    @BindView(R.id.tv_woman_prefect_real)
    TextView tvWomanPrefectReal;
    @BindView(R.id.tv_man_prefect_real)
    TextView tvManPrefectReal;
    @BindView(R.id.tv_bad_prefect_real)
    TextView tvBadPrefectReal;
    @BindView(R.id.tv_general_prefect_real)
    TextView tvGeneralPrefectReal;
    @BindView(R.id.tv_good_prefect_real)
    TextView tvGoodPrefectReal;
    @BindView(R.id.iv_xiyi_prefect_real)
    ImageView ivXiyiPrefectReal;
    @BindView(R.id.tv_xiyi_prefect_real)
    TextView tvXiyiPrefectReal;
    @BindView(R.id.tv_comment_prefect_real)
    TextView tvCommentPrefectReal;
    @BindView(R.id.et_name_prefect_real)
    EditText etNamePrefectReal;
    @BindView(R.id.et_card_prefect_real)
    EditText etCardPrefectReal;
    @BindView(R.id.et_dis_prefect_real)
    EditText etDisPrefectReal;
    @BindView(R.id.tv_age_prefect_real)
    TextView tvAgePrefectReal;
    @BindView(R.id.et_ads_prefect_real)
    EditText etAdsPrefectReal;
    @BindView(R.id.et_phone_prefect_real)
    EditText etPhonePrefectReal;
    @BindView(R.id.tv_year_prefect_real)
    TextView tvYearPrefectReal;
    @BindView(R.id.tv_month_prefect_real)
    TextView tvMonthPrefectReal;
    @BindView(R.id.tv_day_prefect_real)
    TextView tvDayPrefectReal;
    @BindView(R.id.rv_prefect_real)
    RecyclerView rvPrefectReal;
    @BindView(R.id.et_history_prefect_real)
    EditText etHistoryPrefectReal;
    @BindView(R.id.tv_un_confirm_prefect_real)
    TextView tvUnConfirmPrefectReal;
    @BindView(R.id.tv_confirm_prefect_real)
    TextView tvConfirmPrefectReal;

    /**
     * sexId is 1 for man and 2 for woman; bodyId is 1, 2 or 3 for the good, general and bad health
     * buttons; xieyiId is 1 when the agreement is ticked and 2 when not. yNow/mNow/dNow hold the
     * chosen birth date, not today, once the user has picked one.
     */
    int sexId = 1, bodyId = 1, xieyiId = 1, yNow = 0, mNow = 0, dNow = 0;
    PopBirthday popBirthday;
    /**
     * Local image paths shown by the adapter, with IMGURL kept as the last entry while fewer than
     * two entries are present. The upload and the photo check both read this list.
     */
    List<String> list = new ArrayList<>();
    ImgAdapter adapter;
    /**
     * Set from the upload response and sent as selfimg, so comment must run after upLoadImg
     * succeeds.
     */
    String mainImg = "";
    int age = 0;
    /**
     * Birth date as yyyy-MM-dd with zero-padded month and day, sent unchanged to the server.
     */
    String births = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The five free-text inputs are passed to UtilBox.setEditTextEmoji. The ID number and
        // phone fields are not.
        UtilBox.setEditTextEmoji(mContext, etNamePrefectReal);
        UtilBox.setEditTextEmoji(mContext, etAdsPrefectReal);
        UtilBox.setEditTextEmoji(mContext, etNameOtherPrefectReal);
        UtilBox.setEditTextEmoji(mContext, etLinkOtherPrefectReal);
        UtilBox.setEditTextEmoji(mContext, etHistoryPrefectReal);

        // Start with only the placeholder, so the photo list opens as a single add tile.
        list.add(IMGURL);

        // Apply the default selections, man, good health and agreement ticked, so the buttons
        // match the initial field values.
        initSex(sexId);
        initBody(bodyId);
        initXieyi(xieyiId);


        // Seed the date fields with today's date. Calendar.MONTH is zero-based, so one is added;
        // in March it returns 2 and mNow becomes 3.
        yNow = Calendar.getInstance().get(Calendar.YEAR);
        mNow = Calendar.getInstance().get(Calendar.MONTH)+1;
        dNow = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);


        tvYearPrefectReal.setText(yNow + "年");
        tvMonthPrefectReal.setText(mNow + "月");
        tvDayPrefectReal.setText(dNow + "日");

        // Age stays 0 until a date comes from the ID number or the birthday popup.
        tvAgePrefectReal.setText(age + "岁");

        // Pad to two digits so births matches yyyy-MM-dd; for example, March 7 gives "03" and
        // "07".
        String m = mNow < 10 ? "0" + mNow : "" + mNow;
        String d = dNow < 10 ? "0" + dNow : "" + dNow;

        births = yNow + "-" + m + "-" + d;

        // Pre-fill the contact phone from the "phone" extra passed by the launching screen.
        etPhonePrefectReal.setText(getIntent().getStringExtra("phone"));

        initView();
    }

    private void initView() {


        adapter = new ImgAdapter(mContext, list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPrefectReal.setLayoutManager(manager);
        rvPrefectReal.setAdapter(adapter);
        // The adapter reports which child view was tapped, so one listener handles both the add
        // tile and the delete button.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                switch (view.getId()) {
                    case R.id.iv_defult_img:
                        // Request code 102 is matched in onActivityResult to receive the picked
                        // images.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class), 102);
                        break;
                    case R.id.iv_delete_img:
                        list.remove(postion);
                        // After a deletion, put the add tile back if fewer than two entries remain
                        // and the last one is not already the placeholder. For example, [p1, p2]
                        // with p1 deleted becomes [p2], then [p2, IMGURL].
                        if (list.size() < 2 && !TextUtils.equals(list.get(list.size() - 1), IMGURL)) {
                            list.add(IMGURL);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        etCardPrefectReal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // Do nothing until at least 18 characters are typed, so partial input never
                // touches the date fields.
                if (s.toString().length() < 18) {
                    return;
                }
                // the birth date sits at positions 6-14 of the 18-digit ID number
                int y, mo, da;
                try {
                    y = Integer.valueOf(s.toString().substring(6, 10));
                    mo = Integer.valueOf(s.toString().substring(10, 12));
                    da = Integer.valueOf(s.toString().substring(12, 14));
                } catch (NumberFormatException e) {
                    return;
                }
                // Overwrite the shared birth date, so a date picked earlier in the popup is
                // replaced by the one taken from the ID number.
                yNow = y;
                mNow = mo;
                dNow = da;

                tvYearPrefectReal.setText(yNow + "年");
                tvMonthPrefectReal.setText(mNow + "月");
                tvDayPrefectReal.setText(dNow + "日");

                // Age is the difference in calendar years only. Digits reading 19900307 give
                // y=1990, mo=3, da=7, births "1990-03-07", and an age equal to the current year
                // minus 1990.
                age = Calendar.getInstance().get(Calendar.YEAR) - yNow;

                tvAgePrefectReal.setText(age + "岁");


                String m = mNow < 10 ? "0" + mNow : "" + mNow;
                String d = dNow < 10 ? "0" + dNow : "" + dNow;

                births = yNow + "-" + m + "-" + d;
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick with data updates the list; a cancelled picker leaves it
        // unchanged.
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            // Drops the last entry, which is expected to be the placeholder, before appending the
            // picked paths so the add tile does not end up between photos.
            list.remove(list.size() - 1);
            List<LocalMedia> temp = (List<LocalMedia>) data.getSerializableExtra("resultList");
            for (LocalMedia localMedia : temp) {
                // The compressed copy's path is stored, so the compressed file is what upLoadImg
                // later reads from disk.
                list.add(localMedia.getCompressPath());
            }
            // Re-add the add tile only if the list is still short. [IMGURL] with one picked photo
            // becomes [p1, IMGURL]; with two photos it becomes [p1, p2] and no tile is shown.
            if (list.size() < 2) {
                list.add(IMGURL);
            }
            adapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.tv_year_prefect_real, R.id.tv_month_prefect_real, R.id.tv_day_prefect_real, R.id.iv_xiyi_prefect_real, R.id.tv_bad_prefect_real, R.id.tv_general_prefect_real, R.id.tv_good_prefect_real, R.id.tv_un_confirm_prefect_real, R.id.tv_confirm_prefect_real, R.id.tv_woman_prefect_real, R.id.tv_man_prefect_real, R.id.tv_xiyi_prefect_real, R.id.tv_comment_prefect_real})
    public void OnClick(View view) {
        // Clicks that UtilBox.isFastClick flags are ignored, so repeated taps cannot, for example,
        // start two submissions.
        if (UtilBox.isFastClick()) {
            return;
        }
        // Hide the keyboard first, so the prompt or popup opened by the click is not covered.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_man_prefect_real:
                sexId = 1;
                initSex(sexId);
                break;
            case R.id.tv_woman_prefect_real:
                sexId = 2;
                initSex(sexId);
                break;
            // The check icon toggles between agreed (1) and not agreed (2). The two buttons
            // further down set these values directly.
            case R.id.iv_xiyi_prefect_real:
                if (xieyiId == 1) {
                    xieyiId = 2;
                } else {
                    xieyiId = 1;
                }
                initXieyi(xieyiId);
                break;
            case R.id.tv_xiyi_prefect_real:
                startActivity(new Intent(mContext, WebHtmlActivity.class).putExtra("title", "用户协议").putExtra("type", "2"));
                break;
            case R.id.tv_comment_prefect_real:
                // The checks run in screen order and stop at the first failure, showing a single
                // prompt for that field. The disability number field is not checked.
                if (TextUtils.isEmpty(etNamePrefectReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入真实姓名");
                } else if (TextUtils.isEmpty(etCardPrefectReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入身份证号码");
                } else if (!AppValidationMgr.isIDCard(etCardPrefectReal.getText().toString().toLowerCase())) {
                    new PopPrompt(mContext, "请输入正确的身份证号码");
                } else if (TextUtils.isEmpty(etAdsPrefectReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入家庭住址");
                } else if (TextUtils.isEmpty(etPhonePrefectReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入联系电话");
                } else if (!UtilBox.isMobileNO(etPhonePrefectReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的联系电话");
                } else if (TextUtils.isEmpty(etNameOtherPrefectReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入紧急联系人姓名");
                } else if (TextUtils.isEmpty(etLinkOtherPrefectReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入和紧急联系人的关系");
                } else if (TextUtils.isEmpty(etPhoneOtherPrefectReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入紧急联系人电话");
                } else if (!UtilBox.isMobileNO(etPhoneOtherPrefectReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的紧急联系人电话");
                } else if (TextUtils.isEmpty(etHistoryPrefectReal.getText().toString())) {
                    new PopPrompt(mContext, "请输入患病历史说明");
                } else if (list.size() == 1) {
                    new PopPrompt(mContext, "请上传本人照片");
                } else if (xieyiId == 2) {
                    new PopPrompt(mContext, "请同意协议");
                } else {
                    // Submission always starts with the image upload. The form itself is posted
                    // from the upload's success callback.
                    if (list.size() > 1) {
                        upLoadImg();
                    } else {
                        comment();
                    }
                }
                break;
            case R.id.tv_year_prefect_real:
            case R.id.tv_month_prefect_real:
            case R.id.tv_day_prefect_real:
                showTime();
                break;
            case R.id.tv_good_prefect_real:
                bodyId = 1;
                initBody(bodyId);
                break;
            case R.id.tv_general_prefect_real:
                bodyId = 2;
                initBody(bodyId);
                break;
            case R.id.tv_bad_prefect_real:
                bodyId = 3;
                initBody(bodyId);
                break;
            case R.id.tv_confirm_prefect_real:
                xieyiId = 1;
                initXieyi(xieyiId);
                break;
            case R.id.tv_un_confirm_prefect_real:
                xieyiId = 2;
                initXieyi(xieyiId);
                break;
        }
    }

    /**
     * Builds the review request from the form fields and the current shared state. userId, cardImg
     * and disImg must arrive as extras from the launching screen, because they are read here at
     * submit time.
     */
    private void comment() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getIntent().getStringExtra("userId"));


        map.put("cardimg", getIntent().getStringExtra("cardImg"));
        map.put("disaimg", getIntent().getStringExtra("disImg"));
        map.put("realname", etNamePrefectReal.getText().toString());
        map.put("cardnumber", etCardPrefectReal.getText().toString());
        map.put("disanumber", etDisPrefectReal.getText().toString());
        // sex, age and healthtype are sent as the numeric ids held in sexId, age and bodyId.
        map.put("sex", "" + sexId);
        map.put("births", births);
        map.put("age", "" + age);
        map.put("address", etAdsPrefectReal.getText().toString());
        map.put("infophone", etPhonePrefectReal.getText().toString());

        map.put("emergName", etNameOtherPrefectReal.getText().toString());
        map.put("emergRelation", etLinkOtherPrefectReal.getText().toString());
        map.put("emergPhone", etPhoneOtherPrefectReal.getText().toString());
        map.put("healthtype", "" + bodyId);
        map.put("illhistory", etHistoryPrefectReal.getText().toString());
        map.put("selfimg", mainImg);
        // Attaches the JPush registration id for this device.
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));

        // The request runs on an IO thread, and its callbacks run on the main thread so they can
        // show popups. bindUntilEvent(DESTROY) stops delivery once the activity is destroyed.
        HttpUtils.getInstace().identityAuth(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String tag) {
                        // The screen closes only when the user confirms the success dialog; that
                        // tap also broadcasts "USER_REAL" to EventBus subscribers.
                        new PopPrompt2(mContext, "温馨提示", "提交审核成功请耐心等待", "确定", new PopPrompt2.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                EventBus.getDefault().post("USER_REAL");
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String tag) {
                        // The failure text shown is the tag supplied by BaseObserver.
                        new PopPrompt(mContext, tag);
                    }
                });
    }

    /**
     * Uploads every non-placeholder path as a form part named "file" with "type" set to "1". On
     * success it stores the returned image in mainImg and calls comment, so the form post always
     * follows a successful upload.
     */
    private void upLoadImg() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");

        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).equals(IMGURL)) {
                File file = new File(list.get(i));
                // Each File is built from a local path taken from the picker result, so the file
                // must still exist on disk when the upload runs.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                multipartBody.addFormDataPart("file", file.getName(), requestFile);
            }
        }
        // The built multipart body is used only to produce the parts list that imageUploadUrl
        // takes.
        List<MultipartBody.Part> parts = multipartBody.build().parts();

        HttpUtils.getInstace().imageUploadUrl(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UpLoadBean>(mContext) {
                    @Override
                    public void onSuccess(UpLoadBean bean, String tag) {
                        UtilBox.Log(bean.getImg());
                        mainImg = bean.getImg();
                        comment();
                    }

                    @Override
                    public void onFailure(Throwable e, String tag) {
                        new PopPrompt(mContext, tag);
                    }
                });

    }


    private void showTime() {
        // The popup opens at the currently chosen birth date, which starts as today or as the date
        // read from the ID number.
        popBirthday = new PopBirthday(mContext, yNow, mNow, dNow, new PopBirthday.setOnDialogClickListener() {

            @Override
            public void onClick(View v, int y, int m, int d) {

                String mm = m < 10 ? "0" + m : "" + m;
                String dd = d < 10 ? "0" + d : "" + d;

                String m1 = mNow < 10 ? "0" + mNow : "" + mNow;
                String d1 = dNow < 10 ? "0" + dNow : "" + dNow;

                // Both dates go through UtilBox.getTime in yyyy-MM-dd form before they are
                // compared. A date later than today shows a prompt and keeps the popup open, so
                // the user can choose again.
                if (UtilBox.getTime(y + "-" + mm + "-" + dd) > UtilBox.getTime(UtilBox.getDataStr("" + System.currentTimeMillis(), "yyyy-MM-dd"))) {
                    new PopPrompt(mContext, "出生日期不能大于当前时间");
                } else {
                    // The popup updates age and the shared date fields together, so births, age
                    // and the three date fields stay consistent.
                    age = Calendar.getInstance().get(Calendar.YEAR) - y;
                    tvAgePrefectReal.setText(age + "岁");
                    yNow = y;
                    mNow = m;
                    dNow = d;

                    tvYearPrefectReal.setText(y + "年");
                    tvMonthPrefectReal.setText(m + "月");
                    tvDayPrefectReal.setText(d + "日");

                    births = y + "-" + mm + "-" + dd;
                    // Dismissed only on an accepted date, which is why popBirthday is kept in a
                    // field.
                    popBirthday.dismiss();
                }

            }
        });


    }

    /**
     * The id given (1 or 2) marks that button selected with white text and leaves the other in the
     * theme color.
     */
    private void initSex(int im) {
        tvManPrefectReal.setSelected(im == 1);
        tvManPrefectReal.setTextColor(ContextCompat.getColor(mContext, (im == 1) ? R.color.white : R.color.themeColor));
        tvWomanPrefectReal.setSelected(im == 2);
        tvWomanPrefectReal.setTextColor(ContextCompat.getColor(mContext, (im == 2) ? R.color.white : R.color.themeColor));
    }

    /**
     * Same pattern as initSex for three buttons: id 1, 2 or 3 highlights good, general or bad.
     */
    private void initBody(int im) {
        tvGoodPrefectReal.setSelected(im == 1);
        tvGoodPrefectReal.setTextColor(ContextCompat.getColor(mContext, (im == 1) ? R.color.white : R.color.themeColor));
        tvGeneralPrefectReal.setSelected(im == 2);
        tvGeneralPrefectReal.setTextColor(ContextCompat.getColor(mContext, (im == 2) ? R.color.white : R.color.themeColor));
        tvBadPrefectReal.setSelected(im == 3);
        tvBadPrefectReal.setTextColor(ContextCompat.getColor(mContext, (im == 3) ? R.color.white : R.color.themeColor));
    }

    /**
     * Besides the selected state, the accessibility description is switched so screen readers
     * announce whether the agreement is ticked.
     */
    private void initXieyi(int im) {
        ivXiyiPrefectReal.setSelected(im == 1);
        if (im != 1) {
            ivXiyiPrefectReal.setContentDescription("未选中");
        } else {
            ivXiyiPrefectReal.setContentDescription("选中");
        }
    }

    /**
     * BaseActivity uses this layout id and the title below when it builds the screen.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_perfect_real;
    }

    @Override
    public String setTitleText() {
        return "个人资料完善";
    }
}
