/*
 * Shows a list of ActiviBean.ListEntity items as activity cards, each with an image, a free or
 * paid badge, title, content, start and end dates, sign-up count, fee and location. The type
 * passed to the constructor only changes how the location is written. A tap anywhere on a card is
 * sent with its bound position to the listener from setOnItemClickListener, and that listener has
 * to be set before cards are tapped.
 */
package com.fenlania.sws.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class ActiviAdapter extends RecyclerView.Adapter<ActiviAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;
    /**
     * Compared as text with "1": "1" shows only the county, and any other value, null included,
     * shows city and county.
     */
    String type="1";

    public ActiviAdapter(Context context, List<?> list,String type) {
        this.context = context;
        this.list = list;
        this.type=type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vactivi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Elements must be ActiviBean.ListEntity; any other type fails this cast.
        ActiviBean.ListEntity listEntity = (ActiviBean.ListEntity) list.get(position);
        // The image URL is ApiService.baseImg followed by the entity's image path.
        GlideUtil.ShowImage(context, ApiService.baseImg + listEntity.getImg(), holder.ivImgVactivi);
        // A fee of exactly 0.0 picks the free badge; any non-zero fee, negative ones included,
        // picks the paid badge.
        if (listEntity.getUsermoney() == 0.0) {
            holder.ivTypeVactivi.setImageResource(R.mipmap.mainfei_lan);
        } else {
            holder.ivTypeVactivi.setImageResource(R.mipmap.shoufei_lan);
        }
        holder.tvTitleVactivi.setText(listEntity.getTitle());
        holder.tvContentVactivi.setText(listEntity.getContent());
        // The start and end times are turned into strings with + "" first, so getStringDate gets
        // their text form.
        holder.tvStartTimeVactivi.setText("开始时间: " + UtilBox.getStringDate(listEntity.getStarttime() + ""));
        holder.tvEndTimeVactivi.setText("结束时间: " + UtilBox.getStringDate(listEntity.getEndtime() + ""));
        // A limit of 0 reads as unlimited. Otherwise the limit and the sign-up count both appear:
        // a limit of 20 with 5 sign-ups gives 报名人数: 限制20人已报名5人.
        holder.tvPeopleVactivi.setText("报名人数: " + (listEntity.getUsernumber() == 0 ? "不限" : "限制" + listEntity.getUsernumber() + "人已报名" + listEntity.getUserApplynumber() + "人"));
        // A zero fee reads as needing no fee; otherwise the string from moneyFormat is shown with
        // 元 after it.
        holder.tvMoneyVactivi.setText("报名费用: " + (listEntity.getUsermoney() == 0.00 ? "无需报名费" : UtilBox.moneyFormat(listEntity.getUsermoney() + "") + "元"));
        if(TextUtils.equals("1",type)){
            holder.tvAddressVactivi.setText(listEntity.getCounty());
        }else {
            holder.tvAddressVactivi.setText(listEntity.getCity() + "-" + listEntity.getCounty());
        }
        // The whole card is the click target, not a single view inside it.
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
            ButterKnife.bind(this, itemView);
        }
    }
}
