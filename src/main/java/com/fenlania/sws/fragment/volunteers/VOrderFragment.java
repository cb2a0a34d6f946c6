/*
 * Shows one tab of a volunteer's order list, whose filter value comes from the fragment arguments,
 * and lets the volunteer act on each row. initData loads the list page by page into the shared
 * list, which the adapter renders. Pull-to-refresh, load-more and the "REFRESH_VOL_ORDER" bus
 * message all feed back into initData. Row clicks dispatch on the clicked child view's id. Orders
 * with ordertype 2 first ask the server whether the user leads the order, via isOrdersLeader,
 * before the action runs. Starting service runs as a chain: location, then upLocation, then
 * startServer. Each server call removes its row locally on success instead of reloading.
 */
package com.fenlania.sws.fragment.volunteers;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.mine.UserHomeActivity;
import com.fenlania.sws.activity.user.order.PushEvelateActivity;
import com.fenlania.sws.activity.volunteers.order.AddMoneyActivity;
import com.fenlania.sws.activity.volunteers.order.VCompleteActivity;
import com.fenlania.sws.activity.volunteers.order.VOrderDetailsActivity;
import com.fenlania.sws.adapter.volunteers.VOrderAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.OrderLeaderBean;
import com.fenlania.sws.bean.VOrderListBean;
import com.fenlania.sws.fragment.BaseFragment;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopGetOrder;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.PopVCancel;
import com.fenlania.sws.popupwindow.PwOrderComplte;
import com.fenlania.sws.popupwindow.PwStartService;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VOrderFragment extends BaseFragment {
    /**
     * One-based page number sent to the server. Refresh and bus reloads set it to 1, load-more
     * increments it, and a failed load decrements it again.
     */
    int page = 1;
    VOrderAdapter adapter;
    /**
     * The same list instance is handed to VOrderAdapter. Every change made here becomes visible in
     * the RecyclerView only after notifyDataSetChanged. Click positions index directly into this
     * list.
     */
    List<VOrderListBean.ListEntity> list = new ArrayList<>();
    @BindView(R.id.rv_vorder)
    RecyclerView rvVorder;
    @BindView(R.id.refresh_vorder)
    TwinklingRefreshLayout refreshVorder;
    Unbinder unbinder;
    View thisView;
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * Default filter value. onCreateView overwrites it from the arguments. It is sent as the
     * "type" request parameter, passed to the adapter and forwarded to VOrderDetailsActivity.
     */
    String type = "5";
    /**
     * Replaced with a new client on every location() call, so it holds only the most recent
     * client.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initView, because initView dereferences the bound
        // RecyclerView and refresh layout.
        thisView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_vorder, null, false);
        unbinder = ButterKnife.bind(this, thisView);
        // The fragment must be created with an arguments Bundle. The "type" value read here
        // replaces the default before the adapter is built.
        type = getArguments().getString("type");
        // Registered here and unregistered in onDestroyView, so bus events only reach a fragment
        // that has a view.
        EventBus.getDefault().register(this);
        initView();
        return thisView;
    }

    /**
     * Delivered on the main thread, so the list and adapter are touched on the UI thread. Any
     * String posted to the bus arrives here, but only "REFRESH_VOL_ORDER" reloads the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "REFRESH_VOL_ORDER")) {
            page = 1;
            initData();
        }
    }

    /**
     * Override of BaseFragment that reloads from page 1, replacing the current rows.
     */
    @Override
    public void GetData() {
        page = 1;
        initData();
    }

    private void initView() {
        refreshVorder.setHeaderView(new SinaRefreshView(getActivity()));
        refreshVorder.setBottomView(new LoadingView(getActivity()));
        refreshVorder.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts at page 1, so initData's success branch clears the list
                // before adding rows.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request. onFailure rolls it back so the same page is retried
                // next time.
                page++;
                initData();
            }
        });
        // Receives the shared list and the tab type.
        adapter = new VOrderAdapter(getActivity(), list, type);
        rvVorder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVorder.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatch is by the id of the clicked child view. Any id not listed, such as the
                // row itself, falls to default and opens the order details.
                switch (view.getId()) {
                    case R.id.tv_accept_vorder://接受
                        // Accept and reject only act when getAssginType() is "1"; otherwise the
                        // click is ignored. Code 1 means accept and 2 means reject.
                        if (TextUtils.equals("1", list.get(position).getAssginType()))
                            AcceptRejecOrders(position, 1);
                        break;
                    case R.id.tv_refuse_vorder://拒绝
                        if (TextUtils.equals("1", list.get(position).getAssginType()))
                            AcceptRejecOrders(position, 2);
                        break;
                    case R.id.iv_delete_vorder://删除
                        // Confirmation asking whether to delete the order record. The listener
                        // passed here runs delOrder for this position.
                        new Dialog(getActivity(), "", "是否删除订单记录", "取消", "确定", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                delOrder(position);
                            }
                        });
                        break;
                    case R.id.tv_get_order_vorder://抢单
                        getOrder(position);
                        break;
                    case R.id.tv_call_vorder://拨打电话
                        // Orders with ordertype 2 go through isOrdersLeader, which is passed an
                        // action code. The codes are 1 cancel, 2 call, 3 start, 4 add money, 5
                        // complete and 6 evaluate. The return skips the direct path below.
                        if (list.get(position).getOrdertype() == 2) {//需先确认订单负责人
                            isOrdersLeader(position, 2);
                            return;
                        }
                        new Dialog(getActivity(), list.get(position).getName(), list.get(position).getPhone(), "取消", "立即拨打", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                UtilBox.callPhone(getActivity(), list.get(position).getPhone());
                            }
                        });
                        break;
                    case R.id.tv_cancel_vorder://取消订单
                        if (list.get(position).getOrdertype() == 2) {//需先确认订单负责人
                            isOrdersLeader(position, 1);
                            return;
                        }
                        // The cancellation popup hands the typed reason to cancel().
                        new PopVCancel(getActivity(), new PopVCancel.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view, String inputText) {
                                cancel(position, inputText);
                            }
                        });
                        break;
                    case R.id.tv_start_vorder://开始服务
                        if (list.get(position).getOrdertype() == 2) {//需先确认订单负责人
                            isOrdersLeader(position, 3);
                            return;
                        }
                        // Confirming starts the location, then upLocation, then startServer chain.
                        new PwStartService(getActivity(), new PwStartService.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                location(position);
                            }
                        });
                        break;
                    case R.id.tv_complete_vorder://完成
                        if (list.get(position).getOrdertype() == 2) {//需先确认订单负责人
                            isOrdersLeader(position, 5);
                            return;
                        }
                        initComplete(position);
                        break;
                    case R.id.tv_add_money_vorder: //增加费用
                        if (list.get(position).getOrdertype() == 2) {//需先确认订单负责人
                            isOrdersLeader(position, 4);
                            return;
                        }
                        // The id is turned into a String by concatenation, because the extra is
                        // read as a String.
                        startActivity(new Intent(getActivity(), AddMoneyActivity.class).putExtra("orderId", "" + list.get(position).getId()));
                        break;
                    case R.id.iv_head_vorder:
                        startActivity(new Intent(getActivity(), UserHomeActivity.class).putExtra("id", list.get(position).getMid()));
                        break;
                    case R.id.iv_evelate_vorder: //评价
                        // Unlike the other actions, evaluation checks leadership whatever the
                        // ordertype is.
                        isOrdersLeader(position, 6);
                        break;
                    default:
                        startActivity(new Intent(getActivity(), VOrderDetailsActivity.class)
                                .putExtra("orderId", "" + list.get(position).getId())
                                .putExtra("type", type));
                        break;
                }

            }
        });
    }

    private void initComplete(int position) {
        // Compared against System.currentTimeMillis below, so startservertime is treated as epoch
        // milliseconds. servertime is treated as minutes.
        long startTime = list.get(position).getStartservertime();
        long ss = list.get(position).getServertime();
        // Elapsed whole minutes, using truncating integer division. For example, a start 8,130,000
        // ms ago gives 8130 s and then 135 minutes.
        long time = (System.currentTimeMillis() - startTime) / 1000 / 60;
        // For example, booked ss=90 and actual time=135 give an overrun of 45. The message then
        // reads: booked 1h30m, actual 2h15m, over 0h45m, charge extra?
        if ((time - ss) > 0) {//超时需要加价
            String s = "您的订单预约时间为" + ss / 60 + "小时" + ss % 60 + "分,"
                    + "实际服务时间为" + time / 60 + "小时" + time % 60 + "分,"
                    + "超时" + (time - ss) / 60 + "小时" + (time - ss) % 60 + "分,是否增收费用";
            new PwOrderComplte(getActivity(), s, "增收费用", new PwOrderComplte.setOnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        // The button with this id carries the "增收费用" label passed above, so it
                        // opens AddMoneyActivity rather than cancelling. The confirm id goes on to
                        // VCompleteActivity.
                        case R.id.tv_cancel_complete_pw: //增加费用
                            startActivity(new Intent(getActivity(), AddMoneyActivity.class).putExtra("orderId", "" + list.get(position).getId()));
                            break;
                        case R.id.tv_confirm_complete_pw: //完成
                            startActivity(new Intent(getActivity(), VCompleteActivity.class).putExtra("orderId", "" + list.get(position).getId()));
                            break;
                    }
                }
            });
        } else if ((time - ss) < 0) {//提前完成，退款给用户
            String s = "您的订单预约时间为" + ss / 60 + "小时" + ss % 60 + "分,"
                    + "实际服务时间为" + time / 60 + "小时" + time % 60 + "分, " + "超出费用将退还用户";
            new PwOrderComplte(getActivity(), s, "取消", new PwOrderComplte.setOnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.tv_cancel_complete_pw: //取消

                            break;
                        case R.id.tv_confirm_complete_pw: //完成
                            startActivity(new Intent(getActivity(), VCompleteActivity.class).putExtra("orderId", "" + list.get(position).getId()));
                            break;
                    }
                }
            });
        } else {
            // An exact match to the minute skips the dialog and goes straight to completion.
            startActivity(new Intent(getActivity(), VCompleteActivity.class).putExtra("orderId", "" + list.get(position).getId()));
        }
    }

    /**
     * 判断是否是订单负责人
     */
    private void isOrdersLeader(int position, int type) {
        // Asks the server whether the current user leads this order. The type parameter here is
        // the action code and shadows the tab-type field. The request carries the user id, the
        // order id as "oid", and the value from JPuseUtils.getRegistrationID.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("oid", list.get(position).getId() + "");
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));

        // Runs on the io scheduler and delivers on the main thread. It is bound to
        // FragmentEvent.DESTROY, so callbacks stop once the fragment is destroyed.
        HttpUtils.getInstace().isOrdersLeader(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<OrderLeaderBean>(getActivity()) {
                    @Override
                    public void onSuccess(OrderLeaderBean info, String msg) {
                        // Only the exact string "0" counts as not-leader. Any other value,
                        // including null, falls through to the action.
                        if (TextUtils.equals("0", info.getIsLeader())) {
                            new PopPrompt(getActivity(), "您不是订单负责人");
                        } else {
                            // Runs the action that was deferred at click time. A code outside 1–6
                            // does nothing.
                            if (type == 1) {
                                new PopVCancel(getActivity(), new PopVCancel.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View view, String inputText) {
                                        cancel(position, inputText);
                                    }
                                });
                            } else if (type == 2) {
                                new Dialog(getActivity(), list.get(position).getName(), list.get(position).getPhone(), "取消", "立即拨打", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        UtilBox.callPhone(getActivity(), list.get(position).getPhone());
                                    }
                                });
                            } else if (type == 3) {
                                new PwStartService(getActivity(), new PwStartService.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        location(position);
                                    }
                                });
                            } else if (type == 4) {
                                startActivity(new Intent(getActivity(), AddMoneyActivity.class).putExtra("orderId", "" + list.get(position).getId()));
                            } else if (type == 5) {
                                initComplete(position);
                            } else if (type == 6) {
                                // An isevaluate of 1 means already evaluated, so a prompt is shown
                                // instead of opening the evaluation screen.
                                if (list.get(position).getIsevaluate() == 1) {
                                    new PopPrompt(getActivity(), "您已评价过此订单");
                                } else {
                                    // The "type" extra here is the int 1, not the tab type.
                                    startActivity(new Intent(getActivity(), PushEvelateActivity.class).putExtra("type", 1).putExtra("orderId", "" + list.get(position).getId()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(getActivity(), errorMsg);
                    }
                });
    }

    /**
     * 删除订单
     */
    private void delOrder(int position) {
        // Deletes the order on the server. On success it removes the row locally without
        // reloading.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", list.get(position).getId() + "");
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().deleteOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean info, String msg) {
                        // Removes the index captured when the row was clicked.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        new PopPrompt(getActivity(), "删除成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(getActivity(), errorMsg);
                    }
                });
    }

    /**
     * 开始接口
     */
    private void startServer(int position) {
        // Only reached after upLocation succeeds. It starts the order on the server and then drops
        // the row from this tab's list locally.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", list.get(position).getId() + "");
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().startOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean info, String msg) {
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        new PopPrompt(getActivity(), "开始成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(getActivity(), errorMsg);
                    }
                });
    }

    /**
     * 定位位置
     */
    private void location(int pos) {
        // A new client is created for each start request. The listener below receives the result.
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // An error code of 0 means a usable fix, which is uploaded along with the row
                // position. Anything else shows a location-failed prompt and logs the code and
                // info.
                if (amapLocation.getErrorCode() == 0) {
                    upLocation(amapLocation.getLatitude(),amapLocation.getLongitude(), pos);
                } else {
                    new PopPrompt(getActivity(),"定位失败");
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        });

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 上传定位信息
     */
    private void upLocation(double la, double lo, int pos) {
        // Parameters arrive as latitude then longitude, but they are stored under separate
        // "latitude" and "longitude" keys, so order in the map does not matter.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("oid", list.get(pos).getId() + "");
        map.put("longitude", lo + "");//经度
        map.put("latitude", la + "");//纬度
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().uploadLocated(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean info, String msg) {
                        UtilBox.Log("上传位置成功");
                        // Service starts only after the location upload succeeds. On failure the
                        // error is only logged, no prompt appears and startServer is never called.
                        startServer(pos);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Log.e(this.toString(), errorMsg);
                    }
                });
    }

    /**
     * 取消订单
     */
    private void cancel(int position, String r) {
        // Sends the volunteer's cancellation with the reason text r, taken from PopVCancel. On
        // success it removes the row locally.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", list.get(position).getId() + "");
        map.put("reason", r);
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().VcallOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean info, String msg) {
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        new PopPrompt(getActivity(), "取消成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(getActivity(), errorMsg);
                    }
                });
    }

    /**
     * 抢单
     */
    private void getOrder(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", list.get(position).getId() + "");
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        // Grabs an open order. On success it removes it from this list.
        HttpUtils.getInstace().grabOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean info, String msg) {
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        new PopPrompt(getActivity(), "抢单成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // This one server message, saying another provider already accepted the
                        // order, gets PopGetOrder with the cha icon and a line break. Every other
                        // error uses the generic prompt.
                        if (TextUtils.equals(errorMsg, "该订单已被其他服务人员接受")) {
                            new PopGetOrder(getActivity(), R.mipmap.cha, "该订单已被其他服务\n人员接受");
                        } else {
                            new PopPrompt(getActivity(), errorMsg);
                        }
                    }
                });
    }

    /**
     * 接受拒绝
     */
    private void AcceptRejecOrders(int position, int t) {
        // The t value (1 accept, 2 reject) is sent as "type". It also selects the success message.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", list.get(position).getId() + "");
        map.put("type", t + "");
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().AcceptRejecOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean info, String msg) {
                        if (t == 1) {
                            new PopPrompt(getActivity(), "接受订单成功");
                        } else {
                            new PopPrompt(getActivity(), "已拒绝订单");
                        }
                        // The row leaves the list after either outcome, accept or reject.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(getActivity(), errorMsg);
                    }
                });
    }

    /**
     * Requests one page of 10 orders, filtered by the user, the stored city and this tab's type.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("city", SharedPreferenceUtil.getStringData("city"));
        map.put("type", type);
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().OrdersList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<VOrderListBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(VOrderListBean info, String msg) {
                        // Page 1 replaces the rows, and later pages append. For example, after
                        // pages 1 and 2 the list holds up to 20 rows.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(info.getList());
                        adapter.notifyDataSetChanged();
                        // The null checks matter because ButterKnife's unbind nulls the views in
                        // onDestroyView, while the request may still complete before the
                        // fragment's DESTROY event.
                        if (refreshVorder != null) {
                            refreshVorder.finishLoadmore();
                            refreshVorder.finishRefreshing();
                        }
                        // Returns only to skip the empty-view toggle. The rows and the refresh
                        // state are already updated.
                        if (tvNull == null) {
                            return;
                        }
                        // The empty hint shows only when the whole list is empty, not just when
                        // the latest page is empty.
                        if (list.size() > 0) {
                            tvNull.setVisibility(View.GONE);
                        } else {
                            tvNull.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Undoes the load-more increment so the failed page is requested again.
                        // Page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshVorder != null) {
                            refreshVorder.finishLoadmore();
                            refreshVorder.finishRefreshing();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why later callbacks check them for null.
        // Unregistering pairs with the register in onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
