/*
 * Lists balance movements in a RecyclerView, one row per BalanceBean.ListEntity. onBindViewHolder
 * chooses a title from the entry's type code and shows a bonus line only for type 1. It formats
 * the date through UtilBox and prefixes the amount with a plus or minus sign according to the
 * entry's state. The list is kept by reference, and the two click listeners are only stored.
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
import com.fenlania.sws.bean.BalanceBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

public class YuEDetailsAdapter extends RecyclerView.Adapter<YuEDetailsAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public YuEDetailsAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_yue_details, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        BalanceBean.ListEntity listEntity = (BalanceBean.ListEntity) list.get(position);
        // Both the bonus line and the title are reset first because a recycled holder may still
        // show an earlier row's values. Without this, a type 2 row reused from a type 1 row would
        // keep the bonus line.
        holder.tvZsYueDetails.setVisibility(View.GONE);
        holder.tvTitleYueDetails.setText("");
        // Types 1 to 8 and 12 each get a fixed title. Any other code, such as 9, leaves the title
        // empty from the reset above.
        if (listEntity.getType() == 1) {
            holder.tvTitleYueDetails.setText("金额充值");
            holder.tvZsYueDetails.setVisibility(View.VISIBLE);
            // The bonus amount goes through UtilBox.moneyFormat as text and is followed by the
            // currency unit.
            holder.tvZsYueDetails.setText("赠送" + UtilBox.moneyFormat("" + listEntity.getGivemoney()) + "元");
        } else if (listEntity.getType() == 2) {
            holder.tvTitleYueDetails.setText("个人订单支付");
        } else if (listEntity.getType() == 3) {
            holder.tvTitleYueDetails.setText("团体订单支付");
        } else if (listEntity.getType() == 4) {
            holder.tvTitleYueDetails.setText("爱心捐款");
        } else if (listEntity.getType() == 5) {
            holder.tvTitleYueDetails.setText("报名活动");
        } else if (listEntity.getType() == 6) {
            holder.tvTitleYueDetails.setText("取消报名活动");
        } else if (listEntity.getType() == 7) {
            holder.tvTitleYueDetails.setText("取消订单");
        } else if (listEntity.getType() == 8) {
            holder.tvTitleYueDetails.setText("增收项支付");
        } else if (listEntity.getType() == 12) {
            holder.tvTitleYueDetails.setText("订单补差");
        }
        holder.tvTimeYueDetails.setText(UtilBox.getStringDate(listEntity.getDate() + ""));
        // State 1 marks money coming in and gets a plus sign. Every other state gets a minus sign,
        // with the same formatted amount either way.
        if (listEntity.getState() == 1) {
            holder.tvMoneyYueDetails.setText("+ " + UtilBox.moneyFormat(listEntity.getMoney() + "") + "元");
        } else {
            holder.tvMoneyYueDetails.setText("- " + UtilBox.moneyFormat(listEntity.getMoney() + "") + "元");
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
        @BindView(R.id.tv_title_yue_details)
        TextView tvTitleYueDetails;
        @BindView(R.id.tv_money_yue_details)
        TextView tvMoneyYueDetails;
        @BindView(R.id.tv_time_yue_details)
        TextView tvTimeYueDetails;
        @BindView(R.id.tv_zs_yue_details)
        TextView tvZsYueDetails;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
