/*
 * Lets the user write a text review, pick a rating from one to five, and submit it for the order
 * named by the "orderId" intent extra. onCreate binds the views, reads the "type" extra and, for
 * type 1, restyles the rating buttons and the submit button in the volunteer color. Taps land in
 * OnClick, which either sets the shared stars field and repaints through initStars, or checks the
 * text and calls comment() or comment2() by type. Both submit methods send the same parameters to
 * different HttpUtils calls. After the user confirms the success dialog, they post refresh events
 * and close the screen.
 */
package com.fenlania.sws.activity.user.order;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

public class PushEvelateActivity extends BaseActivity {

    @BindView(R.id.et_push_evelate)
    EditText etPushEvelate;
    @BindView(R.id.tv_five_push_evelate)
    TextView tvFivePushEvelate;
    @BindView(R.id.tv_four_push_evelate)
    TextView tvFourPushEvelate;
    @BindView(R.id.tv_three_push_evelate)
    TextView tvThreePushEvelate;
    @BindView(R.id.tv_two_push_evelate)
    TextView tvTwoPushEvelate;
    @BindView(R.id.tv_one_push_evelate)
    TextView tvOnePushEvelate;
    @BindView(R.id.tv_comment_push_evelate)
    TextView tvCommentPushEvelate;

    /**
     * Current rating, from 1 to 5, and sent as the starlevel parameter; it starts at 5 until a
     * rating button is tapped.
     */
    int stars = 5;
    int type = 0; //0 订单评论  1 志愿者评论工单
    /**
     * Color resource for the text of unselected rating buttons. initView swaps it to the volunteer
     * color for type 1 and initStars reads it on each tap, so initView must run before any rating
     * tap.
     */
    int color = R.color.themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A missing extra falls back to 0, so the screen defaults to the comment() path.
        type = getIntent().getIntExtra("type", 0);
        initView();
    }

    private void initView() {

        // Only type 1 restyles the buttons; for any other type the color field keeps themeColor.
        if (type == 1) {
            tvOnePushEvelate.setBackground(ContextCompat.getDrawable(mContext, R.drawable.select_round));
            tvTwoPushEvelate.setBackground(ContextCompat.getDrawable(mContext, R.drawable.select_round));
            tvThreePushEvelate.setBackground(ContextCompat.getDrawable(mContext, R.drawable.select_round));
            tvFourPushEvelate.setBackground(ContextCompat.getDrawable(mContext, R.drawable.select_round));
            tvFivePushEvelate.setBackground(ContextCompat.getDrawable(mContext, R.drawable.select_round));
            // color is assigned before the setTextColor calls below because they read it.
            color = R.color.themeColor_volunteers;
            tvCommentPushEvelate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
            tvOnePushEvelate.setTextColor(ContextCompat.getColor(mContext, color));
            tvTwoPushEvelate.setTextColor(ContextCompat.getColor(mContext, color));
            tvThreePushEvelate.setTextColor(ContextCompat.getColor(mContext, color));
            tvFourPushEvelate.setTextColor(ContextCompat.getColor(mContext, color));
            tvFivePushEvelate.setTextColor(ContextCompat.getColor(mContext, color));
        }

    }

    @OnClick({R.id.tv_five_push_evelate, R.id.tv_four_push_evelate, R.id.tv_three_push_evelate, R.id.tv_two_push_evelate, R.id.tv_one_push_evelate, R.id.tv_comment_push_evelate})
    public void OnClick(View view) {
        // Taps that UtilBox reports as too fast are ignored, for rating buttons as well as for
        // submit.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_five_push_evelate:
                stars = 5;
                initStars();
                break;
            case R.id.tv_four_push_evelate:
                stars = 4;
                initStars();
                break;
            case R.id.tv_three_push_evelate:
                stars = 3;
                initStars();
                break;
            case R.id.tv_two_push_evelate:
                stars = 2;
                initStars();
                break;
            case R.id.tv_one_push_evelate:
                stars = 1;
                initStars();
                break;
            case R.id.tv_comment_push_evelate:

                // TextUtils.isEmpty checks only for zero length, so a review made only of spaces
                // still passes this check.
                if (TextUtils.isEmpty(etPushEvelate.getText().toString()))
                    new PopPrompt(mContext, "请输入评价");
                else {
                    // A type other than 0 or 1 passes validation but sends nothing.
                    if (type == 1) {
                        comment2();
                    } else if (type == 0) {
                        comment();
                    }
                }
                break;
        }
    }

    /**
     * Sends the review through evaluateOrders. It returns without any prompt when the orderId
     * extra is missing or empty.
     */
    private void comment() {
        if (TextUtils.isEmpty(getIntent().getStringExtra("orderId")))
            return;
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("id", getIntent().getStringExtra("orderId"));
        params.put("content", etPushEvelate.getText().toString());
        // Example: after a tap on the third button, stars is 3 and this sends the string "3".
        params.put("starlevel", stars + "");
        params.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().evaluateOrders(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String message) {
                        // The screen stays open until the user taps the dialog button.
                        new PopPrompt(mContext, "评价成功", "确定", new PopPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Both refresh strings are posted whichever type submitted, before
                                // finish() closes the activity.
                                EventBus.getDefault().post("REFRESH_ORDER");
                                EventBus.getDefault().post("REFRESH_VOL_ORDER");
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // Shows the message handed over by BaseObserver; the activity stays open,
                        // so the user can submit again.
                        new PopPrompt(mContext, message);
                    }
                });
    }

    /**
     * Same steps and parameters as comment(), but calls evaluateOrders2 and is reached only for
     * type 1; a change to the parameters has to be made in both methods.
     */
    private void comment2() {
        if (TextUtils.isEmpty(getIntent().getStringExtra("orderId")))
            return;
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("id", getIntent().getStringExtra("orderId"));
        params.put("content", etPushEvelate.getText().toString());
        params.put("starlevel", stars + "");
        params.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().evaluateOrders2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String message) {
                        new PopPrompt(mContext, "评价成功", "确定", new PopPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                EventBus.getDefault().post("REFRESH_ORDER");
                                EventBus.getDefault().post("REFRESH_VOL_ORDER");
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        new PopPrompt(mContext, message);
                    }
                });
    }


    /**
     * Selects only the button that matches stars, with white text, and gives the other four the
     * current color. For example, stars 2 selects tvTwoPushEvelate and leaves buttons one, three,
     * four and five in color.
     */
    private void initStars() {
        tvFivePushEvelate.setSelected(stars == 5);
        tvFivePushEvelate.setTextColor(ContextCompat.getColor(mContext, stars == 5 ? R.color.white : color));
        tvFourPushEvelate.setSelected(stars == 4);
        tvFourPushEvelate.setTextColor(ContextCompat.getColor(mContext, stars == 4 ? R.color.white : color));
        tvThreePushEvelate.setSelected(stars == 3);
        tvThreePushEvelate.setTextColor(ContextCompat.getColor(mContext, stars == 3 ? R.color.white : color));
        tvTwoPushEvelate.setSelected(stars == 2);
        tvTwoPushEvelate.setTextColor(ContextCompat.getColor(mContext, stars == 2 ? R.color.white : color));
        tvOnePushEvelate.setSelected(stars == 1);
        tvOnePushEvelate.setTextColor(ContextCompat.getColor(mContext, stars == 1 ? R.color.white : color));
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_push_evelate;
    }

    @Override
    public String setTitleText() {
        return "发表评价";
    }
}
