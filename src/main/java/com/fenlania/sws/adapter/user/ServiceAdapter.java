/*
 * Shows service providers as rows, each filled from a ServiceBean.ListEntity. A row shows a
 * circular head image, the name, a sex label, and the age, score, credit and service count, each
 * wrapped in fixed text. It also shows the comma-separated service types. A tap anywhere on a row
 * goes to the first listener with the row position, so setOnItemClickListener must be called
 * before rows are tapped.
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
import com.fenlania.sws.bean.ServiceBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {
    List<?> list;
    Context context;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public ServiceAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_service, parent, false);
        return new ServiceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every element must be a ServiceBean.ListEntity, or this cast throws when the row is
        // bound.
        ServiceBean.ListEntity listEntity = (ServiceBean.ListEntity) list.get(position);

        // The image address is the plain concatenation of ApiService.baseImg and getVolunImg(),
        // with no separator added here.
        GlideUtil.ShowCircleImg(context, ApiService.baseImg + listEntity.getVolunImg(), holder.ivHeadMyService);
        holder.tvNameMyService.setText(listEntity.getVolunName());
        // Sex code 1 selects the first label. Every other value, including 0, selects the second.
        holder.tvSexMyService.setText(listEntity.getSex() == 1 ? "男" : "女");
        holder.tvAgeMyService.setText(listEntity.getAge() + "岁");
        holder.tvScoreMyService.setText(listEntity.getStarbar() + "分");
        holder.tvEvelatenumMyService.setText("信誉积分" + listEntity.getCreditin());
        holder.tvServicenumMyService.setText("服务次数" + listEntity.getServenumber() + "次");
        // Each comma becomes two spaces, so "a,b,c" shows as "a  b  c". An empty or null type
        // string sets the text to empty instead, so a recycled holder never keeps the previous
        // row's types.
        if (!TextUtils.isEmpty(listEntity.getServerType())) {
            holder.tvServiceTypeMyService.setText(listEntity.getServerType().replaceAll(",", "  "));
        } else {
            holder.tvServiceTypeMyService.setText("");
        }
        // The listener on itemView is replaced at each bind, so it reports the position of the row
        // currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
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
            // Fills all eight fields through ServiceAdapter$ViewHolder_ViewBinding in one call.
            ButterKnife.bind(this, itemView);
        }
    }

}
