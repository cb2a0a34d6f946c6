/*
 * Lets a volunteer pick one or more service types from a three-column grid and saves the choice to
 * the profile. onCreate builds the adapter over the shared list, then fetches the types; when they
 * arrive the list is refilled and the ids in the "servertype" extra are pre-checked. Tapping a
 * cell toggles its isCheck flag and rebuilds idList. Submit joins the checked ids with commas and
 * sends them as "servertype" in a profile save request; on success it posts a refresh event and
 * closes.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.volunteers.ServiceTypeAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.ServiceTypeBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 服务类型
 */
public class ServiceTypeActivity extends BaseActivity {

    @BindView(R.id.rv_service_type)
    RecyclerView rvServiceType;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;

    /**
     * The adapter wraps this same list object, so the list is changed in place and never
     * reassigned.
     */
    ServiceTypeAdapter adapter;
    List<ServiceTypeBean.ListEntity> list = new ArrayList<>();
    /**
     * Ids of the checked items, kept in step by initCheck and initSelect; the submit button only
     * tests whether it is empty.
     */
    List<String> idList = new ArrayList<>();
    /**
     * Rebuilt from the isCheck flags on every submit, not from idList.
     */
    String checkId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView must run first, because the fetch callback in initData uses adapter.
        initView();
        initData();
    }

    @OnClick({R.id.tv_service_type})
    public void OnClick(View v) {
        if (UtilBox.isFastClick()) {
            return;
        }
        // With nothing selected, only the prompt appears and no request is sent.
        if (idList.size() == 0) {
            new PopPrompt(mContext, "请选择服务类型");
            return;
        }

        // For checked ids 3 and 7 this loop yields "3,7,", and the trailing comma is cut off
        // below.
        checkId = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck) {
                checkId = checkId + list.get(i).getId() + ",";
            }
        }
        // If no item is checked the click ends silently with no prompt.
        if (TextUtils.isEmpty(checkId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("img", "");
        map.put("name", "");
        map.put("sex", "");
        map.put("grinfo", "");
        map.put("volunzsimg", "");
        map.put("healthimg", "");
        map.put("qtskillimg", "");
        // Removes the last comma: "3,7," becomes "3,7". The isEmpty check above guarantees length
        // is at least 1 here.
        map.put("servertype", checkId.substring(0, checkId.length() - 1));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().saveMypersonal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        // Any EventBus subscriber for this String event can reload the profile
                        // before this screen closes.
                        EventBus.getDefault().post("UP_VOL_USER_INFO");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });

    }

    private void initCheck() {
        idList.clear();
        // Without the extra, nothing is pre-checked and idList stays empty.
        String type = getIntent().getStringExtra("servertype");
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // The saved value is a comma-separated id list, the same form submit sends, for example
        // "3,7".
        String[] str = type.split(",");
        for (int i = 0; i < list.size(); i++) {
            for (int k = 0; k < str.length; k++) {
                // Ids are compared as strings; a duplicate id in the extra adds that id to idList
                // twice, though the item is simply checked again.
                if (TextUtils.equals("" + list.get(i).getId(), str[k])) {
                    list.get(i).setCheck(true);
                    idList.add(list.get(i).getId() + "");
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().VserverTypeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ServiceTypeBean>(mContext) {
                    @Override
                    public void onSuccess(ServiceTypeBean bean, String msg) {
                        // Contents are replaced rather than the list reassigned, so the adapter
                        // sees the new items; initCheck must come after this refill so it can
                        // match ids.
                        list.clear();
                        list.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                        initCheck();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });
    }

    private void initView() {
        adapter = new ServiceTypeAdapter(this, list);
        // Three cells per row.
        rvServiceType.setLayoutManager(new GridLayoutManager(this, 3));
        rvServiceType.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Flips the tapped item's flag and redraws the grid; initSelect then rebuilds
                // idList so the submit check sees the change.
                list.get(position).setCheck(!list.get(position).isCheck);
                adapter.notifyDataSetChanged();
                initSelect();
            }
        });
    }

    /**
     * Rebuilds idList from scratch in list order, so earlier order or duplicates do not carry
     * over.
     */
    private void initSelect() {
        idList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck) {
                idList.add(list.get(i).getId() + "");
            }
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_service_type;
    }

    @Override
    public String setTitleText() {
        return "服务类型";
    }

}
