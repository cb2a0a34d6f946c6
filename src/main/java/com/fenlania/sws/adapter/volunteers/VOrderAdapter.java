/*
 * Fills one order row per ListEntity for a fixed tab type. The header and order facts come from
 * the entity, and the visible action buttons come from type, plus assginType on tab 5 and
 * isevaluate on tab 3. One shared listener is then attached to every clickable view. The list
 * belongs to the caller and is read by position, and type is fixed at construction, so one adapter
 * serves one tab.
 */
package com.fenlania.sws.adapter.volunteers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.VOrderListBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

/**
 * Volunteer order list of one tab. type is the tab's status, and it decides the action buttons of
 * every row, the same ones VOrderDetailsActivity shows for that status:
 * 4 grab pool → 抢单; 5 assigned by a user → 接受 / 拒绝 (or the finished answer 已接受 / 已拒绝);
 * 1 to serve → 取消订单, 联系用户, 开始服务; 2 in service → 增收费用, 联系用户, 完成服务;
 * 3 completed → delete icon and 评价.
 * Every button, the avatar and the row itself report the tapped view to the OnItemClickListener,
 * which tells them apart by id (a tap on the row opens the details).
 */
public class VOrderAdapter extends RecyclerView.Adapter<VOrderAdapter.ViewHolder> {
    Context context;
    /**
     * Read by position on every bind; the caller refreshes the adapter after changing it.
     */
    List<VOrderListBean.ListEntity> list;
    /**
     * Tab status as text, such as "4". A switch on a String needs it non-null, and any value other
     * than 1 to 5 hides the button bar.
     */
    String type;
    OnItemClickListener onItemClickListener;

