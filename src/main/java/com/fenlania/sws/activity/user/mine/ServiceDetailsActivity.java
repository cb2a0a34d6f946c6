/*
 * Shows one service provider's profile, chosen by the "volunId" intent extra, and lets the user
 * favorite them, call them, see their evaluations or start an order. onCreate binds views,
 * registers for EventBus, sets up the list adapter and then requests the details, whose response
 * fills the header views, the name and phone fields and at most two list rows. The isCollection
 * field holds the favorite state from that response and from each later toggle, and it picks the
 * type sent on the next toggle. The order button first asks the server for the user's cancellation
 * count before opening the order screen.
 */
package com.fenlania.sws.activity.user.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.activity.user.home.OrderOneActivity;
import com.fenlania.sws.adapter.user.ServicerDetailsAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.OneBean;
import com.fenlania.sws.bean.ServiceDetailsBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back_service_details)
    ImageView ivBackServiceDetails;
    @BindView(R.id.iv_head_service_details)
    ImageView ivHeadServiceDetails;
    @BindView(R.id.tv_name_service_details)
    TextView tvNameServiceDetails;
    @BindView(R.id.tv_type_service_details)
    TextView tvTypeServiceDetails;
    @BindView(R.id.tv_number_service_details)
    TextView tvNumberServiceDetails;
    @BindView(R.id.tv_integer_service_details)
    TextView tvIntegerServiceDetails;
    @BindView(R.id.tv_score_service_details)
    TextView tvScoreServiceDetails;
    @BindView(R.id.tv_info_service_details)
    TextView tvInfoServiceDetails;
    @BindView(R.id.tv_more_service_details)
    TextView tvMoreServiceDetails;
    @BindView(R.id.rv_service_details)
    RecyclerView rvServiceDetails;
    @BindView(R.id.iv_collention_service_details)
    ImageView ivCollentionServiceDetails;
    @BindView(R.id.tv_collention_service_details)
    TextView tvCollentionServiceDetails;
    @BindView(R.id.lv_collention_service_details)
    LinearLayout lvCollentionServiceDetails;
    @BindView(R.id.tv_service_details)
    TextView tvServiceDetails;
    @BindView(R.id.lv_bottom_service_details)
    LinearLayout lvBottomServiceDetails;
    @BindView(R.id.lv_service_details)
    LinearLayout lvServiceDetails;
    @BindView(R.id.tv_call_service_details)
    TextView tvCallServiceDetails;

    /**
     * Built in initView over the same list instance, so the response handler refills that list in
     * place and only needs notifyDataSetChanged.
     */
    ServicerDetailsAdapter adapter;
    /**
     * Holds 1 when the provider is a favorite (filled icon), any other value when not; it starts
     * at 0 until the details response sets it.
     */
    int isCollection = 0;
    List<ServiceDetailsBean.ListBean> list = new ArrayList<>();

    /**
     * name and phone stay empty until the details response arrives, so the call dialog opened
     * earlier shows empty values.
     */
    String name = "";
    String phone = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_service_details;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and initData, since both touch @BindView fields that stay null
        // until binding.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy so events stop reaching this instance once it is
        // destroyed.
        EventBus.getDefault().register(this);
        initView();
        // Runs after initView because onSuccess calls adapter.notifyDataSetChanged, which would
        // throw on a null adapter.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String event on the main thread; only "ORDER_SUCCESS" closes the screen, and
     * others, including the "REFRESH_SERVICE_COLLECTION" this class posts itself, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if ("ORDER_SUCCESS".equals(msg)) {
            finish();
        }
    }

    /**
     * Sends the stored userId, the provider id and the push registration id;
     * bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so callbacks
     * don't touch views after that.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("volunId", getIntent().getStringExtra("volunId"));
        map.put("jgId",JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().serverUserDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ServiceDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(ServiceDetailsBean s, String message) {
                        GlideUtil.ShowCircleImg(mContext, ApiService.baseImg + s.getVolunImg(), ivHeadServiceDetails);
                        tvNameServiceDetails.setText(s.getVolunName());
                        name = s.getVolunName();
                        phone = s.getPhone();
                        // Each comma in the type list becomes two spaces, e.g. "a,b,c" shows as "a
                        // b  c"; an empty or null value leaves the layout's text.
                        if (!TextUtils.isEmpty(s.getServerType()))
                            tvTypeServiceDetails.setText(s.getServerType().replaceAll(",", "  "));
                        tvNumberServiceDetails.setText(s.getServenumber());
                        tvIntegerServiceDetails.setText(s.getCreditin());
                        tvScoreServiceDetails.setText(s.getStarbar());
                        tvInfoServiceDetails.setText(s.getGrInfo());

                        isCollection = s.getIscollect();
                        // Value 1 shows the filled icon; any other value shows the empty one.
                        ivCollentionServiceDetails.setImageResource(isCollection == 1 ? R.mipmap.shoucang_pre : R.mipmap.shoucang);

                        list.clear();
                        // Copies at most the first two entries: 5 entries give 2 rows, 1 gives 1,
                        // 0 gives none.
                        for (int i = 0; i < (s.getList().size() < 2 ? s.getList().size() : 2); i++) {
                            list.add(s.getList().get(i));
                        }
                        adapter.notifyDataSetChanged();
                        // Hides both the section container and the list when no rows were copied,
                        // so no empty block remains.
                        if (list.size() <= 0) {
                            lvServiceDetails.setVisibility(View.GONE);
                            rvServiceDetails.setVisibility(View.GONE);
                        } else {
                            lvServiceDetails.setVisibility(View.VISIBLE);
                            rvServiceDetails.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    private void initView() {
        adapter = new ServicerDetailsAdapter(this, list);
        rvServiceDetails.setLayoutManager(new LinearLayoutManager(this));
        rvServiceDetails.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });

        // A stored userType of 1 swaps the bottom bar for the call button and gives it the themed
        // background.
        if(SharedPreferenceUtil.getIntData("userType") ==1){
            lvBottomServiceDetails.setVisibility(View.GONE);
            tvCallServiceDetails.setVisibility(View.VISIBLE);
            tvCallServiceDetails.setBackgroundColor(ContextCompat.getColor(mContext,R.color.themeColor_volunteers));
        }

        // TextUtils.equals is false for a missing extra, so only "1" triggers the swap; this path
        // keeps the button's default background.
        if (TextUtils.equals(getIntent().getStringExtra("lookVol"), "1")){
            lvBottomServiceDetails.setVisibility(View.GONE);
            tvCallServiceDetails.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back_service_details,
            R.id.tv_more_service_details,
            R.id.lv_collention_service_details,
            R.id.tv_call_service_details,
            R.id.tv_service_details})
    public void OnClick(View view) {
        // A click is dropped whenever UtilBox.isFastClick() reports true, before any branch runs.
        if (UtilBox.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.iv_back_service_details:
                finish();
                break;
            case R.id.lv_collention_service_details:
                // Sends type 2 when currently favorited, else 1; e.g. isCollection 1 →
                // collection(2) → on success the empty icon is shown and isCollection becomes 0.
                if (isCollection == 1) {
                    collection(2);
                } else {
                    collection(1);
                }
                // Disabled until the request ends; onError or onComplete re-enables it, so repeat
                // taps can't send overlapping toggles.
                lvCollentionServiceDetails.setEnabled(false);
                break;
            case R.id.tv_call_service_details:
                // Shows the provider's name and phone; the confirm action dials the phone held
                // from the details response.
                new Dialog(mContext, name, phone, "取消", "立即拨打", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        UtilBox.callPhone(mContext,phone);
                    }
                });
                break;
            case R.id.tv_more_service_details:
                // Passes the same provider id on to the evaluation screen.
                startActivity(new Intent(mContext, EvelateActivity.class)
                        .putExtra("volunId", getIntent().getStringExtra("volunId")));
                break;
            case R.id.tv_service_details:
                //请求次数，如果超过三次，弹窗提示。如果没有超过三次，到下单页面
                getCancel();

                break;
        }
    }

    /**
     * Reads the cancellation count as a string and parses it. An empty value does nothing, a value
     * above 3 shows the limit popup, and anything else opens the order screen. E.g. "3" opens the
     * order screen and "4" shows the popup. A non-numeric value would throw NumberFormatException.
     */
    private void getCancel() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().index(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OneBean>(mContext) {
                    @Override
                    public void onSuccess(OneBean oneBean, String message) {
                        if (!TextUtils.isEmpty(oneBean.getCancelDay())) {
                            if (Integer.valueOf(oneBean.getCancelDay()) > 3) {
                                new PopPrompt(mContext, "当天取消订单达到三次\n您今日已被限制下单");
                            } else {
                                startActivity(new Intent(mContext, OrderOneActivity.class)
                                        .putExtra("volunId", getIntent().getStringExtra("volunId"))
                                        .putExtra("", "3"));
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * Uses a plain Observer, not BaseObserver, so each response code is handled here. Code 0
     * updates the icon and state, -1 and -2 log the user out, and other codes show the server
     * message. The loading dialog shown here is dismissed in onError or onComplete.
     */
    private void collection(int status) {
        UtilBox.showDialog(mContext);

        Map map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", status + "");
        map.put("volunId", getIntent().getStringExtra("volunId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().collectServerUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseBean<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        UtilBox.Log("点击收藏");
                    }

                    @Override
                    public void onNext(BaseBean<BaseBean> o) {
                        if (o.getCode() == 0) {
                            // Tells other subscribers to reload their favorites; this activity's
                            // own handler ignores it.
                            EventBus.getDefault().post("REFRESH_SERVICE_COLLECTION");
                            // The new state follows the requested status, not a value read from
                            // the response.
                            if (status == 2){
                                ivCollentionServiceDetails.setImageResource(R.mipmap.shoucang);
                                isCollection = 0;
                            }else {
                                ivCollentionServiceDetails.setImageResource(R.mipmap.shoucang_pre);
                                isCollection = 1;
                            }
                        } else if (o.getCode() == -1) {
                            // Clears the stored userId, then starts the login screen with
                            // NEW_TASK|CLEAR_TASK so the existing back stack, including this
                            // screen, is removed.
                            SharedPreferenceUtil.SaveData("userId", "");
                            mContext.startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            new PopPrompt(mContext, "您的账号被冻结");
                        } else if (o.getCode() == -2) {
                            SharedPreferenceUtil.SaveData("userId", "");
                            mContext.startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            new PopPrompt(mContext, "您的账号密码已修改");
                        } else {
                            new PopPrompt(mContext, o.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UtilBox.Log("点击收藏失败");
                        // RxJava calls onError instead of onComplete, so the row and dialog must
                        // be restored here as well.
                        lvCollentionServiceDetails.setEnabled(true);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        UtilBox.Log("点击收藏完成");
                        UtilBox.dismissDialog();
                        lvCollentionServiceDetails.setEnabled(true);
                    }
                });
    }
}
