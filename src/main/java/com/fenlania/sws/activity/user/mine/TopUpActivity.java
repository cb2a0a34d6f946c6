/*
 * Lets the user pick a recharge tier from a three-column grid and a payment method, then asks the
 * server for an order and hands it to Alipay or the WeChat Pay SDK. initData fills list and
 * preselects the first tier into checkId, and the item listener and OnClick update checkId and
 * payType, which pay() then sends. A TOP_UP_SUCCESS string posted on EventBus runs initData again,
 * so the tiers reload and the selection goes back to the first entry. Views must be bound before
 * initView, initData or initPayType touch them.
 */
package com.fenlania.sws.activity.user.mine;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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
import com.fenlania.sws.adapter.user.TopUpAdapter;
import com.fenlania.sws.alipay.AlipayUtils;
import com.fenlania.sws.bean.PayBean;
import com.fenlania.sws.bean.TopListBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopUpActivity extends BaseActivity {
    @BindView(R.id.rv_top_up)
    RecyclerView rvTopUp;
    @BindView(R.id.iv_wx_pay_top_up)
    ImageView ivWxPayTopUp;
    @BindView(R.id.lv_wx_pay_top_up)
    LinearLayout lvWxPayTopUp;
    @BindView(R.id.iv_ali_pay_top_up)
    ImageView ivAliPayTopUp;
    @BindView(R.id.lv_ali_pay_top_up)
    LinearLayout lvAliPayTopUp;
    @BindView(R.id.tv_pay_top_up)
    TextView tvPayTopUp;
    /**
     * Built in initView over list; every selection change or reload ends with notifyDataSetChanged
     * on it.
     */
    TopUpAdapter adapter;

    /**
     * Starts at 1, so the WeChat icon is marked when initPayType runs in onCreate; OnClick only
     * ever sets 1 or 2, and pay() sends it as the "type" value.
     */
    int payType = 1;//支付方式 1微信 2支付宝
    List<TopListBean.ListEntity> list = new ArrayList<>();
    /**
     * Empty until a tier is selected; OnClick refuses to pay while it is empty, for example when
     * the server returned no tiers.
     */
    String checkId = "";//选中的充值档次

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: initView and initPayType read the bound view fields, which are null
        // before binding.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy so the bus stops delivering events to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initPayType();
    }

    /**
     * Runs on the main thread because the reload ends in adapter updates; any String other than
     * TOP_UP_SUCCESS is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String s) {
        if (TextUtils.equals(s, "TOP_UP_SUCCESS")) {
            initData();
        }
    }

    /**
     * Requests the tiers for the stored userId plus the JPuseUtils registration id;
     * bindUntilEvent(DESTROY) drops the result if the activity is destroyed first.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().topsetList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<TopListBean>(mContext) {
                    @Override
                    public void onSuccess(TopListBean bean, String message) {
                        // Clears and refills the same list object that initView passed to the
                        // adapter, so a reload replaces the old tiers instead of appending to
                        // them.
                        list.clear();
                        list.addAll(bean.getList());
                        // With three tiers, item 0 becomes checked and checkId takes its id; with
                        // none, nothing is checked.
                        if (list.size() > 0) {
                            list.get(0).setCheck(true);
                            checkId = list.get(0).getId();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        new PopPrompt(mContext, errorMessage);
                    }
                });
    }

    private void initView() {
        // For userType 1, the pay button gets the volunteer theme colour and both payment icons
        // use selector_xieyi; other users keep the layout's defaults.
        if (SharedPreferenceUtil.getIntData("userType") == 1) {
            tvPayTopUp.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
            ivAliPayTopUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.selector_xieyi));
            ivWxPayTopUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.selector_xieyi));
        }
        adapter = new TopUpAdapter(this, list);
        rvTopUp.setLayoutManager(new GridLayoutManager(this, 3));
        rvTopUp.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Single selection: every flag is cleared before the tapped one is set, so tapping
                // position 2 after 0 leaves only item 2 checked and checkId equal to its id.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                list.get(position).setCheck(true);
                checkId = list.get(position).getId();
                adapter.notifyDataSetChanged();

            }
        });
    }

    @OnClick({R.id.lv_wx_pay_top_up, R.id.lv_ali_pay_top_up, R.id.tv_pay_top_up})
    public void OnClick(View view) {
        // Returns early when UtilBox.isFastClick() reports true, on top of the debouncing done by
        // the click listeners in the binding.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lv_wx_pay_top_up:
                payType = 1;
                initPayType();
                break;
            case R.id.lv_ali_pay_top_up:
                payType = 2;
                initPayType();
                break;
            case R.id.tv_pay_top_up:
                // The tier is checked first, then the payment method; each failed check shows a
                // prompt and stops before any request.
                if (TextUtils.isEmpty(checkId)) {
                    new PopPrompt(mContext, "请选择充值金额");
                    return;
                }
                if (payType == 0) {
                    new PopPrompt(mContext, "选择支付方式");
                    return;
                }

                pay();

                break;

        }
    }

    /**
     * Sends the selected tier id, payType as text ("1" or "2"), the user id and the registration
     * id; the response carries the fields each payment SDK needs.
     */
    private void pay() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", checkId);
        map.put("type", payType + "");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().myRecharge(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PayBean>(mContext) {
                    @Override
                    public void onSuccess(PayBean bean, String message) {
                        // payType 2 passes the returned order info string to AlipayUtils, and
                        // payType 1 builds a WeChat PayReq from the returned fields.
                        if (payType == 2) {
                            //ali  支付
                            new AlipayUtils(mContext).pay(bean.getOrderinfo());


                        } else if (payType == 1) {
                            //weixin
                            IWXAPI api = WXAPIFactory.createWXAPI(TopUpActivity.this, bean.getAppid(), true);

                            // The app id is registered before sendReq, and the same id goes into
                            // req.appId.
                            api.registerApp(bean.getAppid());
                            PayReq req = new PayReq();
                            req.appId = bean.getAppid();
                            req.partnerId = bean.getPartnerid();
                            req.prepayId = bean.getPrepayid();
                            // The package value is a fixed string; every other PayReq field is
                            // copied from the response.
                            req.packageValue = "Sign=WXPay";
                            req.nonceStr = bean.getNonceStr();
                            // The empty-string concatenation turns the timestamp into the String
                            // that PayReq's field expects, e.g. 42 becomes "42".
                            req.timeStamp = "" + bean.getTimestamp();
                            req.sign = bean.getSign();

                            api.sendReq(req);

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        new PopPrompt(mContext, errorMessage);
                    }
                });
    }

    @Override
    public String setTitleText() {
        return "充值";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_top_up;
    }

    /**
     * Keeps the two icons' selected state in step with payType: 1 marks only WeChat, 2 marks only
     * Alipay.
     */
    private void initPayType() {
        ivWxPayTopUp.setSelected(payType == 1 ? true : false);
        ivAliPayTopUp.setSelected(payType == 2 ? true : false);
    }

    @Override
    protected void onDestroy() {
        // Balances the register call in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
