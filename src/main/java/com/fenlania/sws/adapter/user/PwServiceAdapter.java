/*
 * Shows ServiceTypeBean.ListEntity items as rows of one TextView each, whose text colour and
 * selected state follow the item's isCheck flag. A tap on a row passes its view and position to
 * the listener from setOnItemClickListener. The adapter never changes isCheck itself, so a row
 * shows a new value only when it is bound again.
 */
package com.fenlania.sws.adapter.user;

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
import com.fenlania.sws.utils.OnItemClickListener2;

import java.util.List;

public class PwServiceAdapter extends RecyclerView.Adapter<PwServiceAdapter.ViewHolder> {

    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;
    Context context;
    List<?> list;

    public PwServiceAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_pw_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ServiceTypeBean.ListEntity item = (ServiceTypeBean.ListEntity) list.get(position);
        holder.tvServicePw.setText(item.getName());
        // Checked items get white text and unchecked ones the theme colour. setSelected then
        // copies the same flag into the view's selected state.
        holder.tvServicePw.setTextColor(ContextCompat.getColor(context, item.isCheck ? R.color.white : R.color.themeColor));
        holder.tvServicePw.setSelected(item.isCheck);

        // The position is fixed at bind time, and onItemClickListener must already be set because
        // it is called without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_service_pw)
        TextView tvServicePw;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
