/*
 * Shows the current user's orders as a paged list, filtered by the "type" argument, and handles
 * the actions on each row: delete, complain, call the platform, rate, cancel, pay, or open the
 * details. initData fetches pages of ten into the shared list that OrderAdapter draws.
 * Pull-to-refresh, GetData and two EventBus messages restart at page one, while load-more moves to
 * the next page. Paying runs as a chain of server calls (initUser, isGYJ, isSetPayPsw, pay) that
 * share the paymoney, benefitmoney and isBenefitmoney fields, so those fields are reset each time
 * a pay button is tapped. A successful delete, cancel or pay removes the row from the local list
 * instead of reloading.
 */
package com.fenlania.sws.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.mine.TopUpActivity;
import com.fenlania.sws.activity.user.order.ComplaintsActivity;
import com.fenlania.sws.activity.user.order.OrderDetailsActivity;
import com.fenlania.sws.activity.user.order.PushEvelateActivity;
import com.fenlania.sws.activity.volunteers.mine.SetPayPswActivity;
import com.fenlania.sws.adapter.user.OrderAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.MineBean;
import com.fenlania.sws.bean.OneBean;
import com.fenlania.sws.bean.OrderListBean;
import com.fenlania.sws.fragment.BaseFragment;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.Dialog2;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.PwCancelOrder;
import com.fenlania.sws.popupwindow.PwCancelOrder2;
import com.fenlania.sws.popupwindow.PwPay;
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

public class OrderFragment extends BaseFragment {

    View thisView;
    Unbinder unbinder;
    @BindView(R.id.rv_vorder)
    RecyclerView rvVorder;
    @BindView(R.id.refresh_vorder)
    TwinklingRefreshLayout refreshVorder;
    @BindView(R.id.tv_null)
    TextView tvNull;

    OrderAdapter adapter;
    /**
     * This is the same list instance handed to OrderAdapter, so it must be changed in place and
     * followed by notifyDataSetChanged. Assigning a new list would leave the adapter drawing the
     * old one.
     */
    List<OrderListBean.ListEntity> list = new ArrayList<>();

    /**
     * One-based page number sent with every list request. The page size is fixed at ten in
     * initData.
     */
    int page = 1;
    /**
     * The last selectType chosen in the cancel popup. It is passed to the next PwCancelOrder that
     * opens.
     */
    int checkId = 0;
    /**
     * Taken from the fragment arguments and sent unchanged as the list filter.
     */
    String type = "0";
    /**
     * The platform phone number from the latest list response, used by the call dialog. It stays
     * empty until a list request succeeds.
     */
    String ptPhone = "";

