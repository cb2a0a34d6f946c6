/*
 * Shows how many volunteers an order needs and how many have taken it, with a list of those
 * volunteers; tapping one opens their service details. onCreate binds views, builds the list and
 * adapter, then requests the data. The response refills the shared list in place. The request is
 * disposed when the activity is destroyed.
 */
package com.fenlania.sws.activity.user.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.user.mine.ServiceDetailsActivity;
import com.fenlania.sws.adapter.user.GetOrderVolAdapter;
import com.fenlania.sws.bean.GetOrderVolBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetOrderVolActivity extends BaseActivity {

    @BindView(R.id.tv_number_get_order_vol)
    TextView tvNumberGetOrderVol;
    @BindView(R.id.rv_get_order_vol)
    RecyclerView rvGetOrderVol;

    GetOrderVolAdapter adapter;

    /**
     * Handed to the adapter in initView and later cleared and refilled, never reassigned, so the
     * adapter and the click handler read the same entries.
     */
    List<GetOrderVolBean.ListEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // initView runs first so that adapter exists by the time the response calls
        // notifyDataSetChanged.
        initView();
        initData();
    }

    /**
     * 服务志愿者列表显示接口
     */
    private void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("orderId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().checkVolunList(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new
                BaseObserver<GetOrderVolBean>(mContext) {
                    @Override
                    public void onSuccess(GetOrderVolBean bean, String msg) {
                        // With volunteerNumber 5 and volunNumberyj 2, the header says 5 volunteers
                        // are needed and 2 have already taken the order.
                        tvNumberGetOrderVol.setText("所需志愿者" + bean.getVolunteerNumber() + "名，已有" + bean.getVolunNumberyj() + "名志愿者接单");
                        // Clearing before addAll makes each response replace the previous rows
                        // rather than append to them.
                        list.clear();
                        list.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });

    }

    private void initView() {
        adapter = new GetOrderVolAdapter(this, list);
        rvGetOrderVol.setLayoutManager(new LinearLayoutManager(this));
        rvGetOrderVol.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                // The position indexes the same list the adapter displays. The id is joined to an
                // empty string, so a null id is sent as the text null; lookVol is always 1 here.
                startActivity(new Intent(mContext, ServiceDetailsActivity.class).
                        putExtra("lookVol", "1").
                        putExtra("volunId", "" + list.get(position).getVolunId()));
                //点击item
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_get_order_vol;
    }

    @Override
    public String setTitleText() {
        return "已接单志愿者";
    }
}
