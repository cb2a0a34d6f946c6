/*
 * Lists ActiviBean.ListEntity items as search result rows. onCreateViewHolder inflates the row
 * layout. onBindViewHolder loads the item's image, picks a fee icon, and formats the title,
 * content, start and end times, head count, fee and city-county address. A tap on a row reports
 * its view and bind-time position to the listener set through setOnItemClickListener.
 */
package com.fenlania.sws.adapter.user;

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
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.view.RoundImageView2;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;
    Context context;
    List<?> list;

    public SearchAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vactivi_v, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ActiviBean.ListEntity item = (ActiviBean.ListEntity) list.get(position);
        // The item's image path is appended to a fixed server prefix and loaded into the rounded
        // image view through GlideUtil.
        GlideUtil.ShowImage(context, "http://server.example/app/" + item.getImg(), holder.ivImgVactivi);
        // A usermoney of zero selects one icon and any other amount selects the other. The fee
        // text below uses the same zero test.
        if (item.getUsermoney() == 0) {
            holder.ivTypeVactivi.setImageResource(R.mipmap.mainfei_lan);
        } else {
            holder.ivTypeVactivi.setImageResource(R.mipmap.shoufei_lan);
        }
        holder.tvTitleVactivi.setText(item.getTitle());
        holder.tvContentVactivi.setText(item.getContent());
        holder.tvStartTimeVactivi.setText("开始时间: " + UtilBox.getStringDate(item.getStarttime() + ""));
        holder.tvEndTimeVactivi.setText("结束时间: " + UtilBox.getStringDate(item.getEndtime() + ""));
        // A usernumber of zero means no limit and shows 不限. Otherwise the limit and the applicant
        // count are shown, so usernumber 30 with 12 applicants gives 限制30人已报名12人.
        holder.tvPeopleVactivi.setText("报名人数: " + (item.getUsernumber() == 0 ? "不限" : ("限制" + item.getUsernumber() + "人" + "已报名" + item.getUserApplynumber() + "人")));
        // A zero fee shows the no-fee text. Any other fee goes through UtilBox.moneyFormat in
        // string form and gets 元 appended.
        holder.tvMoneyVactivi.setText("报名费用: " + (item.getUsermoney() == 0 ? "无需报名费" : UtilBox.moneyFormat(item.getUsermoney() + "") + "元"));
        // A null city or county appears as the text null, because string concatenation converts
        // null that way.
        holder.tvAddressVactivi.setText(item.getCity() + "-" + item.getCounty());
        // onItemClickListener must be set before the first tap, because it is called here without
        // a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    /**
     * Row views, filled by ButterKnife.bind from itemView in the constructor.
     */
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
            ButterKnife.bind(this, itemView);
        }
    }
}
