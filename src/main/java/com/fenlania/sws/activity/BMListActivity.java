/*
 * Shows the people signed up for one activity, either users or volunteers depending on the type
 * extra. They are fetched once from the server into a list that backs a RecyclerView. onCreate
 * binds the views, sets the title by type, builds the adapter and then starts the request. The
 * response callback fills the shared list and switches between the list and an empty-state text.
 */
package com.fenlania.sws.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.adapter.BMAdapter;
import com.fenlania.sws.bean.BMBean;
import com.fenlania.sws.bean.BMListBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.utils.OnItemClickListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BMListActivity extends BaseActivity {


    BMAdapter adapter;
    @BindView(R.id.rv_bmlist)
    RecyclerView rvBmlist;
    @BindView(R.id.tv_null)
    TextView tvNull;
    List<BMBean> list = new ArrayList<>();
    /**
     * Defaults to 1 when the launching intent has no type extra. The value is sent to the server
     * unchanged.
     */
    int type = 1; //1报名用户 2志愿者

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, which inflates this screen's layout into the
        // base container. Before that, the bound views do not exist.
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 1);
        if (type == 2) {
            setTitle("志愿者列表");

        } else {
            setTitle("用户列表");
        }
        // initView must run before initData so the adapter exists when the response callback
        // notifies it.
        initView();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        // activiId is sent as the id parameter. If the extra is absent, the map holds null for it.
        map.put("id", getIntent().getStringExtra("activiId"));
        HttpUtils.getInstace().activityUserList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BMListBean>(mContext, false) {
                    @Override
                    public void onSuccess(BMListBean response, String msg) {
                        // Copies name, image (into head) and time for each entry, appending to the
                        // list the adapter already holds.
                        for (int i = 0; i < response.getList().size(); i++) {
                            BMBean bean = new BMBean();
                            bean.setName(response.getList().get(i).getName());
                            bean.setHead(response.getList().get(i).getImg());
                            bean.setTime(response.getList().get(i).getTime());
                            list.add(bean);
                        }

                        adapter.notifyDataSetChanged();
                        // An empty response shows tv_null in place of the list.
                        if (list.size() <= 0) {
                            tvNull.setVisibility(View.VISIBLE);
                            rvBmlist.setVisibility(View.GONE);
                        } else {
                            rvBmlist.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    private void initView() {
        adapter = new BMAdapter(mContext, list);
        rvBmlist.setLayoutManager(new LinearLayoutManager(mContext));
        rvBmlist.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bmlist;
    }

    @Override
    public String setTitleText() {
        return "用户列表";
    }

}
