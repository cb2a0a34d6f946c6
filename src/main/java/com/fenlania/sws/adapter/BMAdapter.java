/*
 * Feeds a RecyclerView from a List<BMBean> owned by the caller. onCreateViewHolder inflates
 * adapter_bm, and onBindViewHolder loads the circular avatar from ApiService.baseUrl plus the
 * bean's head path, sets the name and formats the time with UtilBox.getStringDate. Row taps go to
 * the listener set through setOnItemClickListener, together with the bound position.
 */
package com.fenlania.sws.adapter;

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
import com.fenlania.sws.bean.BMBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

/**
 * Sign-up list of an activity: avatar, name and sign-up time of each person. The list is kept by
 * reference; callers change it and call notifyDataSetChanged.
 */
public class BMAdapter extends RecyclerView.Adapter<BMAdapter.ViewHolder> {
    Context context;
    List<BMBean> list;
    OnItemClickListener onItemClickListener;

    public BMAdapter(Context context, List<BMBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_bm, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BMBean bean = list.get(position);
        // The avatar is a path relative to the server.
        GlideUtil.ShowCircleImg(context, ApiService.baseUrl + bean.getHead(), holder.ivHeadBm);
        holder.tvNameBm.setText(bean.getName());
        holder.tvTimeBm.setText(UtilBox.getStringDate(bean.getTime()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before rows can
                // be tapped. The captured position stays right only while list changes go through
                // notifyDataSetChanged.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list, so its size must not change without a notify call.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_bm)
        ImageView ivHeadBm;
        @BindView(R.id.tv_name_bm)
        TextView tvNameBm;
        @BindView(R.id.tv_time_bm)
        TextView tvTimeBm;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
