/*
 * Filter screen that returns a sort choice and a set of service types to its caller. The type list
 * is loaded from the server, an "all" entry with id 0 is put at index 0, and the entries whose ids
 * appear in the incoming selectId are checked. Four text options set checkId, an index into
 * textViews that initCheck highlights. Reset restores the sort to 0 and the selection to the "all"
 * entry alone. Confirm joins the checked ids with commas and returns them, together with checkId,
 * through setResult(1).
 */
package com.fenlania.sws.activity.user.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.user.PwServiceAdapter;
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

public class SelectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // checkId defaults to 0 when the extra is absent. getStringExtra gives null for a missing
        // selectId, and initState skips matching in that case, because TextUtils.isEmpty treats
        // null as empty.
        checkId = getIntent().getIntExtra("checkId", 0);
        selectId = getIntent().getStringExtra("selectId");
        initView();
        initClick();
        // The highlight for the incoming checkId is first drawn in initState, after the type list
        // has loaded.
        initData();
    }

    /**
     * Each index set here must match that view's position in textViews, which is filled in
     * initView.
     */
    private void initClick() {
        tvDefultSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkId = 0;
                initCheck();
            }
        });
        tvIntegerSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkId = 1;
                initCheck();
            }
        });
        tvNumberSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkId = 2;
                initCheck();
            }
        });
        tvScoreSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkId = 3;
                initCheck();
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_select;
    }

    @Override
    public String setTitleText() {
        return "筛选";
    }

    @BindView(R.id.tv_defult_select)
    TextView tvDefultSelect;
    @BindView(R.id.tv_integer_select)
    TextView tvIntegerSelect;
    @BindView(R.id.tv_number_select)
    TextView tvNumberSelect;
    @BindView(R.id.tv_score_select)
    TextView tvScoreSelect;
    @BindView(R.id.rv_select)
    RecyclerView rvSelect;
    @BindView(R.id.tv_rechange_select)
    TextView tvRechangeSelect;
    @BindView(R.id.tv_confirm_select)
    TextView tvConfirmSelect;

    //textViews 下标：0=默认，1=积分，2=参与，3=评分
    int checkId = 0;
    /**
     * Holds a comma-separated list of type ids. "0" selects only the "all" entry.
     */
    String selectId = "0";

    PwServiceAdapter adapter;
    List<ServiceTypeBean.ListEntity> list = new ArrayList<>();
    /**
     * The order of this list defines checkId, so initCheck can look up the highlighted option with
     * textViews.get(checkId).
     */
    List<TextView> textViews = new ArrayList<>();

    private void initView() {
        textViews.add(tvDefultSelect);
        textViews.add(tvIntegerSelect);
        textViews.add(tvNumberSelect);
        textViews.add(tvScoreSelect);

        rvSelect.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new PwServiceAdapter(mContext, list);

        rvSelect.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                //服务类型，第0项为全部
                UtilBox.Log("pos" + pos);
                // Tapping "all" unchecks everything else. Tapping any other type toggles it and
                // unchecks "all". For example, from "all" alone, tapping pos 2 leaves only pos 2
                // checked. Tapping it again leaves nothing checked, and confirm would then show
                // the prompt.
                if (pos == 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    list.get(0).setCheck(true);
                } else {
                    list.get(pos).setCheck(!list.get(pos).isCheck);
                    list.get(0).setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }
        });

        tvRechangeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the sort to the default option. The reset selectId is replaced on
                // confirm, which rebuilds it from the check flags.
                checkId = 0;
                initCheck();
                selectId = "0";
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    list.get(0).setCheck(true);
                }
                adapter.notifyDataSetChanged();
            }
        });

        tvConfirmSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, checked ids 3 and 5 build "3,5,", and stripping the last character
                // gives "3,5". Only "all" checked gives "0". Nothing checked leaves the string
                // empty, shows the prompt, and keeps the screen open.
                selectId = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck) {
                        selectId += list.get(i).getId() + ",";
                    }
                }
                if (TextUtils.isEmpty(selectId)) {
                    new PopPrompt(mContext, "请选择服务类型");
                    return;
                }
                if (!TextUtils.isEmpty(selectId)) {
                    selectId = selectId.substring(0, selectId.length() - 1);
                }

                // Returns result code 1, with the joined ids under "selectId" and the sort index
                // under "checkId".
                setResult(1, new Intent().putExtra("selectId", selectId).putExtra("checkId", checkId));
                finish();
            }
        });
    }

    /**
     * All four options are reset to color6, and then the one at checkId gets color3. checkId must
     * be 0 to 3 to index textViews.
     */
    private void initCheck() {
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.color6));
        }
        textViews.get(checkId).setTextColor(ContextCompat.getColor(mContext, R.color.color3));

    }


    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().VserverTypeList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ServiceTypeBean>(mContext) {
                    @Override
                    public void onSuccess(ServiceTypeBean serviceTypeBean, String s) {
                        // Clearing first keeps a reload from duplicating entries. Inserting at
                        // index 0 shifts each server entry one position down, and id 0 lets the
                        // "all" entry match a selectId of "0".
                        list.clear();
                        list.addAll(serviceTypeBean.getList());
                        ServiceTypeBean.ListEntity entity = new ServiceTypeBean.ListEntity();
                        entity.setId(0);
                        entity.setName("全部");
                        list.add(0, entity);
                        initState();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(SelectActivity.this.mContext, errorMsg);
                    }
                });
    }


    /**
     * Compares each entry's id, as a string, with each comma-separated part of selectId. For
     * example, "2,7" checks the entries with ids 2 and 7. This method does not uncheck any entry.
     */
    private void initState() {
        initCheck();
        if (!TextUtils.isEmpty(selectId)) {
            String[] s = selectId.split(",");
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < s.length; j++) {
                    if (TextUtils.equals(list.get(i).getId()+"",s[j])) {
                        list.get(i).setCheck(true);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