    public VOrderAdapter(Context context, List<VOrderListBean.ListEntity> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vorder, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VOrderListBean.ListEntity item = list.get(position);
        // The avatar path is relative and is always prefixed with ApiService.baseUrl before the
        // circular load.
        GlideUtil.ShowCircleImg(context, ApiService.baseUrl + item.getImg(), holder.ivHeadVorder);
        holder.tvNameVorder.setText(item.getName());
        // Example: sex 1, age 30 and an empty disabilitytype give 男   30岁   ; any sex other than 1
        // shows 女.
        holder.tvMsgVorder.setText((item.getSex() == 1 ? "男" : "女") + "   " + item.getAge() + "岁   "
                + (TextUtils.isEmpty(item.getDisabilitytype()) ? "" : item.getDisabilitytype()));
        // ordertype 2 shows as a group order; any other value shows as a personal order.
        holder.tvTypeVorder.setText(item.getOrdertype() == 2 ? "团体订单" : "个人订单");
        holder.tvTitleVorder.setText(item.getServertypename());
        holder.tvCityVorder.setText(item.getBourncity());
        holder.tvAdsVorder.setText(item.getMeetsite());
        // startservertime is turned into its string form and passed to UtilBox.getStringDate,
        // whose result is shown.
        holder.tvStartTimeVorder.setText(UtilBox.getStringDate(item.getStartservertime() + ""));
        // servertime is in minutes: 135 shows as "2小时15分".
        holder.tvLongTimeVorder.setText(item.getServertime() / 60 + "小时" + item.getServertime() % 60 + "分");
        // The fee is passed as text to UtilBox.moneyFormat, and the 元 suffix is added to the
        // result.
        holder.tvMoneyVorder.setText(UtilBox.moneyFormat(item.getServermoney() + "") + "元");

        // Rows are recycled, so every button is hidden first and texts are reset.
        holder.ivDeleteVorder.setVisibility(View.GONE);
        holder.tvGetOrderVorder.setVisibility(View.GONE);
        holder.tvRefuseVorder.setVisibility(View.GONE);
        holder.tvAcceptVorder.setVisibility(View.GONE);
        holder.tvCancelVorder.setVisibility(View.GONE);
        holder.tvCallVorder.setVisibility(View.GONE);
        holder.tvStartVorder.setVisibility(View.GONE);
        holder.tvAddMoneyVorder.setVisibility(View.GONE);
        holder.tvCompleteVorder.setVisibility(View.GONE);
        holder.ivEvelateVorder.setVisibility(View.GONE);
        // Tab 5 may have changed these labels to 已接受 or 已拒绝 for an earlier item in this same
        // holder.
        holder.tvAcceptVorder.setText("接受");
        holder.tvRefuseVorder.setText("拒绝");
        // The bar is visible by default and hidden only in the default branch.
        holder.lvBtnVorder.setVisibility(View.VISIBLE);
        switch (type) {
            case "4":   //抢单池
                holder.tvGetOrderVorder.setVisibility(View.VISIBLE);
                break;
            case "5":   //待接单: assginType 1 still open, 2 accepted, 3 refused
                // assginType is compared as text, so null or any unlisted value falls to the open
                // case with both buttons. Example: "2" shows only 已接受.
                if (TextUtils.equals("3", item.getAssginType())) {
                    holder.tvRefuseVorder.setVisibility(View.VISIBLE);
                    holder.tvRefuseVorder.setText("已拒绝");
                } else if (TextUtils.equals("2", item.getAssginType())) {
                    holder.tvAcceptVorder.setVisibility(View.VISIBLE);
                    holder.tvAcceptVorder.setText("已接受");
                } else {
                    holder.tvRefuseVorder.setVisibility(View.VISIBLE);
                    holder.tvAcceptVorder.setVisibility(View.VISIBLE);
                }
                break;
            case "1":   //待服务
                holder.tvCancelVorder.setVisibility(View.VISIBLE);
                holder.tvCallVorder.setVisibility(View.VISIBLE);
                holder.tvStartVorder.setVisibility(View.VISIBLE);
                break;
            case "2":   //服务中
                holder.tvAddMoneyVorder.setVisibility(View.VISIBLE);
                holder.tvCallVorder.setVisibility(View.VISIBLE);
                holder.tvCompleteVorder.setVisibility(View.VISIBLE);
                break;
            case "3":   //已完成
                // The delete icon and the evaluate button appear only on the completed tab.
                // isevaluate 1 changes the label to 已评价, but the button stays visible and keeps
                // its listener.
                holder.ivDeleteVorder.setVisibility(View.VISIBLE);
                holder.ivEvelateVorder.setVisibility(View.VISIBLE);
                holder.ivEvelateVorder.setText(item.getIsevaluate() == 1 ? "已评价" : "评价");
                break;
            default:
                // An unexpected type hides the whole bar and leaves only the row details.
                holder.lvBtnVorder.setVisibility(View.GONE);
                break;
        }

        // One listener instance per bind serves all twelve targets and carries the position from
        // this bind.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClickListener must be set before the first tap.
                onItemClickListener.onItemClick(v, position);
            }
        };
        // Hidden buttons get the listener as well, but a view set to GONE receives no taps, so
        // only the tab's visible set can report.
        holder.ivHeadVorder.setOnClickListener(clickListener);
        holder.ivDeleteVorder.setOnClickListener(clickListener);
        holder.tvGetOrderVorder.setOnClickListener(clickListener);
        holder.tvRefuseVorder.setOnClickListener(clickListener);
        holder.tvAcceptVorder.setOnClickListener(clickListener);
        holder.tvCancelVorder.setOnClickListener(clickListener);
        holder.tvCallVorder.setOnClickListener(clickListener);
        holder.tvStartVorder.setOnClickListener(clickListener);
        holder.tvAddMoneyVorder.setOnClickListener(clickListener);
        holder.tvCompleteVorder.setOnClickListener(clickListener);
        holder.ivEvelateVorder.setOnClickListener(clickListener);
        // The row is a target too, so a tap outside every button still reports, with the row's own
        // view.
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_vorder)
        ImageView ivHeadVorder;
        @BindView(R.id.tv_name_vorder)
        TextView tvNameVorder;
        @BindView(R.id.tv_msg_vorder)
        TextView tvMsgVorder;
        @BindView(R.id.tv_type_vorder)
        TextView tvTypeVorder;
        @BindView(R.id.iv_delete_vorder)
        ImageView ivDeleteVorder;
        @BindView(R.id.tv_title_vorder)
        TextView tvTitleVorder;
        @BindView(R.id.tv_city_vorder)
        TextView tvCityVorder;
        @BindView(R.id.tv_ads_vorder)
        TextView tvAdsVorder;
        @BindView(R.id.tv_start_time_vorder)
        TextView tvStartTimeVorder;
        @BindView(R.id.tv_long_time_vorder)
        TextView tvLongTimeVorder;
        @BindView(R.id.tv_money_vorder)
        TextView tvMoneyVorder;
        @BindView(R.id.lv_btn_vorder)
        LinearLayout lvBtnVorder;
        @BindView(R.id.tv_get_order_vorder)
        TextView tvGetOrderVorder;
        @BindView(R.id.tv_refuse_vorder)
        TextView tvRefuseVorder;
        @BindView(R.id.tv_accept_vorder)
        TextView tvAcceptVorder;
        @BindView(R.id.tv_cancel_vorder)
        TextView tvCancelVorder;
        @BindView(R.id.tv_call_vorder)
        TextView tvCallVorder;
        @BindView(R.id.tv_start_vorder)
        TextView tvStartVorder;
        @BindView(R.id.tv_add_money_vorder)
        TextView tvAddMoneyVorder;
        @BindView(R.id.tv_complete_vorder)
        TextView tvCompleteVorder;
        /**
         * Must stay a TextView, because onBindViewHolder calls setText on it.
         */
        @BindView(R.id.iv_evelate_vorder)
        TextView ivEvelateVorder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
