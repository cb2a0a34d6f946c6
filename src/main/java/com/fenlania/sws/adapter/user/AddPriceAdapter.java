/*
 * Lists the extra charges of an order, and each row shows the added hours, the added fee and a
 * payment status. The state passed to the constructor decides how rows behave. With state 5 the
 * status is a plain paid or unpaid label. With any other state the status can also be tapped, and
 * the tap sends the row position to the listener from setOnItemClickListener.
 */
package com.fenlania.sws.adapter.user;

import android.content.Context;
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
import com.fenlania.sws.bean.OrderDetailsBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

public class AddPriceAdapter extends RecyclerView.Adapter<AddPriceAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;
    /**
     * Only the value 5 is tested; every other value takes the clickable branch.
     */
    int state = 1;

    public AddPriceAdapter(Context context, List<?> list, int state) {
        this.context = context;
        this.list = list;
        this.state = state;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_add_price, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderDetailsBean.ListEntity listEntity = (OrderDetailsBean.ListEntity) list.get(position);
        // Hours and fee come straight from the entity, so 2 hours reads 增收时间: 2小时. The fee is
        // passed to moneyFormat as a string, and 元 is added after it.
        holder.tvAddTime.setText("增收时间: " + listEntity.getIncomehour() + "小时");
        holder.tvAddPrice.setText("增收费用: " + UtilBox.moneyFormat(listEntity.getIncomemoney() + "") + "元");
        if (state == 5) {
            // Only the text "2" counts as paid; null or any other value reads as unpaid.
            if (TextUtils.equals("2", listEntity.getIspayinmoney())) {
                holder.tvPayAddPrice.setText("已支付");
            } else {
                holder.tvPayAddPrice.setText("未支付");
            }
        } else {
            if (TextUtils.equals("2", listEntity.getIspayinmoney())) {
                holder.tvPayAddPrice.setText("已支付");
            } else {
                // Outside state 5, an unpaid row shows a prompt to pay instead of an unpaid label.
                holder.tvPayAddPrice.setText("支付费用");
            }
            // The listener is attached to paid rows too, so the caller gets taps on either label
            // and has to check the payment status itself.
            holder.tvPayAddPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, position);
                }
            });
        }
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
