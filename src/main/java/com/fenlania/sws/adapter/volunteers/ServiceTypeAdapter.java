/*
 * Draws each service type as one labelled cell whose text colour and selected state come directly
 * from its isCheck flag, and relays taps by position to an OnItemClickListener. The list is shared
 * with the caller, so flag changes appear on the next bind after a refresh.
 */
package com.fenlania.sws.adapter.volunteers;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.ServiceTypeBean;
import com.fenlania.sws.utils.OnItemClickListener;

import java.util.List;

/**
 * Toggle grid of the volunteer's service types. A checked entry is drawn selected (filled orange,
 * white text). The caller toggles isCheck on a tap and refreshes the adapter.
 */
public class ServiceTypeAdapter extends RecyclerView.Adapter<ServiceTypeAdapter.ViewHolder> {
    Context context;
    List<ServiceTypeBean.ListEntity> list;
    OnItemClickListener onItemClickListener;

    public ServiceTypeAdapter(Context context, List<ServiceTypeBean.ListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_service_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ServiceTypeBean.ListEntity item = list.get(position);
        holder.tvServiceType.setText(item.getName());
        // Both the colour and the selected state are set on every bind, so a recycled cell never
        // keeps the previous item's look. Example: isCheck true gives white text in the selected
        // state, and false gives themeColor_volunteers text, unselected.
        holder.tvServiceType.setTextColor(ContextCompat.getColor(context, item.isCheck ? R.color.white : R.color.themeColor_volunteers));
        holder.tvServiceType.setSelected(item.isCheck);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap. The index is the position used in
                // this bind.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_service_type)
        TextView tvServiceType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
