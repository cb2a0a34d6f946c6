/*
 * Shows a list of rating entries in a RecyclerView, one row per UserMoreEvelateBean.ListEntity.
 * Each row is inflated from adapter_evelate_v and its views are found by the nested ViewHolder.
 * onBindViewHolder then fills the avatar, name, content, formatted time and a five-star rating
 * through setStar. The list is held by reference, so the caller changes its contents and notifies
 * the adapter, and getItemCount reads the size on each call.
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
import com.fenlania.sws.bean.UserMoreEvelateBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

public class UserEvelateMoreAdapter extends RecyclerView.Adapter<UserEvelateMoreAdapter.ViewHolder> {
    Context context;
    /**
     * Elements are cast to UserMoreEvelateBean.ListEntity in onBindViewHolder, so any other
     * element type fails with a ClassCastException when its row is bound.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public UserEvelateMoreAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_evelate_v, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        UserMoreEvelateBean.ListEntity listEntity = (UserMoreEvelateBean.ListEntity) list.get(position);
        // The avatar URL is the image base from ApiService followed by the entry's relative path,
        // and the image is shown cropped to a circle.
        GlideUtil.ShowCircleImg(context, ApiService.baseImg + listEntity.getImg(), holder.ivHeadEvelate);
        holder.tvNameEvelate.setText(listEntity.getName());
        holder.tvContentEvelate.setText(listEntity.getContent());
        // The timestamp is formatted by UtilBox with the pattern year-month-day hour:minute.
        holder.tvTimeEvelate.setText(UtilBox.getDataStr(listEntity.getTime(), "yyyy-MM-dd HH:mm"));
        // The level is turned into a string so setStar can match it against the literals "1" to
        // "5". For example, a level of 3 becomes "3".
        setStar(holder, "" + listEntity.getLevel());
    }

    /**
     * Marks the first n star views as selected and the rest as not, where n is the level from 1 to
     * 5. For example, "4" selects stars one to four and clears star five. Every branch sets all
     * five views because a recycled holder keeps the states of its previous row. Any other string,
     * such as "0" or "6", clears all five.
     */
    private void setStar(ViewHolder holder, String level) {
        switch (level) {
            case "1":
                holder.ivStar1Evelate.setSelected(true);
                holder.ivStar2Evelate.setSelected(false);
                holder.ivStar3Evelate.setSelected(false);
                holder.ivStar4Evelate.setSelected(false);
                holder.ivStar5Evelate.setSelected(false);
                break;
            case "2":
                holder.ivStar1Evelate.setSelected(true);
                holder.ivStar2Evelate.setSelected(true);
                holder.ivStar3Evelate.setSelected(false);
                holder.ivStar4Evelate.setSelected(false);
                holder.ivStar5Evelate.setSelected(false);
                break;
            case "3":
                holder.ivStar1Evelate.setSelected(true);
                holder.ivStar2Evelate.setSelected(true);
                holder.ivStar3Evelate.setSelected(true);
                holder.ivStar4Evelate.setSelected(false);
                holder.ivStar5Evelate.setSelected(false);
                break;
            case "4":
                holder.ivStar1Evelate.setSelected(true);
                holder.ivStar2Evelate.setSelected(true);
                holder.ivStar3Evelate.setSelected(true);
                holder.ivStar4Evelate.setSelected(true);
                holder.ivStar5Evelate.setSelected(false);
                break;
            case "5":
                holder.ivStar1Evelate.setSelected(true);
                holder.ivStar2Evelate.setSelected(true);
                holder.ivStar3Evelate.setSelected(true);
                holder.ivStar4Evelate.setSelected(true);
                holder.ivStar5Evelate.setSelected(true);
                break;
            default:
                holder.ivStar1Evelate.setSelected(false);
                holder.ivStar2Evelate.setSelected(false);
                holder.ivStar3Evelate.setSelected(false);
                holder.ivStar4Evelate.setSelected(false);
                holder.ivStar5Evelate.setSelected(false);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the live list size, so changes to the list appear after the
        // adapter is notified.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_evelate)
        ImageView ivHeadEvelate;
        @BindView(R.id.tv_name_evelate)
        TextView tvNameEvelate;
        @BindView(R.id.tv_time_evelate)
        TextView tvTimeEvelate;
        @BindView(R.id.iv_star1_evelate)
        ImageView ivStar1Evelate;
        @BindView(R.id.iv_star2_evelate)
        ImageView ivStar2Evelate;
        @BindView(R.id.iv_star3_evelate)
        ImageView ivStar3Evelate;
        @BindView(R.id.iv_star4_evelate)
        ImageView ivStar4Evelate;
        @BindView(R.id.iv_star5_evelate)
        ImageView ivStar5Evelate;
        @BindView(R.id.tv_content_evelate)
        TextView tvContentEvelate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
