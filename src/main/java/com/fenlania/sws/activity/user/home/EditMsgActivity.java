/*
 * Shows an editable list of insured people in a RecyclerView and returns the completed list to the
 * caller as an activity result. The caller passes the current list under "list", and optionally a
 * head count in "usernumber"; when the passed list is empty, the screen builds that many blank
 * entries. The confirm button checks that every entry has a name and a valid ID number, then sends
 * the list back under the same "list" key with result code 1.
 */
package com.fenlania.sws.activity.user.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.user.EditMsgAdapter;
import com.fenlania.sws.bean.EditMsgBean;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.AppValidationMgr;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.UtilBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EditMsgActivity extends BaseActivity {

    @BindView(R.id.rv_edit_msg)
    RecyclerView rvEditMsg;

    EditMsgAdapter adapter;
    /**
     * The same ArrayList instance is handed to the adapter and filled in place; because it is an
     * ArrayList, it can go into a Bundle as Serializable.
     */
    List<EditMsgBean> list = new ArrayList<>();

    /**
     * Number of blank entries to create when none are passed in: 2 unless the "usernumber" extra
     * says otherwise.
     */
    int listSize = 2;
    @BindView(R.id.tv_edit_msg)
    TextView tvEditMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The adapter is created before the list is filled, so the later steps refill the list
        // object it was given rather than replacing it.
        initView();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("usernumber"))) {
            // Integer.valueOf throws NumberFormatException for a non-numeric extra; for example,
            // "3" gives three blank rows.
            listSize = Integer.valueOf(getIntent().getStringExtra("usernumber"));
        }
        Bundle arg = getIntent().getExtras();
        list.clear();
        // The extras must contain a "list" entry, since addAll throws on a null collection.
        list.addAll((List<EditMsgBean>) arg.getSerializable("list"));
        if (list.size() <= 0) {
            initData();
        }
    }

    @OnClick({R.id.tv_edit_msg})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_edit_msg:
                // Stops at the first incomplete or invalid entry, so the user sees one prompt at a
                // time.
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.isEmpty(list.get(i).getName()) || TextUtils.isEmpty(list.get(i).getNumber())) {
                        new PopPrompt(mContext, "请完善购险人信息");
                        return;
                    }
                    // The number is lowercased before validation, so the check sees only one
                    // letter case.
                    if (!AppValidationMgr.isIDCard(list.get(i).getNumber().toLowerCase())) {
                        new PopPrompt(mContext, "请填写正确的身份证号码");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) list);
                setResult(1, new Intent().putExtras(bundle));
                finish();
                break;
        }
    }


    private void initData() {
        list.clear();
        for (int i = 0; i < listSize; i++) {
            list.add(new EditMsgBean());
        }
        // Needed because the blank rows are added after the adapter was attached.
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        adapter = new EditMsgAdapter(this, list);
        rvEditMsg.setLayoutManager(new LinearLayoutManager(this));
        rvEditMsg.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_edit_msg;
    }

    @Override
    public String setTitleText() {
        return "编辑购险人信息";
    }
}
