/*
 * Shows evaluations of a service provider as rows filled from ServiceDetailsBean.ListBean. A row
 * shows a circular head image, the name, the content, a time formatted with the pattern
 * "yyyy-MM-dd HH:mm", and a five-star rating. For the rating, the integer level is turned into a
 * string, and setStar then marks the first N star images as selected.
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
import com.fenlania.sws.bean.ServiceDetailsBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

public class ServicerDetailsAdapter extends RecyclerView.Adapter<ServicerDetailsAdapter.ViewHolder> {

    List<?> list;
    Context context;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;


    public ServicerDetailsAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached, since RecyclerView adds it to parent.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_evelate, parent, false);
        return new ServicerDetailsAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each element must be a ServiceDetailsBean.ListBean, or this cast throws when the row is
        // bound.
        ServiceDetailsBean.ListBean listBean = (ServiceDetailsBean.ListBean) list.get(position);
        // The image address is ApiService.baseImg followed directly by the evaluator's image path.
        GlideUtil.ShowCircleImg(context, ApiService.baseImg + listBean.getImg(), holder.ivHeadEvelate);
        holder.tvNameEvelate.setText(listBean.getName());
        holder.tvContentEvelate.setText(listBean.getContent());
        // getTime() is passed straight to UtilBox.getDataStr along with the pattern, and that
        // method decides how the value is read and formatted.
        holder.tvTimeEvelate.setText(UtilBox.getDataStr(listBean.getTime(), "yyyy-MM-dd HH:mm"));
        // Appending "" turns the numeric level into its decimal string, so level 3 becomes "3" and
        // matches case "3" in setStar.
        setStar(holder, listBean.getLevel() + "");

    }

    /**
     * For N from "1" to "5", marks stars 1 through N as selected and the rest as unselected. Every
     * branch writes all five stars, so a recycled holder never keeps stars from an earlier row.
     */
    private void setStar(ViewHolder holder, String starNum) {

        switch (starNum) {

            case "1":
                holder.ivStar1Evelate.setSelected(true);
                holder.ivStar2Evelate.setSelected(false);
                holder.ivStar3Evelate.setSelected(false);
                holder.ivStar4Evelate.setSelected(false);
                holder.ivStar5Evelate.setSelected(false);
                break;

            case "2":
                holder.ivStar1Evelate.setSelected(true);
                holder.ivStar2Evelate.setSelected(true);
                holder.ivStar3Evelate.setSelected(false);
                holder.ivStar4Evelate.setSelected(false);
                holder.ivStar5Evelate.setSelected(false);
                break;

            case "3":
                holder.ivStar1Evelate.setSelected(true);
                holder.ivStar2Evelate.setSelected(true);
                holder.ivStar3Evelate.setSelected(true);
                holder.ivStar4Evelate.setSelected(false);
                holder.ivStar5Evelate.setSelected(false);
                break;

            case "4":
                holder.ivStar1Evelate.setSelected(true);
                holder.ivStar2Evelate.setSelected(true);
                holder.ivStar3Evelate.setSelected(true);
                holder.ivStar4Evelate.setSelected(true);
                holder.ivStar5Evelate.setSelected(false);
                break;

            case "5":
                holder.ivStar1Evelate.setSelected(true);
                holder.ivStar2Evelate.setSelected(true);
                holder.ivStar3Evelate.setSelected(true);
                holder.ivStar4Evelate.setSelected(true);
                holder.ivStar5Evelate.setSelected(true);
                break;

            // Any other value, such as "0", "6" or a negative level, leaves all five stars
            // unselected.
            default:
                holder.ivStar1Evelate.setSelected(false);
                holder.ivStar2Evelate.setSelected(false);
                holder.ivStar3Evelate.setSelected(false);
                holder.ivStar4Evelate.setSelected(false);
                holder.ivStar5Evelate.setSelected(false);
                break;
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
        @BindView(R.id.iv_head_evelate)
        ImageView ivHeadEvelate;
        @BindView(R.id.tv_name_evelate)
        TextView tvNameEvelate;
        @BindView(R.id.tv_time_evelate)
        TextView tvTimeEvelate;
        @BindView(R.id.iv_star1_evelate)
        ImageView ivStar1Evelate;
        @BindView(R.id.iv_star2_evelate)
        ImageView ivStar2Evelate;
        @BindView(R.id.iv_star3_evelate)
        ImageView ivStar3Evelate;
        @BindView(R.id.iv_star4_evelate)
        ImageView ivStar4Evelate;
        @BindView(R.id.iv_star5_evelate)
        ImageView ivStar5Evelate;
        @BindView(R.id.tv_content_evelate)
        TextView tvContentEvelate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the nine annotated fields through
            // ServicerDetailsAdapter$ViewHolder_ViewBinding, which throws if any id is missing
            // from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

}
