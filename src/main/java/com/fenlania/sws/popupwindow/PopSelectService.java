/*
 * Shows a full-screen, centered popup that combines a single-choice row of four text views with a
 * paged grid of service types that allows several picks. It then reports the row index and a
 * comma-separated id string to a callback. Row taps only change check and recolor through
 * initCheck. Grid taps edit the check flags of the caller's list in place and refresh the adapter.
 * Reset restores index 0 and the first list item, and confirm collects every checked id; both call
 * the listener before dismissing.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.adapter.user.PwServiceAdapter;
import com.fenlania.sws.bean.ServiceTypeBean;
import com.fenlania.sws.bean.TestBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.view.horizontalRecycleView.PagerGridLayoutManager;
import com.fenlania.sws.view.horizontalRecycleView.PagerGridSnapHelper;

import java.util.ArrayList;
import java.util.List;

public class PopSelectService extends PopupWindow {

    @BindView(R.id.tv_defult_select_service_pw)
    TextView tvDefultSelectServicePw;
    @BindView(R.id.tv_integer_select_service_pw)
    TextView tvIntegerSelectServicePw;
    @BindView(R.id.tv_number_select_service_pw)
    TextView tvNumberSelectServicePw;
    @BindView(R.id.tv_score_select_service_pw)
    TextView tvScoreSelectServicePw;

    @BindView(R.id.rv_select_service_pw)
    RecyclerView rvSelectServicePw;
    @BindView(R.id.tv_rechange_select_service_pw)
    TextView tvRechangeSelectServicePw;
    @BindView(R.id.tv_confirm_select_service_pw)
    TextView tvConfirmSelectServicePw;

    /**
     * Row text views in index order 0 to 3, so check also serves as an index into this list.
     */
    List<TextView> textViews = new ArrayList<>();
    /**
     * Row index. It must be 0 to 3, because initCheck reads textViews.get(check) and throws for
     * any other value.
     */
    int check = 0;
    /**
     * Id string sent to the listener. It starts as "0", and confirm rebuilds it while reset
     * overwrites it.
     */
    String select = "0";

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    List<TestBean> list = new ArrayList<>();

    PwServiceAdapter adapter;

    /**
     * The list is shared with the adapter and its check flags are changed directly, so the caller
     * sees the selection afterwards.
     */
    public PopSelectService(final Context context, int check, final List<ServiceTypeBean.ListEntity> list, final OnDialogClickListener listener) {
        super(context);

        //绑定布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.pw_select_service, null);
        ButterKnife.bind(this, view);

        // Added in the same order as the check values that the row listeners below assign.
        textViews.add(tvDefultSelectServicePw);
        textViews.add(tvIntegerSelectServicePw);
        textViews.add(tvNumberSelectServicePw);
        textViews.add(tvScoreSelectServicePw);

        this.check = check;
        initCheck(context);

        tvDefultSelectServicePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopSelectService.this.check = 0;
                initCheck(context);
            }
        });
        tvIntegerSelectServicePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopSelectService.this.check = 1;
                initCheck(context);
            }
        });
        tvNumberSelectServicePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopSelectService.this.check = 2;
                initCheck(context);

            }
        });
        tvScoreSelectServicePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopSelectService.this.check = 3;
                initCheck(context);
            }
        });

        // The grid pages horizontally, and the snap helper is attached to the same RecyclerView.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                2, 3, PagerGridLayoutManager.HORIZONTAL);

        rvSelectServicePw.setLayoutManager(layoutManager);

        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(rvSelectServicePw);

        adapter = new PwServiceAdapter(context, list);

        rvSelectServicePw.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                UtilBox.Log("pos" + pos);
                // Position 0 is exclusive: tapping it clears every other flag and checks only item
                // 0. Any other position toggles itself and clears item 0. For example, flags
                // [true,false,false] become [false,false,true] after tapping 2, then
                // [true,false,false] after tapping 0.
                if (pos == 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    list.get(0).setCheck(true);

                } else {
                    list.get(pos).setCheck(!list.get(pos).isCheck);
                    list.get(0).setCheck(false);

                }
                // A full refresh is used because one tap can change the flag at every position.
                adapter.notifyDataSetChanged();
            }
        });

        tvRechangeSelectServicePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopSelectService.this.check = 0;
                initCheck(context);
                // With an empty list the loop and first-item selection are skipped, and select
                // keeps its previous value.
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    list.get(0).setCheck(true);
                    // Reset reports only the first item's id, for example "7" when that id is 7.
                    select = list.get(0).getId() + "";
                }

                listener.onDialogClick(v, PopSelectService.this.check, select);
                dismiss();
            }
        });

        tvConfirmSelectServicePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins checked ids with commas and drops the trailing comma. With ids 3 and 9
                // checked, the string goes from "3,9," to "3,9". With nothing checked it stays "".
                select = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck)
                        select += list.get(i).getId() + ",";
                }
                if (!TextUtils.isEmpty(select)) {
                    select = select.substring(0, select.length() - 1);
                }
                listener.onDialogClick(v, PopSelectService.this.check, select);

                dismiss();
            }
        });


        //设置弹出窗体的View

        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置弹出窗体背景和动画效果
        this.setBackgroundDrawable(new ColorDrawable(0x30000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);


        showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * Paints every row view with color6, then the view at index check with color3, so exactly one
     * stands out.
     */
    private void initCheck(Context context) {
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setTextColor(ContextCompat.getColor(context, R.color.color6));
        }
        textViews.get(check).setTextColor(ContextCompat.getColor(context, R.color.color3));
    }


    /**
     * Receives the clicked button, the row index 0 to 3 and the id string built by reset or
     * confirm.
     */
    public interface OnDialogClickListener {
        void onDialogClick(View v, int check, String id);
    }
}
