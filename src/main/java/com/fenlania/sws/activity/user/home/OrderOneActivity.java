/*
 * Runs the first step of placing an order: the user picks a service type from a grid filled by the
 * server, a destination city, meeting and return addresses, and a name and phone, then moves on to
 * OrderTwoActivity with all of these as extras. onCreate starts two independent requests, one for
 * the user's profile and one for the service types of the saved city. Each request's success calls
 * initSh, which lays a draft saved in shared preferences over the screen. onPause writes the
 * screen back into that draft through downSh, so the draft survives leaving the screen. ORDER_TYPE
 * decides whether the MoreOrderInfo or the SingleOrderInfo draft is used, and address results
 * arrive through onActivityResult or EventBus events.
 */
package com.fenlania.sws.activity.user.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.fenlania.sws.adapter.user.SingleOrderOneAdapter;
import com.fenlania.sws.bean.MineBean;
import com.fenlania.sws.bean.OrderOneBean;
import com.fenlania.sws.event.EveMeet;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.MoreOrderInfo;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.SingleOrderInfo;
import com.fenlania.sws.utils.UtilBox;
import com.google.gson.Gson;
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

public class OrderOneActivity extends BaseActivity {

    @BindView(R.id.rv_buy_order)
    RecyclerView rvBuyOrder;
    @BindView(R.id.tv_city_buy_order)
    TextView tvCityBuyOrder;
    @BindView(R.id.tv_set_city_buy_order)
    TextView tvSetCityBuyOrder;
    @BindView(R.id.tv_start_ads_buy_order)
    TextView tvStartAdsBuyOrder;
    @BindView(R.id.tv_set_start_ads_buy_order)
    TextView tvSetStartAdsBuyOrder;
    @BindView(R.id.tv_end_ads_buy_order)
    TextView tvEndAdsBuyOrder;
    @BindView(R.id.tv_set_end_ads_buy_order)
    TextView tvSetEndAdsBuyOrder;
    @BindView(R.id.et_name_buy_order)
    EditText etNameBuyOrder;
    @BindView(R.id.et_phone_buy_order)
    EditText etPhoneBuyOrder;
    @BindView(R.id.tv_next_buy_order)
    TextView tvNextBuyOrder;
    @BindView(R.id.tv_info_buy_order)
    TextView tvInfoBuyOrder;


    /**
     * The adapter is given this same list instance in initView, so every change to the list must
     * be followed by adapter.notifyDataSetChanged(). Item clicks and initSh uncheck every entry
     * before checking one.
     */
    List<OrderOneBean.ListEntity> list = new ArrayList<>();
    SingleOrderOneAdapter adapter;

    //服务类型id
    String serverId = "";
    //服务类型名称
    String servertypename = "";
    //服务单价
    double serverhourmoney = 0;

    /**
     * These are copied from the selected service type together with serverId, servertypename and
     * serverhourmoney. They are only forwarded to OrderTwoActivity and are not used on this
     * screen.
     */
    double hoursduty = 0;
    double hoursup = 0;

    /**
     * Read once from the launching intent in onCreate. The value "2" switches labels, prompts and
     * the draft store to MoreOrderInfo; any other value, including null, uses SingleOrderInfo.
     */
    String ORDER_TYPE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; both onMessageEvent overloads depend on
        // this registration.
        EventBus.getDefault().register(this);

        ORDER_TYPE = getIntent().getStringExtra("");
        // Only type "2" replaces the info header text and sets the title here.
        if (TextUtils.equals(ORDER_TYPE, "2")) {
            tvInfoBuyOrder.setText("联系人信息");
            setTitle("团体下单-第一步");
        }

        // The city shown starts from the saved preference. initData queries service types for that
        // same saved value, not for a city chosen later through SelectCityActivity.
        tvCityBuyOrder.setText(SharedPreferenceUtil.getStringData("city"));
        initView();

