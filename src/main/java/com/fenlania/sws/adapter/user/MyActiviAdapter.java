/*
 * Shows the user's activities as RecyclerView rows inflated from adapter_vactivi_my. Each row
 * loads a cover image through GlideUtil from ApiService.baseImg plus the item's path and picks a
 * paid or free icon from the user fee. It then writes the title, content, start and end times,
 * signup limit and location into text views bound by ButterKnife. A tap on the whole row goes to
 * the first click listener with the bound position, and the element list and context are kept by
 * reference from the constructor.
 */
package com.fenlania.sws.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.MyActiviBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.view.RoundImageView2;

import java.util.List;

//我的活动
public class MyActiviAdapter extends RecyclerView.Adapter<MyActiviAdapter.ViewHolder> {

    /**
     * Every element must be a MyActiviBean.ListEntity, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    List<?> list;
    Context context;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;


    public MyActiviAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vactivi_my, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyActiviBean.ListEntity entity= (MyActiviBean.ListEntity) list.get(position);
        // The entity's image path is appended to ApiService.baseImg unchanged, so it must be
        // relative to that base.
        GlideUtil.ShowImage(context,ApiService.baseImg+entity.getImg(),holder.ivImgVactivi);
        // A zero or negative fee gets the mainfei_lan icon and any positive fee gets shoufei_lan;
        // both branches set an icon, so a recycled row never keeps the previous one.
        if(entity.getUsermoney()<=0){
            //免费活动
            holder.ivTypeVactivi.setImageResource(R.mipmap.mainfei_lan);
        }else{
            holder.ivTypeVactivi.setImageResource(R.mipmap.shoufei_lan);
        }
        holder.tvTitleVactivi.setText(entity.getTitle());
        holder.tvContentVactivi.setText(entity.getContent());
        // Appending "" turns the time into a String before UtilBox.getStringDate receives it.
        holder.tvStartTimeVactivi.setText("开始时间: " + UtilBox.getStringDate(entity.getStarttime()+""));
        holder.tvEndTimeVactivi.setText("结束时间: " + UtilBox.getStringDate(entity.getEndtime()+""));
        // A limit of 0 means no cap: usernumber 0 gives "报名人数: 不限", while usernumber 30 with 12
        // applicants gives "报名人数: 限制30人已报名12人".
        holder.tvPeopleVactivi.setText("报名人数: " + (entity.getUsernumber()==0?"不限":
                "限制"+entity.getUsernumber()+"人已报名"+entity.getUserApplynumber()+"人"));
        // City and county are joined with no separator between them.
        holder.tvAddressVactivi.setText(entity.getCity()+ entity.getCounty());

        // The listener is reset on every bind and captures position at that moment;
        // setOnItemClickListener must have run before a tap, or onClick throws
        // NullPointerException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the current list size, so the list must not be null.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_vactivi)
        RoundImageView2 ivImgVactivi;
        @BindView(R.id.iv_type_vactivi)
        ImageView ivTypeVactivi;
        @BindView(R.id.tv_title_vactivi)
        TextView tvTitleVactivi;
        @BindView(R.id.tv_content_vactivi)
        TextView tvContentVactivi;
        @BindView(R.id.tv_start_time_vactivi)
        TextView tvStartTimeVactivi;
        @BindView(R.id.tv_end_time_vactivi)
        TextView tvEndTimeVactivi;
        @BindView(R.id.tv_people_vactivi)
        TextView tvPeopleVactivi;
        @BindView(R.id.tv_address_vactivi)
        TextView tvAddressVactivi;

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
