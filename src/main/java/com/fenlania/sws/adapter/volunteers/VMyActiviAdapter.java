/*
 * Shows a volunteer's activities in a RecyclerView, one row per element of the list given to the
 * constructor. onCreateViewHolder inflates the row layout, and ViewHolder binds its views through
 * Butter Knife. onBindViewHolder reads a MyActiviBean.ListEntity at the row's position and fills
 * in the image, fee icon, title, text, times, sign-up count and place. A tap on a row goes to the
 * listener stored by setOnItemClickListener, which is looked up only when the tap happens.
 */
package com.fenlania.sws.adapter.volunteers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.MyActiviBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.view.RoundImageView2;

import java.util.List;

/*
 * 志愿者的活动列表adapter
 * */
public class VMyActiviAdapter extends RecyclerView.Adapter<VMyActiviAdapter.ViewHolder> {
    Context context;
    /**
     * Kept as the caller's reference, and getItemCount reads its size on each call. Every element
     * must be a MyActiviBean.ListEntity, or the cast in onBindViewHolder fails.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public VMyActiviAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vactivi_my, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyActiviBean.ListEntity entity = (MyActiviBean.ListEntity) list.get(position);
        // The image URL is ApiService.baseImg followed by the entity's img value, so img must be a
        // path relative to that base.
        GlideUtil.ShowImage(context, ApiService.baseImg + entity.getImg(), holder.ivImgVactivi);
        // A usermoney of 0 or below selects the mianfei icon; anything above 0 selects the shoufei
        // icon.
        if (entity.getUsermoney() <= 0) {
            holder.ivTypeVactivi.setImageResource(R.mipmap.mianfei);
        } else {
            holder.ivTypeVactivi.setImageResource(R.mipmap.shoufei);
        }
        holder.tvTitleVactivi.setText(entity.getTitle());
        holder.tvContentVactivi.setText(entity.getContent());
        // Both times are turned into strings by appending an empty string, and
        // UtilBox.getStringDate then formats them.
        holder.tvStartTimeVactivi.setText("开始时间: " + UtilBox.getStringDate(entity.getStarttime() + ""));
        holder.tvEndTimeVactivi.setText("结束时间: " + UtilBox.getStringDate(entity.getEndtime() + ""));
        // A usernumber of 0 shows 不限. Otherwise both counts are shown: for example, usernumber 30
        // and userApplynumber 12 give 报名人数: 限制30人已报名12人.
        holder.tvPeopleVactivi.setText("报名人数: " + ((entity.getUsernumber() == 0) ? "不限" :
                ("限制" + entity.getUsernumber() + "人已报名" + entity.getUserApplynumber() + "人")));
        holder.tvAddressVactivi.setText(entity.getCity() + entity.getCounty());

        // The listener receives the row view and the position captured at bind time.
        // setOnItemClickListener must have been called before the first tap on any row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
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
        @BindView(R.id.tv_address_vactivi)
        TextView tvAddressVactivi;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }


}