        // The two requests run concurrently and each success triggers initSh, so the draft is
        // applied again after whichever finishes last. A non-empty name or phone in the draft
        // therefore overrides the profile's values.
        initUserInfo();
        initData();
    }

    /**
     * Fetches the profile to prefill name and phone. The subscription is disposed on DESTROY, so
     * no callback runs after the activity is destroyed.
     */
    private void initUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().Mycenter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean model, String msg) {

                        // The profile values are written first, then initSh reapplies the draft so
                        // that a saved non-empty name or phone wins over the profile.
                        etNameBuyOrder.setText(model.getRealName());
                        etPhoneBuyOrder.setText(model.getPhone());
                        initSh();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the fields are left as they are and initSh is not called.
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * Fills only the addresses the event carries as non-empty text, so an event with just a start
     * address leaves the return address untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EveMeet event) {
        if (!TextUtils.isEmpty(event.getStartAds())) {
            tvStartAdsBuyOrder.setText(event.getStartAds());
        }
        if (!TextUtils.isEmpty(event.getEndAds())) {
            tvEndAdsBuyOrder.setText(event.getEndAds());
        }
    }

    /**
     * Any posted String equal to "ORDER_SUCCESS" closes this step; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String type) {
        if (TextUtils.equals(type, "ORDER_SUCCESS")) {
            finish();
        }
    }

    /**
     * Loads the service types for the saved city and selects the first one by default. initSh may
     * then replace that choice with the draft's serviceId.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("city", SharedPreferenceUtil.getStringData("city"));
        params.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().serverTypeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderOneBean>(mContext) {
                    @Override
                    public void onSuccess(OrderOneBean model, String msg) {
                        list.clear();
                        list.addAll(model.getList());
                        // With an empty list nothing is selected and serverId keeps its previous
                        // value, which starts empty; Next then refuses because the list is empty.
                        if (list.size() > 0) {
                            list.get(0).setCheck(true);
                            // getId is turned into a String by concatenation so it can be compared
                            // with the string serviceId stored in the draft.
                            serverId = list.get(0).getId() + "";
                            servertypename = list.get(0).getServerName();
                            serverhourmoney = list.get(0).getServerMoney();
                            hoursup = list.get(0).getHoursup();
                            hoursduty = list.get(0).getHoursduty();
                        }
                        adapter.notifyDataSetChanged();

                        initSh();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                        // The draft is applied even on failure, so saved addresses, name and phone
                        // still appear although the list may be empty.
                        initSh();
                    }
                });
    }

    /**
     * Sets up a three-column grid over list. A tap makes the tapped type the only checked one and
     * copies its id, name, price and two hour values into the fields that Next forwards.
     */
    private void initView() {
        adapter = new SingleOrderOneAdapter(this, list);
        rvBuyOrder.setLayoutManager(new GridLayoutManager(this, 3));
        rvBuyOrder.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                list.get(position).setCheck(true);
                serverId = list.get(position).getId() + "";
                servertypename = list.get(position).getServerName();
                serverhourmoney = list.get(position).getServerMoney();
                hoursup = list.get(position).getHoursup();
                hoursduty = list.get(position).getHoursduty();
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Handles the four clickable views bound to this method. UtilBox.isFastClick drops rapid
     * repeat clicks, and the keyboard is hidden before any branch runs.
     */
    @OnClick({R.id.tv_next_buy_order, R.id.tv_set_city_buy_order, R.id.tv_set_end_ads_buy_order, R.id.tv_set_start_ads_buy_order})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            // Request codes 0, 1 and 2 match the branches of onActivityResult. The address pickers
            // need a city, and each receives the current address text and a type of 0 or 1.
            case R.id.tv_set_start_ads_buy_order:
                if (TextUtils.isEmpty(tvCityBuyOrder.getText().toString())) {
                    new PopPrompt(mContext, "请选择目的地城市");
                    return;
                }
                startActivityForResult(new Intent(mContext, SelectLocationActivity.class)
                        .putExtra("city", tvCityBuyOrder.getText().toString())
                        .putExtra("ads", tvStartAdsBuyOrder.getText().toString())
                        .putExtra("type", 0), 0);
                break;
            case R.id.tv_set_end_ads_buy_order:
                if (TextUtils.isEmpty(tvCityBuyOrder.getText().toString())) {
                    new PopPrompt(mContext, "请选择目的地城市");
                    return;
                }
                startActivityForResult(new Intent(mContext, SelectLocationActivity.class)
                        .putExtra("city", tvCityBuyOrder.getText().toString())
                        .putExtra("ads", tvEndAdsBuyOrder.getText().toString())
                        .putExtra("type", 1), 1);
                break;
            case R.id.tv_set_city_buy_order:
                // Picking a city does not reload the service types, which initData fetched for the
                // saved city.
                startActivityForResult(new Intent(mContext, SelectCityActivity.class).putExtra("isOrderOne", "1"), 2);
                break;
            case R.id.tv_next_buy_order:
                // The checks run in a fixed order and stop at the first failure. For example, with
                // a type chosen but an empty meeting address, the meeting-place prompt shows and
                // name and phone are not checked.
                if (list.size() == 0 || TextUtils.isEmpty(serverId)) {
                    new PopPrompt(mContext, "请选择服务类型");
                    return;
                }

                if (TextUtils.isEmpty(tvCityBuyOrder.getText().toString())) {
                    new PopPrompt(mContext, "请选择目的地城市");
                    return;
                }

                if (TextUtils.isEmpty(tvStartAdsBuyOrder.getText().toString())) {
                    new PopPrompt(mContext, "请选择碰面地点");
                    return;
                }
                if (TextUtils.isEmpty(tvEndAdsBuyOrder.getText().toString())) {
                    new PopPrompt(mContext, "请选择送回地点");
                    return;
                }
                if (TextUtils.isEmpty(etNameBuyOrder.getText().toString())) {
                    // Type "2" only changes the wording of the prompt; the same fields are
                    // required either way.
                    new PopPrompt(mContext, TextUtils.equals("2", ORDER_TYPE) ? "请输入联系人姓名" : "请输入出行人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etPhoneBuyOrder.getText().toString())) {
                    new PopPrompt(mContext, TextUtils.equals("2", ORDER_TYPE) ? "请输入联系人联系方式" : "请输入出行人联系方式");
                    return;
                }
                // volunId is passed through unchanged from this activity's own intent.
                startActivity(new Intent(mContext, OrderTwoActivity.class)
                        .putExtra("bourncity", tvCityBuyOrder.getText().toString())
                        .putExtra("meetsite", tvStartAdsBuyOrder.getText().toString())
                        .putExtra("remandsite", tvEndAdsBuyOrder.getText().toString())
                        .putExtra("name", etNameBuyOrder.getText().toString())
                        .putExtra("phone", etPhoneBuyOrder.getText().toString())
                        .putExtra("servertypename", servertypename)
                        .putExtra("serverhourmoney", serverhourmoney)
                        .putExtra("volunId", getIntent().getStringExtra("volunId"))
                        .putExtra("hoursduty", hoursduty)
                        .putExtra("hoursup", hoursup)
                        .putExtra("", ORDER_TYPE)
                );
                break;
        }
    }

    /**
     * A null result is ignored. Address results apply only when resultCode is 0, while a city
     * result (request 2) applies whatever the resultCode is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) return;
        if (requestCode == 0 && resultCode == 0) {
            tvStartAdsBuyOrder.setText(data.getStringExtra("ads"));
        } else if (requestCode == 1 && resultCode == 0) {
            tvEndAdsBuyOrder.setText(data.getStringExtra("ads"));
        } else if (requestCode == 2) {
            tvCityBuyOrder.setText(data.getStringExtra("city"));
        }
    }

    /**
     * Applies the saved draft of the current order type. Addresses are overwritten even with empty
     * text, name and phone only when the draft holds non-empty values, and the service type only
     * when serviceId is set and matches an item. For example, with items of ids 5, 7 and 9 and a
     * saved serviceId "7", every item is unchecked, the second is checked and its values become
     * the current selection.
     */
    private void initSh() {
        if (TextUtils.equals(ORDER_TYPE, "2")) {
            if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("MoreOrderInfo"))) {
                return;
            }
            // Parsing into the shared holder is what lets getOrderInfo below, and downSh on pause,
            // see this draft.
            MoreOrderInfo.setOrderInfo(new Gson().fromJson(SharedPreferenceUtil.getStringData("MoreOrderInfo"), MoreOrderInfo.class));
            tvStartAdsBuyOrder.setText(MoreOrderInfo.getOrderInfo().getStartAds());
            tvEndAdsBuyOrder.setText(MoreOrderInfo.getOrderInfo().getEndAds());
            if (!TextUtils.isEmpty(MoreOrderInfo.getOrderInfo().getName())) {
                etNameBuyOrder.setText(MoreOrderInfo.getOrderInfo().getName());
            }
            if (!TextUtils.isEmpty(MoreOrderInfo.getOrderInfo().getPhone())) {
                etPhoneBuyOrder.setText(MoreOrderInfo.getOrderInfo().getPhone());
            }
            if (!TextUtils.isEmpty(MoreOrderInfo.getOrderInfo().getServiceId())) {
                // The list may still be empty if the service types have not arrived yet; the
                // initSh call from initData's callback then makes the match.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                    if (TextUtils.equals(list.get(i).getId() + "", MoreOrderInfo.getOrderInfo().getServiceId())) {
                        list.get(i).setCheck(true);
                        serverId = list.get(i).getId() + "";
                        servertypename = list.get(i).getServerName();
                        serverhourmoney = list.get(i).getServerMoney();
                        hoursup = list.get(i).getHoursup();
                        hoursduty = list.get(i).getHoursduty();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // This branch mirrors the group branch, using the SingleOrderInfo key and holder.
            if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("SingleOrderInfo"))) {
                return;
            }
            SingleOrderInfo.setOrderInfo(new Gson().fromJson(SharedPreferenceUtil.getStringData("SingleOrderInfo"), SingleOrderInfo.class));
            tvStartAdsBuyOrder.setText(SingleOrderInfo.getOrderInfo().getStartAds());
            tvEndAdsBuyOrder.setText(SingleOrderInfo.getOrderInfo().getEndAds());
            if (!TextUtils.isEmpty(SingleOrderInfo.getOrderInfo().getName())) {
                etNameBuyOrder.setText(SingleOrderInfo.getOrderInfo().getName());
            }
            if (!TextUtils.isEmpty(SingleOrderInfo.getOrderInfo().getPhone())) {
                etPhoneBuyOrder.setText(SingleOrderInfo.getOrderInfo().getPhone());
            }
            if (!TextUtils.isEmpty(SingleOrderInfo.getOrderInfo().getServiceId())) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                    if (TextUtils.equals(list.get(i).getId() + "", SingleOrderInfo.getOrderInfo().getServiceId())) {
                        list.get(i).setCheck(true);
                        serverId = list.get(i).getId() + "";
                        servertypename = list.get(i).getServerName();
                        serverhourmoney = list.get(i).getServerMoney();
                        hoursup = list.get(i).getHoursup();
                        hoursduty = list.get(i).getHoursduty();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies the current selection and the screen's text into the holder of the current order
     * type, then saves it as JSON under the matching preference key that initSh reads on the next
     * start. The city is stored in the draft, but initSh does not restore it.
     */
    private void downSh() {
        if (TextUtils.equals(ORDER_TYPE, "2")) {
            MoreOrderInfo.getOrderInfo().setOrderType(ORDER_TYPE);
            MoreOrderInfo.getOrderInfo().setServiceId(serverId);
            MoreOrderInfo.getOrderInfo().setServiceTitle(servertypename);
            MoreOrderInfo.getOrderInfo().setServiceMoney(serverhourmoney);

            MoreOrderInfo.getOrderInfo().setCity(tvCityBuyOrder.getText().toString());
            MoreOrderInfo.getOrderInfo().setStartAds(tvStartAdsBuyOrder.getText().toString());
            MoreOrderInfo.getOrderInfo().setEndAds(tvEndAdsBuyOrder.getText().toString());
            MoreOrderInfo.getOrderInfo().setName(etNameBuyOrder.getText().toString());
            MoreOrderInfo.getOrderInfo().setPhone(etPhoneBuyOrder.getText().toString());

            SharedPreferenceUtil.SaveData("MoreOrderInfo", new Gson().toJson(MoreOrderInfo.getOrderInfo()));
        } else {
            SingleOrderInfo.getOrderInfo().setOrderType(ORDER_TYPE);
            SingleOrderInfo.getOrderInfo().setServiceId(serverId);
            SingleOrderInfo.getOrderInfo().setServiceTitle(servertypename);
            SingleOrderInfo.getOrderInfo().setServiceMoney(serverhourmoney);

            SingleOrderInfo.getOrderInfo().setCity(tvCityBuyOrder.getText().toString());
            SingleOrderInfo.getOrderInfo().setStartAds(tvStartAdsBuyOrder.getText().toString());
            SingleOrderInfo.getOrderInfo().setEndAds(tvEndAdsBuyOrder.getText().toString());
            SingleOrderInfo.getOrderInfo().setName(etNameBuyOrder.getText().toString());
            SingleOrderInfo.getOrderInfo().setPhone(etPhoneBuyOrder.getText().toString());

            SharedPreferenceUtil.SaveData("SingleOrderInfo", new Gson().toJson(SingleOrderInfo.getOrderInfo()));
        }
    }

    /**
     * Saving on every pause keeps the draft current when moving to a picker or to
     * OrderTwoActivity, not only when the user leaves the screen for good.
     */
    @Override
    protected void onPause() {
        super.onPause();
        downSh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_order_one;
    }

    @Override
    public String setTitleText() {
        return "个人下单-第一步";
    }
}
