/*
 * Shows notice items as RecyclerView rows inflated from adapter_notice, each filling title,
 * content and time text views bound by ButterKnife. Unlike the other adapters here,
 * onBindViewHolder sets no click listener, so the rows only display data. The list passed to the
 * constructor is kept by reference and read on each bind and on each count.
 */
package com.fenlania.sws.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.NoticeBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder>  {

    /**
     * Every element must be a NoticeBean.ListEntity, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    List<?> list;
    Context context;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;


    public NoticeAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching it gives the row the RecyclerView's layout
        // params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        NoticeBean.ListEntity entity= (NoticeBean.ListEntity) list.get(position);

        holder.tvTitleNotice.setText(entity.getTitle());
        holder.tvContentNotice.setText(entity.getContent());
        // Appending "" converts the creation time to a String before UtilBox.getStringDate
        // receives it.
        holder.tvTimeNotice.setText(UtilBox.getStringDate(entity.getCreatetime()+""));
    }

    @Override
    public int getItemCount() {
        // Reads the list size on each call, so after changing the list the caller must notify the
        // adapter for the rows to match.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_notice)
        TextView tvTitleNotice;
        @BindView(R.id.tv_content_notice)
        TextView tvContentNotice;
        @BindView(R.id.tv_time_notice)
        TextView tvTimeNotice;


        public ViewHolder(View itemView) {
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
