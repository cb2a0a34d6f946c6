/*
 * Shows balance records, each a BalanceBean.ListEntity, as RecyclerView rows. onBindViewHolder
 * maps the entry's type code to a title, formats its date and money with UtilBox, and picks a plus
 * or minus sign from its state. The tvZsYueDetails line is hidden at the start of every bind and
 * shown only for type 10, because rows are recycled and an earlier bind may have left it visible.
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
import com.fenlania.sws.bean.BalanceBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

/**
 * 余额明细
 */
public class VYuEDetailsAdapter extends RecyclerView.Adapter<VYuEDetailsAdapter.ViewHolder> {

    Context context;
    /**
     * Each element must be a BalanceBean.ListEntity, because onBindViewHolder casts every item to
     * that type.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public VYuEDetailsAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_yue_details, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {

        // The entry is read fresh at each bind, so every view set below must be set on all paths.
        BalanceBean.ListEntity entity = (BalanceBean.ListEntity) list.get(i);
        // 复用的条目先隐藏手续费，仅提现时显示
        viewHolder.tvZsYueDetails.setVisibility(View.GONE);
        // 增加或使用类型 （1充值 4捐款),5活动报名 6取消活动 9完成订单 10提现 11失败
        if (entity.getType() == 1) {
            // Only codes 1, 4, 5, 6, 9, 10 and 11 get a title; codes such as 2 or 3 reach the
            // final else.
            viewHolder.tvTitleYueDetails.setText("余额充值");
        } else if (entity.getType() == 4) {
            viewHolder.tvTitleYueDetails.setText("爱心捐款");
        } else if (entity.getType() == 5) {
            viewHolder.tvTitleYueDetails.setText("报名活动");
        } else if (entity.getType() == 6) {
            viewHolder.tvTitleYueDetails.setText("取消报名活动");
        } else if (entity.getType() == 9) {
            viewHolder.tvTitleYueDetails.setText("完成订单");
        } else if (entity.getType() == 10) {
            viewHolder.tvTitleYueDetails.setText("余额提现");
            viewHolder.tvZsYueDetails.setVisibility(View.VISIBLE);
            // givemoney is formatted by UtilBox.moneyFormat and has 元 appended. No other branch
            // touches this text, so it is only ever seen on type-10 rows.
            viewHolder.tvZsYueDetails.setText("手续费 " + UtilBox.moneyFormat(entity.getGivemoney() + "") + "元");
        } else if (entity.getType() == 11) {
            viewHolder.tvTitleYueDetails.setText("提现失败");
        } else {
            // An unknown type clears the title, so a recycled row does not keep the earlier
            // entry's title.
            viewHolder.tvTitleYueDetails.setText("");
        }


        // The numeric date becomes a string through concatenation with "" before
        // UtilBox.getStringDate formats it.
        viewHolder.tvTimeYueDetails.setText(UtilBox.getStringDate(entity.getDate() + ""));

        // 订单的完成状态（1增加 2消费)
        if (entity.getState() == 1) {
            // Only state 1 gets a plus sign, and every other state shows minus: money 5 with state
            // 2 gives "- ", then the formatted 5, then 元.
            viewHolder.tvMoneyYueDetails.setText("+ " + UtilBox.moneyFormat(entity.getMoney() + "") + "元");
        } else {
            viewHolder.tvMoneyYueDetails.setText("- " + UtilBox.moneyFormat(entity.getMoney() + "") + "元");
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
        @BindView(R.id.tv_zs_yue_details)
        TextView tvZsYueDetails;
        @BindView(R.id.tv_money_yue_details)
        TextView tvMoneyYueDetails;
        @BindView(R.id.tv_time_yue_details)
        TextView tvTimeYueDetails;

        public ViewHolder(View itemView) {
            super(itemView);
            // The Unbinder is discarded, so these view fields stay assigned as long as the holder
            // exists.
            ButterKnife.bind(this, itemView);
        }
    }

}
