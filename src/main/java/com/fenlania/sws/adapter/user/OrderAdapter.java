/*
 * Fills a RecyclerView with order rows built from OrderListBean.ListEntity items.
 * onCreateViewHolder inflates the row layout. onBindViewHolder writes the title, city, meeting
 * site, start time, duration and price, then picks which action buttons show from the order's user
 * status and pricing flags. Each action button except the wait view, and the row itself, passes
 * the clicked view and the row position to the listener set through setOnItemClickListener, so the
 * receiver tells actions apart by the view it gets.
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
import com.fenlania.sws.bean.OrderListBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;
    Context context;
    /**
     * The list is kept by reference, not copied, and each element is cast to
     * OrderListBean.ListEntity when bound, so an element of another type throws ClassCastException
     * in onBindViewHolder.
     */
    List<?> list;

    public OrderAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, parent supplies only layout params, and RecyclerView attaches
        // the returned view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderListBean.ListEntity item = (OrderListBean.ListEntity) list.get(position);
        holder.tvTitleOrder.setText(item.getServertypename());
        holder.tvCityOrder.setText(item.getBourncity());
        holder.tvAdsOrder.setText(item.getMeetsite());
        // The start time is passed to UtilBox.getStringDate in its string form.
        holder.tvStartTimeOrder.setText(UtilBox.getStringDate(item.getStartservertime() + ""));
        // Servertime is split into whole hours and remaining minutes. For example, 135 gives
        // 135/60 = 2 and 135%60 = 15, shown as 2小时15分.
        holder.tvLongTimeOrder.setText((item.getServertime() / 60) + "小时" + (item.getServertime() % 60) + "分");
        // A group order (ordertype 2) with pricingstatus 1 shows the platform-pricing label in
        // both the title and the amount instead of a fee. Every other order shows the service-fee
        // title and the formatted servermoney followed by 元.
        if (item.getPricingstatus() == 1 && item.getOrdertype() == 2) {
            holder.tvMoneyOrder.setText("平台定价");
            holder.tvMoneyTitleOrder.setText("平台定价");
        } else {
            holder.tvMoneyTitleOrder.setText("服务费用");
            holder.tvMoneyOrder.setText(UtilBox.moneyFormat(item.getServermoney() + "") + "元");
        }
        // The complaint and review labels get their text regardless of status. Whether they are
        // visible is decided further down.
        if (item.getIscomplain() == 1) {
            holder.tvComplaintsOrder.setText("已投诉");
        } else {
            holder.tvComplaintsOrder.setText("投诉");
        }
        if (item.getIsevaluate() == 1) {
            holder.tvEvelateOrder.setText("已评价");
        } else {
            holder.tvEvelateOrder.setText("立即评价");
        }
        String status = "";
        // Rows are recycled, so all seven action views are hidden first and only the ones this
        // status needs are shown again; without this a row would keep buttons from the order bound
        // before it. A userstatus outside 1 to 5 leaves all of them hidden and the status suffix
        // empty.
        holder.tvCancelOrder.setVisibility(View.GONE);
        holder.tvCallOrder.setVisibility(View.GONE);
        holder.tvPayOrder.setVisibility(View.GONE);
        holder.tvComplaintsOrder.setVisibility(View.GONE);
        holder.tvDelOrder.setVisibility(View.GONE);
        holder.tvEvelateOrder.setVisibility(View.GONE);
        holder.tvWaitOrder.setVisibility(View.GONE);
        // Status 1 offers cancel and call. For the same platform-priced group order case as the
        // price branch above, the wait view replaces the pay button.
        if (item.getUserstatus() == 1) {
            status = "-待付款";
            holder.tvCancelOrder.setVisibility(View.VISIBLE);
            holder.tvCallOrder.setVisibility(View.VISIBLE);
            if (item.getPricingstatus() == 1 && item.getOrdertype() == 2) {
                holder.tvPayOrder.setVisibility(View.GONE);
                holder.tvWaitOrder.setVisibility(View.VISIBLE);
            } else {
                holder.tvPayOrder.setVisibility(View.VISIBLE);
                holder.tvWaitOrder.setVisibility(View.GONE);
            }
        } else if (item.getUserstatus() == 2) {
            // Statuses 2 to 5 each show a fixed set: 2 shows cancel and call, 3 shows cancel and
            // complain, 4 shows call and complain, and 5 shows delete, complain and review.
            status = "-待接单";
            holder.tvCancelOrder.setVisibility(View.VISIBLE);
            holder.tvCallOrder.setVisibility(View.VISIBLE);
        } else if (item.getUserstatus() == 3) {
            status = "-待服务";
            holder.tvCancelOrder.setVisibility(View.VISIBLE);
            holder.tvComplaintsOrder.setVisibility(View.VISIBLE);
        } else if (item.getUserstatus() == 4) {
            status = "-服务中";
            holder.tvCallOrder.setVisibility(View.VISIBLE);
            holder.tvComplaintsOrder.setVisibility(View.VISIBLE);
        } else if (item.getUserstatus() == 5) {
            status = "-已完成";
            holder.tvDelOrder.setVisibility(View.VISIBLE);
            holder.tvComplaintsOrder.setVisibility(View.VISIBLE);
            holder.tvEvelateOrder.setVisibility(View.VISIBLE);
        }

        // The type label joins group (ordertype 2) or personal with the status suffix. For
        // example, ordertype 2 with userstatus 1 gives 团体订单-待付款.
        if (item.getOrdertype() == 2) {
            holder.tvTypeOrder.setText("团体订单" + status);
        } else {
            holder.tvTypeOrder.setText("个人订单" + status);
        }


        // Each handler captures the position as it was at bind time, and all of them call the same
        // onItemClickListener.
        holder.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.tvCallOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.tvPayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.tvComplaintsOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.tvDelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.tvEvelateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        // An empty listener still makes the wait view clickable, so a tap on it is consumed there
        // and does nothing instead of reaching the row's own listener.
        holder.tvWaitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A tap elsewhere in the row reports through the same listener, with itemView as the
        // clicked view.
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

    /**
     * Must be called before any row is tapped, because the click handlers in onBindViewHolder call
     * this listener without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from itemView through the
     * matching binder class, so every field is set once the constructor returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_order)
        TextView tvTitleOrder;
        @BindView(R.id.tv_type_order)
        TextView tvTypeOrder;
        @BindView(R.id.tv_city_order)
        TextView tvCityOrder;
        @BindView(R.id.tv_ads_order)
        TextView tvAdsOrder;
        @BindView(R.id.tv_start_time_order)
        TextView tvStartTimeOrder;
        @BindView(R.id.tv_long_time_order)
        TextView tvLongTimeOrder;
        @BindView(R.id.tv_money_title_order)
        TextView tvMoneyTitleOrder;
        @BindView(R.id.tv_money_order)
        TextView tvMoneyOrder;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.tv_call_order)
        TextView tvCallOrder;
        @BindView(R.id.tv_pay_order)
        TextView tvPayOrder;
        @BindView(R.id.tv_wait_order)
        TextView tvWaitOrder;
        @BindView(R.id.tv_del_order)
        TextView tvDelOrder;
        @BindView(R.id.tv_complaints_order)
        TextView tvComplaintsOrder;
        @BindView(R.id.tv_evelate_order)
        TextView tvEvelateOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
