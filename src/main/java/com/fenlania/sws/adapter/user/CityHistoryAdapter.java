/*
 * Binds a list of CityHistoryBean.ListEntity, owned by the caller, to adapter_city_history rows.
 * Each row shows the entry's city text, and a tap on the whole row goes to the OnItemClickListener
 * with the row position. The adapter never copies or changes the list, so the caller updates it
 * and calls a notify method.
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
import com.fenlania.sws.bean.CityHistoryBean;
import com.fenlania.sws.utils.OnItemClickListener;

import java.util.List;

/**
 * Recently chosen cities, shown as chips. A tap reports the row position.
 */
public class CityHistoryAdapter extends RecyclerView.Adapter<CityHistoryAdapter.ViewHolder> {
    Context context;
    List<CityHistoryBean.ListEntity> list;
    OnItemClickListener onItemClickListener;

    public CityHistoryAdapter(Context context, List<CityHistoryBean.ListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_city_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the entry's city text is shown; the other fields stay in the list, where the caller
        // can find them by position.
        holder.tvCityHistory.setText(list.get(position).getCity());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before the first
                // tap; position is the one captured when the row was bound.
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
        @BindView(R.id.tv_city_history)
        TextView tvCityHistory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
