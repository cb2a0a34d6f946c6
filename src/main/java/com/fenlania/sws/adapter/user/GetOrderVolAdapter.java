/*
 * Lists volunteers, one row per GetOrderVolBean.ListEntity, showing avatar, name, sex, age, score,
 * credit, service count and service types. onBindViewHolder fills the views the ViewHolder bound
 * from adapter_my_service. It also sets a row click that forwards the view and position to the
 * stored OnItemClickListener.
 */
package com.fenlania.sws.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.GetOrderVolBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;

import java.util.List;

public class GetOrderVolAdapter extends RecyclerView.Adapter<GetOrderVolAdapter.ViewHolder> {
    Context context;
    /**
     * Elements are cast to GetOrderVolBean.ListEntity when they are bound, so an element of
     * another type throws ClassCastException.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public GetOrderVolAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public GetOrderVolAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        // With attachToRoot false, RecyclerView attaches the row itself, and parent only supplies
        // the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_service, parent, false));
    }

    @Override
    public void onBindViewHolder(final GetOrderVolAdapter.ViewHolder holder, final int position) {
        GetOrderVolBean.ListEntity bean = (GetOrderVolBean.ListEntity) list.get(position);
        GlideUtil.ShowCircleImg(context, ApiService.baseImg + bean.getVolunImg(), holder.ivHeadMyService);
        holder.tvNameMyService.setText(bean.getVolunName());
        // Only sex 1 shows "男"; any other value, 0 included, shows "女".
        holder.tvSexMyService.setText(bean.getSex() == 1 ? "男" : "女");
        // Numbers are joined to fixed prefixes or suffixes, so age 30 shows "30岁" and a service
        // count of 5 shows "服务次数5次".
        holder.tvAgeMyService.setText(bean.getAge() + "岁");
        holder.tvScoreMyService.setText(bean.getStarbar() + "分");
        holder.tvEvelatenumMyService.setText("信誉积分" + bean.getCreditin());
        holder.tvServicenumMyService.setText("服务次数" + bean.getServenumber() + "次");
        // Service types arrive comma separated, and each comma becomes two spaces, so "a,b" shows
        // as "a  b". Empty or null text clears the view.
        if (!TextUtils.isEmpty(bean.getServerType())) {
            holder.tvServiceTypeMyService.setText(bean.getServerType().replaceAll(",", "  "));
        } else {
            holder.tvServiceTypeMyService.setText("");
        }


        // The listener is set again on every bind, replacing the one a recycled row carried. The
        // position is captured at bind time, but the listener field is read at click time. A
        // listener set after binding therefore still receives the click.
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

    /**
     * Holds the eight row views, which ButterKnife.bind fills through
     * GetOrderVolAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_my_service)
        ImageView ivHeadMyService;
        @BindView(R.id.tv_name_my_service)
        TextView tvNameMyService;
        @BindView(R.id.tv_sex_my_service)
        TextView tvSexMyService;
        @BindView(R.id.tv_age_my_service)
        TextView tvAgeMyService;
        @BindView(R.id.tv_score_my_service)
        TextView tvScoreMyService;
        @BindView(R.id.tv_evelatenum_my_service)
        TextView tvEvelatenumMyService;
        @BindView(R.id.tv_servicenum_my_service)
        TextView tvServicenumMyService;
        @BindView(R.id.tv_service_type_my_service)
        TextView tvServiceTypeMyService;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
