/*
 * Lists balance movements as rows of title, date and signed amount, one row per JJBean.ListEntity.
 * onBindViewHolder maps the entry's numeric type to a fixed label, formats its date through
 * UtilBox and picks a sign from its state. Rows come from adapter_yue_details_v, whose three views
 * the ViewHolder binds.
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
import com.fenlania.sws.bean.JJBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

public class FundAdapter extends RecyclerView.Adapter<FundAdapter.ViewHolder> {
    Context context;
    /**
     * Every element is cast to JJBean.ListEntity when it is bound, so the caller's list must hold
     * only that type.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public FundAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public FundAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_yue_details_v, parent, false));
    }

    @Override
    public void onBindViewHolder(final FundAdapter.ViewHolder holder, final int position) {
        JJBean.ListEntity bean = (JJBean.ListEntity) list.get(position);
        // Types 1 to 7 each map to one fixed label; type 4, for example, shows "已清除".
        if (bean.getType() == 1) {
            holder.tvTitleYueDetails.setText("平台分发");
        } else if (bean.getType() == 2) {
            holder.tvTitleYueDetails.setText("个人订单支付");
        } else if (bean.getType() == 3) {
            holder.tvTitleYueDetails.setText("团体订单支付");
        } else if (bean.getType() == 4) {
            holder.tvTitleYueDetails.setText("已清除");
        } else if (bean.getType() == 5) {
            holder.tvTitleYueDetails.setText("取消订单");
        } else if (bean.getType() == 6) {
            holder.tvTitleYueDetails.setText("增收项支付");
        } else if (bean.getType() == 7) {
            holder.tvTitleYueDetails.setText("订单补差");
        } else {
            // Any other type clears the title, so a recycled row never keeps the label of the
            // entry it showed before.
            holder.tvTitleYueDetails.setText("");
        }
        // The date is turned into text before UtilBox.getStringDate formats it.
        holder.tvTimeYueDetails.setText(UtilBox.getStringDate(bean.getDate() + ""));

        // Only state 1 gets the "+ " prefix; every other state, 0 included, shows "- ". Either way
        // the amount goes through UtilBox.moneyFormat and ends in "元".
        if (bean.getState() == 1) {//流入
            holder.tvMoneyYueDetails.setText("+ " + UtilBox.moneyFormat(bean.getMoney() + "") + "元");
        } else {
            holder.tvMoneyYueDetails.setText("- " + UtilBox.moneyFormat(bean.getMoney() + "") + "元");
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
        @BindView(R.id.tv_time_yue_details)
        TextView tvTimeYueDetails;
        @BindView(R.id.tv_money_yue_details)
        TextView tvMoneyYueDetails;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
