/*
 * Shows activity entries in a RecyclerView, one row per element of the list passed in.
 * onCreateViewHolder inflates the row layout, and the holder binds its views through ButterKnife.
 * onBindViewHolder casts the element at the position to ActiviBean.ListEntity. It then writes the
 * image, fee icon, title, content, start and end times, sign-up count, fee and place into the row.
 * The type string given at construction decides how the place is shown. A tap on a row goes to the
 * listener given through setOnItemClickListener, along with the row position.
 */
package com.fenlania.sws.adapter.volunteers;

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

/**
 * 志愿者端活动列表
 */
public class VActiviAdapter extends RecyclerView.Adapter<VActiviAdapter.ViewHolder> {

    Context context;
    /**
     * Elements are cast to ActiviBean.ListEntity when bound, so any other element type throws
     * ClassCastException at that row.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;
    /**
     * The constructor always overwrites this initial value. A value of "1" shows only the county;
     * anything else, null included, shows both city and county.
     */
    String type = "1";

    public VActiviAdapter(Context context, List<?> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vactivi_v, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ActiviBean.ListEntity bean = (ActiviBean.ListEntity) list.get(position);

        GlideUtil.ShowImage(context, ApiService.baseImg + bean.getImg(), holder.ivImgVactivi);
        // Both branches set the icon because holders are reused for other rows. Without that, the
        // icon from an earlier row would stay.
        if (bean.getVolunmoney() == 0) {
            holder.ivTypeVactivi.setImageResource(R.mipmap.mianfei);
        } else {
            holder.ivTypeVactivi.setImageResource(R.mipmap.shoufei);
        }
        holder.tvTitleVactivi.setText(bean.getTitle());
        holder.tvContentVactivi.setText(bean.getContent());
        // The start and end times are turned into strings by concatenation with "" and handed to
        // UtilBox.getStringDate for display.
        holder.tvStartTimeVactivi.setText("开始时间: " + UtilBox.getStringDate("" + bean.getStarttime()));
        holder.tvEndTimeVactivi.setText("结束时间: " + UtilBox.getStringDate("" + bean.getEndtime()));
        // A limit of 0 means no cap. For example, a limit of 20 with 5 sign-ups reads "报名人数:
        // 限制20人已报名5人".
        holder.tvPeopleVactivi.setText("报名人数: " + (bean.getVolunnumber() == 0 ? "不限" : "限制" + bean.getVolunnumber() + "人已报名" + bean.getVolunApplynumber() + "人"));
        // A fee of 0 shows the no-fee text. Any other fee goes through UtilBox.moneyFormat as a
        // string and gets "元" appended.
        holder.tvMoneyVactivi.setText("报名费用: " + (bean.getVolunmoney() == 0 ? "无需报名费" : UtilBox.moneyFormat("" + bean.getVolunmoney()) + "元"));
        // TextUtils.equals accepts null, so a null type falls to the else branch. With city "A"
        // and county "B", that branch shows "A-B".
        if (TextUtils.equals("1", type)) {
            holder.tvAddressVactivi.setText(bean.getCounty());
        } else {
            holder.tvAddressVactivi.setText(bean.getCity() + "-" + bean.getCounty());
        }

        // A new listener is attached at each bind, so it reports the position the row had when it
        // was last bound.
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

        public ViewHolder(View view) {
            super(view);
            // Binding runs the VActiviAdapter$ViewHolder_ViewBinding constructor, which fills the
            // nine fields above. The Unbinder that bind returns is not stored here.
            ButterKnife.bind(this, view);
        }
    }
}
