/*
 * Lists notices in a RecyclerView, one row per element of the list passed to the constructor.
 * onCreateViewHolder inflates the notice row layout, ViewHolder binds its three text views through
 * Butter Knife, and onBindViewHolder writes the row text.
 */
package com.fenlania.sws.adapter.volunteers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;

import java.util.List;

/*
 * 通知公告adapter
 * */
public class VNoticeAdapter extends RecyclerView.Adapter<VNoticeAdapter.ViewHolder> {
    Context context;
    /**
     * Only getItemCount uses this list, and it reads the size on every call, so the row count
     * follows the caller's list.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public VNoticeAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, while leaving the attaching to the RecyclerView itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_notice, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitleNotice.setText("标题");
        holder.tvContentNotice.setText("内容内容内容内容内容内容内容内容内容内容");
        holder.tvTimeNotice.setText("2019年1月20日 8点10分");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title_notice)
        TextView tvTitleNotice;
        @BindView(R.id.tv_content_notice)
        TextView tvContentNotice;
        @BindView(R.id.tv_time_notice)
        TextView tvTimeNotice;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * The two setters are independent, and each one just replaces the listener it stores.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }
}
