/*
 * Shows reviews in a RecyclerView, one row per MoreEvelateBean.ListBean, with an avatar, name,
 * time, content and a five-star rating. onCreateViewHolder inflates a row, and its ViewHolder
 * binds the nine views. onBindViewHolder copies one bean's fields into those views and passes the
 * rating to setStar. The list is the caller's own reference, read at bind time and in
 * getItemCount, so its contents must stay in step with the adapter's notify calls.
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
import com.fenlania.sws.bean.MoreEvelateBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

public class EvelateAdapter extends RecyclerView.Adapter<EvelateAdapter.ViewHolder> {
    Context context;
    /**
     * Typed as List<?>, but every element is cast to MoreEvelateBean.ListBean when it is bound, so
     * an element of any other type throws ClassCastException.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public EvelateAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public EvelateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_evelate_v, parent, false));
    }

    @Override
    public void onBindViewHolder(final EvelateAdapter.ViewHolder holder, final int position) {
        MoreEvelateBean.ListBean bean=(MoreEvelateBean.ListBean)list.get(position);
        // The avatar URL is ApiService.baseImg followed by the bean's image path, and GlideUtil
        // draws it as a circle.
        GlideUtil.ShowCircleImg(context, ApiService.baseImg+bean.getImg(),holder.ivHeadEvelate);
        holder.tvNameEvelate.setText(bean.getName());
        holder.tvContentEvelate.setText(bean.getContent());
        holder.tvTimeEvelate.setText(UtilBox.getDataStr(bean.getTime(),"yyyy-MM-dd HH:mm"));
        // The level is turned into its text form, so only the exact strings "1" to "5" light
        // stars; anything else reaches the default branch.
        setStar(holder,bean.getLevel()+"");
    }

    /**
     * Every branch sets all five stars, not just the lit ones, because a recycled holder keeps the
     * selected state of the row it showed before. For level "3", stars one to three are selected
     * and stars four and five are cleared.
     */
    private void setStar(EvelateAdapter.ViewHolder holder, String level){
        switch (level){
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
            // Levels outside 1 to 5, such as "0", clear all five stars.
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
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    /**
     * Holds the nine row views. ButterKnife.bind fills the annotated fields through
     * EvelateAdapter$ViewHolder_ViewBinding, which needs each id to be present in
     * adapter_evelate_v.
     */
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
