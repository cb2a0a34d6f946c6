/*
 * Shows a RecyclerView list of order options, each row giving a service name and an hourly price,
 * and appearing highlighted when its entity's isCheck flag is set. The caller hands in the list
 * and a click listener. Taps on a row's container report that row's position to the listener, and
 * the caller is left to change isCheck and refresh the list.
 */
package com.fenlania.sws.adapter.user;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.OrderOneBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

public class SingleOrderOneAdapter extends RecyclerView.Adapter<SingleOrderOneAdapter.ViewHolder> {
    Context context;

    /**
     * Holds the items untyped. onBindViewHolder casts each one to OrderOneBean.ListEntity, so any
     * other element type fails with ClassCastException when its row is bound.
     */
    List<?> list;

    OnItemClickListener onItemClickListener;

    OnItemClickListener2 onItemClickListener2;


    public SingleOrderOneAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public SingleOrderOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SingleOrderOneAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_single_one, parent, false));
    }

    @Override
    public void onBindViewHolder(SingleOrderOneAdapter.ViewHolder holder, final int position) {
        OrderOneBean.ListEntity entity = (OrderOneBean.ListEntity) list.get(position);
        holder.tvTitleSingleOne.setText(entity.getServerName());
        // Builds the text as the Chinese for "per hour", then the formatted amount, then "yuan".
        // The amount is turned into a string by appending "" before UtilBox.moneyFormat gets it.
        holder.tvPriceSingleOne.setText("每小时" + UtilBox.moneyFormat(entity.getServerMoney() + "") + "元");
        holder.lvSingleOne.setSelected(entity.isCheck);
        // The selected flag and both colours are set on every bind, in both states, so a recycled
        // row never keeps the highlight of the item it showed before.
        holder.tvTitleSingleOne.setTextColor(ContextCompat.getColor(context, entity.isCheck ? R.color.white : R.color.color6));
        holder.tvPriceSingleOne.setTextColor(ContextCompat.getColor(context, entity.isCheck ? R.color.white : R.color.color6));

        holder.lvSingleOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setOnItemClickListener must run
                // before any row is tapped. The position passed is the one captured at bind time.
                onItemClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * 设置监听方法
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2=onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_single_one)
        TextView tvTitleSingleOne;
        @BindView(R.id.tv_price_single_one)
        TextView tvPriceSingleOne;
        @BindView(R.id.lv_single_one)
        LinearLayout lvSingleOne;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
