/*
 * Shows a list of message items in a RecyclerView, one adapter_msg row per element.
 * onCreateViewHolder inflates a row, and the ViewHolder binds its four text views through
 * ButterKnife. onBindViewHolder then fills those views from the element at the given position and
 * wires the delete text view to the first click listener. The list and context come from the
 * caller and are kept by reference, and setOnItemClickListener must run before any delete view is
 * tapped.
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
import com.fenlania.sws.bean.MsgBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

//消息
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder>  {

    /**
     * Held by reference, so the caller changes what is shown by editing this list and notifying
     * the adapter; every element must be a MsgBean.ListBean.
     */
    List<?> list;
    Context context;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;


    public MsgAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding the row to it twice.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The unchecked cast throws ClassCastException if the list holds any other type.
        MsgBean.ListBean bean= (MsgBean.ListBean) list.get(position);

        holder.tvTitleMsg.setText(bean.getTitle());
        holder.tvContentMsg.setText(bean.getContent());
        holder.tvTimeMsg.setText(UtilBox.getStringDate(bean.getCreatetime()));
        // A new listener is set on each bind, so a recycled row reports the position of the item
        // it shows now, not the one it first showed.
        holder.tvDeleteMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, so if items are removed without
                // rebinding rows it can refer to a different element; throws NullPointerException
                // when no listener was set.
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_msg)
        TextView tvTitleMsg;
        @BindView(R.id.tv_delete_msg)
        TextView tvDeleteMsg;
        @BindView(R.id.tv_content_msg)
        TextView tvContentMsg;
        @BindView(R.id.tv_time_msg)
        TextView tvTimeMsg;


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
