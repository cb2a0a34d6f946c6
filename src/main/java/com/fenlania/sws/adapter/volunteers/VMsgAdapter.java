/*
 * Shows message rows in a RecyclerView, one row per element of the list given to the constructor.
 * onCreateViewHolder inflates the message row layout, and the holder binds its four text views
 * through ButterKnife. onBindViewHolder sets each row's title, content and time text. A tap on the
 * row's delete view, rather than on the whole row, is reported with the row position to the
 * listener set through setOnItemClickListener.
 */
package com.fenlania.sws.adapter.volunteers;

import android.content.Context;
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

public class VMsgAdapter extends RecyclerView.Adapter<VMsgAdapter.ViewHolder> {

    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public VMsgAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitleMsg.setText("标题");
        holder.tvContentMsg.setText("内容内容内容内容内容内容内容内容内容内容");
        holder.tvTimeMsg.setText("2019年1月20日 8点10分");

        // Only the delete view gets a click handler here. It reports the position captured at this
        // bind, so the listener learns which row's delete view was tapped.
        holder.tvDeleteMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The number of rows equals the list size.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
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

        public ViewHolder(View view) {
            super(view);
            // This fills the four fields through VMsgAdapter$ViewHolder_ViewBinding. The bind
            // throws if any of the four ids is missing from the inflated row.
            ButterKnife.bind(this, view);
        }
    }
}
