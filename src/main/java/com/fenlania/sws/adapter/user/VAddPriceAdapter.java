/*
 * Lists the extra charges of an order in a RecyclerView, one row per VOrderDetailsBean.ListEntity.
 * onBindViewHolder writes the extra hours and the formatted amount, then picks one of two payment
 * labels from the entry's ispayinmoney value. It hides the divider under the last row and sends
 * taps on the payment label to the stored OnItemClickListener along with the row position.
 */
package com.fenlania.sws.adapter.user;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.VOrderDetailsBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

public class VAddPriceAdapter extends RecyclerView.Adapter<VAddPriceAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public VAddPriceAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_add_price, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VOrderDetailsBean.ListEntity listEntity = (VOrderDetailsBean.ListEntity) list.get(position);
        holder.tvAddTime.setText("增收时间: " + listEntity.getIncomehour() + "小时");
        // The amount is turned into text before UtilBox.moneyFormat, and the unit is appended
        // after it.
        holder.tvAddPrice.setText("增收费用: " + UtilBox.moneyFormat(listEntity.getIncomemoney() + "") + "元");

        // The pay flag is compared as text, so only a value whose string form is exactly "2" picks
        // the first label. Every other value, including null, picks the second.
        if (TextUtils.equals("2", listEntity.getIspayinmoney() + "")) {
            holder.tvPayAddPrice.setText("已支付");
        } else {
            holder.tvPayAddPrice.setText("未支付");
        }
        holder.tvPayAddPrice.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_orange_corner_8));
        // Only the last row hides its divider: with three entries, position 2 hides it and
        // positions 0 and 1 show it. Both branches set visibility because holders are reused
        // across positions.
        if (position == list.size() - 1) {
            holder.viewBottom.setVisibility(View.GONE);
        } else {
            holder.viewBottom.setVisibility(View.VISIBLE);
        }

        holder.tvPayAddPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the payment label view and the position captured when the row
                // was bound, so the listener must be set before the user taps.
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
        @BindView(R.id.tv_pay_add_price)
        TextView tvPayAddPrice;
        @BindView(R.id.tv_add_time)
        TextView tvAddTime;
        @BindView(R.id.tv_add_price)
        TextView tvAddPrice;
        @BindView(R.id.lv_add_order_details)
        LinearLayout lvAddOrderDetails;
        @BindView(R.id.view_bottom)
        View viewBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
