/*
 * Shows service entries as RecyclerView rows, one adapter_my_service row each. onBindViewHolder
 * reads the MyServiceBean.ListEntity at the position and loads the photo from ApiService.baseImg
 * plus its path. It turns the entity's fields into labelled text for name, sex, age, rating,
 * credit points, service count and service types. Views come from a ButterKnife-bound ViewHolder,
 * and a tap on the row reaches the first click listener, which must be set before any tap.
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
import com.fenlania.sws.bean.MyServiceBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;

import java.util.List;

//我的服务
public class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.ViewHolder> {

    /**
     * Every element must be a MyServiceBean.ListEntity, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    List<?> list;
    Context context;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;


    public MyServiceAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyServiceBean.ListEntity entity = (MyServiceBean.ListEntity) list.get(position);

        // The image path is appended to ApiService.baseImg unchanged and passed to
        // GlideUtil.ShowCircleImg along with the target view.
        GlideUtil.ShowCircleImg(context, ApiService.baseImg + entity.getVolunImg(), holder.ivHeadMyService);
        holder.tvNameMyService.setText(entity.getVolunName());

        // Only a sex value of 1 shows "男"; 0, 2 or any other value shows "女".
        holder.tvSexMyService.setText(entity.getSex() == 1 ? "男" : "女");
        // Each number is followed by its unit or preceded by its label, so an age of 25 shows
        // "25岁".
        holder.tvAgeMyService.setText(entity.getAge() + "岁");
        holder.tvScoreMyService.setText(entity.getStarbar() + "分");
        holder.tvEvelatenumMyService.setText("信誉积分" + entity.getCreditin());
        holder.tvServicenumMyService.setText("服务次数" + entity.getServenumber() + "次");
        // With a null or empty service type this view is cleared.
        if (!TextUtils.isEmpty(entity.getServerType())) {
            // replaceAll reads "," as a regex that matches a literal comma, so "A,B,C" becomes "A
            // B  C", with two spaces between types.
            holder.tvServiceTypeMyService.setText(entity.getServerType().replaceAll(",", "  "));
        } else {
            // Clearing is needed because holders are recycled; without it, a row with no type
            // would keep the text of the item it showed before.
            holder.tvServiceTypeMyService.setText("");
        }

        // The listener is reset on every bind with the position captured at that moment; a tap
        // before setOnItemClickListener throws NullPointerException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size at each call, so an empty list gives no rows.
        return list.size();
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
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }
}
