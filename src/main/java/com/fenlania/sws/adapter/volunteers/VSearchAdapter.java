/*
 * Shows activity entries, each an ActiviBean.ListEntity, as RecyclerView rows. onCreateViewHolder
 * inflates adapter_vactivi_v, and the ViewHolder binds its nine views through ButterKnife.
 * onBindViewHolder then fills those views from the entry at that position, formatting dates and
 * amounts with UtilBox and loading the picture through GlideUtil. The list is stored by reference,
 * so a caller that changes it must notify the adapter itself. A row tap goes to the listener given
 * to setOnItemClickListener, which must be set before any row is tapped.
 */
package com.fenlania.sws.adapter.volunteers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.ActiviBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.view.RoundImageView2;

import java.util.List;

/**
 * 活动搜索结果列表
 */
public class VSearchAdapter extends RecyclerView.Adapter<VSearchAdapter.ViewHolder> {

    Context context;
    /**
     * The element type is unchecked, and onBindViewHolder casts each item to
     * ActiviBean.ListEntity, so any other element type throws ClassCastException at bind time.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public VSearchAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the row still
        // gets layout params from viewGroup.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vactivi_v, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {


        ActiviBean.ListEntity entity = (ActiviBean.ListEntity) list.get(i);

        // The image URL is plain string concatenation of ApiService.baseImg and the entry's img
        // value.
        GlideUtil.ShowImage(context, ApiService.baseImg + entity.getImg(), viewHolder.ivImgVactivi);

        // A volunmoney of exactly 0 picks the mianfei icon and any other value picks shoufei. The
        // fee text below uses the same zero test.
        if (entity.getVolunmoney() == 0) {
            viewHolder.ivTypeVactivi.setImageResource(R.mipmap.mianfei);
        } else {
            viewHolder.ivTypeVactivi.setImageResource(R.mipmap.shoufei);
        }
        viewHolder.tvTitleVactivi.setText(entity.getTitle());
        viewHolder.tvContentVactivi.setText(entity.getContent());
        // The numeric start time becomes a string by concatenation with "" before
        // UtilBox.getStringDate formats it. The end time on the next line is handled the same way.
        viewHolder.tvStartTimeVactivi.setText("开始时间: " + UtilBox.getStringDate(entity.getStarttime() + ""));
        viewHolder.tvEndTimeVactivi.setText("结束时间: " + UtilBox.getStringDate(entity.getEndtime() + ""));
        // A volunnumber of 0 shows 不限. Otherwise both counts are shown: a limit of 20 with 5
        // applied gives 限制20人已报名5人.
        viewHolder.tvPeopleVactivi.setText("报名人数: " + ((entity.getVolunnumber() == 0) ? "不限" : ("限制" + entity.getVolunnumber() + "人已报名" + entity.getVolunApplynumber() + "人")));
        viewHolder.tvMoneyVactivi.setText("报名费用: " + ((entity.getVolunmoney() == 0) ? "无需报名费" : (UtilBox.moneyFormat(entity.getVolunmoney() + "") + "元")));
        viewHolder.tvAddressVactivi.setText(entity.getCity() + "-" + entity.getCounty());

        // Every bind sets a new listener, which replaces the one left from the row's earlier use.
        // It captures the position i passed to this bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, i);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is read live from the list, so items added later appear only after the adapter
        // is notified.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_vactivi)
        RoundImageView2 ivImgVactivi;
        @BindView(R.id.iv_type_vactivi)
        ImageView ivTypeVactivi;
        @BindView(R.id.tv_title_vactivi)
        TextView tvTitleVactivi;
        @BindView(R.id.tv_content_vactivi)
        TextView tvContentVactivi;
        @BindView(R.id.tv_start_time_vactivi)
        TextView tvStartTimeVactivi;
        @BindView(R.id.tv_end_time_vactivi)
        TextView tvEndTimeVactivi;
        @BindView(R.id.tv_people_vactivi)
        TextView tvPeopleVactivi;
        @BindView(R.id.tv_money_vactivi)
        TextView tvMoneyVactivi;
        @BindView(R.id.tv_address_vactivi)
        TextView tvAddressVactivi;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class. The returned
            // Unbinder is not kept, so the fields stay set for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }

}