    /**
     * The part of the current payment covered by the fund. isBenefitmoney is the matching 1/0
     * flag, and paymoney is what is still charged after the deduction. The tap handler and isGYJ
     * write these fields, and pay reads them.
     */
    double benefitmoney = 0;
    int isBenefitmoney = 0;
    double paymoney = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thisView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_vorder, null, false);
        unbinder = ButterKnife.bind(this, thisView);
        // Pairs with the unregister in onDestroyView. Registering twice without unregistering
        // would make EventBus throw.
        EventBus.getDefault().register(this);
        // getArguments() returns null when the fragment was created without arguments, so callers
        // must always supply a bundle containing "type".
        type = getArguments().getString("type");
        // Runs after binding because initView uses the bound refresh layout and RecyclerView.
        initView();
        return thisView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "ORDER_SUCCESS") || TextUtils.equals(msg, "REFRESH_ORDER")) {
            page = 1;
            initData();
        }
    }

    @Override
    public void GetData() {
        page = 1;
        initData();
    }

    /**
     * Requests one page for the current user and type. The request is tied to the fragment's
     * DESTROY event, so it can still finish after onDestroyView has nulled the bound views.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", type);
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().myOrdersList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<OrderListBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(OrderListBean o, String msg) {
                        // The first page replaces the contents, and later pages append. For
                        // example, a refresh followed by two load-mores shows up to 30 orders.
                        if (page == 1) {
                            list.clear();
                        }
                        // Overwritten on every successful page, so the call dialog uses the most
                        // recent number.
                        ptPhone = o.getPtphone();
                        list.addAll(o.getList());
                        adapter.notifyDataSetChanged();
                        // Both views can be null here because unbind clears them in onDestroyView
                        // while the request is still running.
                        if (refreshVorder != null) {
                            refreshVorder.finishLoadmore();
                            refreshVorder.finishRefreshing();
                        }
                        if (tvNull == null) {
                            return;
                        }
                        // The empty-state text appears only when no orders are left after the
                        // merge.
                        if (list.size() > 0) {
                            tvNull.setVisibility(View.GONE);
                        } else {
                            tvNull.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Undoes the increment made by onLoadMore, so the next load-more asks for
                        // the same page again. For example, if page 3 fails the counter goes back
                        // to 2, and the next swipe requests 3 again. A failure on page 1 leaves
                        // page at 1.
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

    private void initView() {
        refreshVorder.setHeaderView(new SinaRefreshView(getActivity()));
        refreshVorder.setBottomView(new LoadingView(getActivity()));
        refreshVorder.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is increased before the request is sent, and onFailure rolls it back.
                page++;
                initData();
            }
        });
        // The adapter gets the shared list, which is why every later change edits list in place.
        adapter = new OrderAdapter(getActivity(), list);
        rvVorder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVorder.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The clicked child view's id chooses the action. Any other id, including the row
                // itself, opens the order details.
                switch (view.getId()) {
                    case R.id.tv_del_order:
                        new Dialog(getActivity(), "", "是否删除订单记录", "取消", "确认", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View dialog) {
                                delOrder(pos);
                            }
                        });
                        break;
                    case R.id.tv_complaints_order:
                        // An order that already has a complaint ignores the tap.
                        if (list.get(pos).getIscomplain() == 1) {
                            return;
                        }
                        startActivity(new Intent(getActivity(), ComplaintsActivity.class).
                                putExtra("orderId", list.get(pos).getId() + ""));
                        break;
                    case R.id.tv_call_order:
                        new Dialog(getActivity(), "联系平台", ptPhone, "取消", "立即拨打", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                UtilBox.callPhone(getActivity(), ptPhone);
                            }
                        });
                        break;
                    case R.id.tv_evelate_order:
                        // An order that has already been rated ignores the tap.
                        if (list.get(pos).getIsevaluate() == 1) {
                            return;
                        }
                        startActivity(new Intent(getActivity(), PushEvelateActivity.class)
                                .putExtra("type", 0)
                                .putExtra("orderId", list.get(pos).getId() + ""));
                        break;
                    case R.id.tv_cancel_order:
                        cancel(pos);
                        break;
                    case R.id.tv_pay_order:
                        // Every payment starts from the full service money, before any fund
                        // deduction.
                        paymoney = list.get(pos).getServermoney();
                        // Drop the fund choice left over from a previous order
                        isBenefitmoney = 0;
                        benefitmoney = 0;
                        // Orders of type 2 skip the identity and fund steps and go straight to the
                        // payment-password check.
                        if (list.get(pos).getOrdertype() == 2) {
                            isSetPayPsw(pos);
                        } else {
                            initUser(pos);
                        }
                        break;
                    default:
                        startActivity(new Intent(getActivity(), OrderDetailsActivity.class)
                                .putExtra("orderId", list.get(pos).getId() + "")
                                .putExtra("type", list.get(pos).getOrdertype() + ""));
                        break;
                }
            }
        });
    }

    /**
     * Fetches the user's profile and compares its real name and phone with those stored on the
     * order. Only when both match is the fund offered through isGYJ. Otherwise the flow goes
     * directly to isSetPayPsw. A failure shows the message and stops the flow.
     */
    private void initUser(int pos) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().Mycenter(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(getActivity()) {
                    @Override
                    public void onSuccess(MineBean o, String msg) {
                        if (TextUtils.equals(o.getRealName(), list.get(pos).getRealName()) &&
                                TextUtils.equals(o.getPhone(), list.get(pos).getPhone())) {
                            isGYJ(pos);
                        } else {
                            isSetPayPsw(pos);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(getActivity(), msg);
                    }
                });
    }

    /**
     * Fetches the profile again to read the fund balance. With a positive balance, a two-button
     * dialog lets the user apply it or not, and both answers continue to isSetPayPsw. With no
     * balance, the fund fields are cleared and the flow continues.
     */
    private void isGYJ(int pos) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().Mycenter(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(getActivity()) {
                    @Override
                    public void onSuccess(MineBean bean, String msg) {
                        if (bean.getBenefit() > 0) {
                            new Dialog2(getActivity(),
                                    "当前公益基金" + UtilBox.moneyFormat(bean.getBenefit() + "") + "元",
                                    "不使用",
                                    "使用",
                                    new Dialog2.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            switch (v.getId()) {
                                                case R.id.tv_confirm_dialog:
                                                    isBenefitmoney = 1;
                                                    // The fund covers as much as it can. For example,
                                                    // with 50 to pay and 20 in the fund, 20 is deducted
                                                    // and 30 is charged. With 80 in the fund, the full
                                                    // 50 comes from the fund and 0 is charged.
                                                    if (paymoney >= bean.getBenefit()) {
                                                        benefitmoney = bean.getBenefit();
                                                        paymoney -= bean.getBenefit();
                                                    } else {
                                                        benefitmoney = list.get(pos).getServermoney();
                                                        paymoney = 0;
                                                    }
                                                    isSetPayPsw(pos);
                                                    break;
                                                case R.id.tv_cancel_dialog:
                                                    isBenefitmoney = 0;
                                                    benefitmoney = 0;
                                                    isSetPayPsw(pos);
                                                    break;
                                            }
                                        }
                                    });
                        } else {
                            isBenefitmoney = 0;
                            benefitmoney = 0;
                            isSetPayPsw(pos);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(getActivity(), msg);
                    }
                });
    }

    /**
     * Asks the server whether a payment password exists. If none is set (isPayPass 0), the user is
     * sent to SetPayPswActivity and no payment pad appears. Otherwise the pad shows the formatted
     * paymoney and passes the entered password to pay.
     */
    private void isSetPayPsw(int pos) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().index(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<OneBean>(getActivity()) {
                    @Override
                    public void onSuccess(OneBean o, String msg) {
                        if (o.getIsPayPass() == 0) {
                            new Dialog(getActivity(), "", "请先设置支付密码",
                                    "立即设置", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), SetPayPswActivity.class));
                                }
                            });
                            return;
                        }
                        new PwPay(getActivity(), UtilBox.moneyFormat(paymoney + ""), new PwPay.CallBack() {
                            @Override
                            public void callBack(String payPassword) {
                                pay(pos, payPassword);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(getActivity(), msg);
                    }
                });
    }

    /**
     * Sends the order id, the amount left after the fund, the fund flag and amount, and the
     * password. On success, the row at pos is removed.
     */
    private void pay(int pos, String payPassword) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", list.get(pos).getId() + "");
        map.put("type", "1");
        map.put("money", paymoney + "");
        map.put("pass", payPassword);
        map.put("isbenefit", isBenefitmoney + "");// 是否使用公益基金（1.是 0.否）
        map.put("benefitmoney", benefitmoney + "");// 使用公益基金金额
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().payOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean o, String msg) {
                        list.remove(pos);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // The server message is matched as exact text. One message reopens the
                        // password pad with the same amount and row, so the user can retry as many
                        // times as they like. Another message offers TopUpActivity. Any other
                        // message is only shown.
                        if (TextUtils.equals("支付密码不正确", msg)) {
                            new Dialog(getActivity(), "", "支付密码输入错误",
                                    "重新输入", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new PwPay(getActivity(), UtilBox.moneyFormat(paymoney + ""), new PwPay.CallBack() {
                                        @Override
                                        public void callBack(String payPassword) {
                                            pay(pos, payPassword);
                                        }
                                    });
                                }
                            });
                        } else if (TextUtils.equals("余额不足", msg)) {
                            new Dialog(getActivity(), "", "余额不足",
                                    "去充值", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), TopUpActivity.class));
                                }
                            });
                        } else {
                            new PopPrompt(getActivity(), msg);
                        }
                    }
                });
    }

    /**
     * Runs only after the user confirms the delete dialog. The row at pos is removed only after
     * the server succeeds.
     */
    private void delOrder(int pos) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", list.get(pos).getId() + "");
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().delOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean o, String msg) {
                        list.remove(pos);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(getActivity(), msg);
                    }
                });
    }

    /**
     * Opens the cancel-reason popup. Its selectType is remembered in checkId, and its text is sent
     * as the reason. Orders with userstatus 3 need a second confirmation in PwCancelOrder2 before
     * the request is sent.
     */
    private void cancel(int pos) {
        new PwCancelOrder(getActivity(), list.get(pos).getUserstatus(), checkId, new PwCancelOrder.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int selectType, String other) {
                checkId = selectType;
                if (list.get(pos).getUserstatus() == 3) {
                    new PwCancelOrder2(getActivity(), new PwCancelOrder2.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancel(pos, other);
                        }
                    });
                } else {
                    cancel(pos, other);
                }
            }
        });
    }

    /**
     * Sends the cancel request with the reason text. On success, the row is removed from the list.
     */
    private void cancel(int pos, String other) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", list.get(pos).getId() + "");
        map.put("reason", other);
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().callOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean o, String msg) {
                        list.remove(pos);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(getActivity(), msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the list callbacks check them for null. The EventBus
        // registration from onCreateView is released next.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
