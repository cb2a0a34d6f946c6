/*
 * Shows a list of city entities as single-line text rows, inflating one adapter_select_city_item
 * per entry, and forwards row taps to a listener set after construction. The list is held by
 * reference, so the caller's edits appear after it notifies the adapter. The listener must be set
 * before the first tap, because onClick calls it directly.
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
import com.fenlania.sws.bean.SelectCityBean;
import com.fenlania.sws.utils.OnItemClickListener;

import java.util.List;

/**
 * Cities of one A–Z group, nested inside a SelectCityAdapter row. A tap reports the city's index
 * within the group.
 */
public class SelectCityItemAdapter extends RecyclerView.Adapter<SelectCityItemAdapter.ViewHolder> {
    Context context;
    /**
     * Read by index on every bind, so its size and order decide which city each row shows.
     */
    List<SelectCityBean.Entity> list;
    OnItemClickListener onItemClickListener;

    public SelectCityItemAdapter(Context context, List<SelectCityBean.Entity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_select_city_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The reported index is the position this row was bound with, captured in the click
        // handler's closure.
        holder.tvSelectCityItem.setText(list.get(position).getCity());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so no click can be delivered.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_city_item)
        TextView tvSelectCityItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
