/*
 * Lists evaluation entries in a RecyclerView, each shown as a round head image, name, formatted
 * time, content and a row of five stars. onBindViewHolder casts the element at the position to
 * VEvelateBean.ListBean and fills the text views. It then calls setStar with the level converted
 * to a string, which selects the stars from the left up to that level. Rows are created from one
 * layout, and the holder binds its views through ButterKnife.
 */
package com.fenlania.sws.adapter.volunteers;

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
import com.fenlania.sws.bean.VEvelateBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

public class VEvelateAdapter extends RecyclerView.Adapter<VEvelateAdapter.ViewHolder> {

    Context context;
    /**
     * Each element must be a VEvelateBean.ListBean, since the cast in onBindViewHolder fails on
     * any other type.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public VEvelateAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_evelate_v, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VEvelateBean.ListBean bean = (VEvelateBean.ListBean) list.get(position);

        // The bean's image path is appended to ApiService.baseImg to form the address passed to
        // GlideUtil.ShowCircleImg.
        GlideUtil.ShowCircleImg(context, ApiService.baseImg+bean.getImg(), holder.ivHeadEvelate);
        holder.tvNameEvelate.setText(bean.getName());
        holder.tvContentEvelate.setText(bean.getContent());
        // The pattern asks for a four-digit year, month and day, followed by 24-hour hours and
        // minutes.
        holder.tvTimeEvelate.setText(UtilBox.getDataStr(bean.getTime(), "yyyy-MM-dd HH:mm"));
        // Appending "" turns the level into a string such as "3", which is what setStar switches
        // on. The result is never null.
        setStar(holder, bean.getLevel()+"");
    }

    @Override
    public int getItemCount() {
        // There is one row per list element.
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Marks stars as selected from the left up to the level. For example, "3" selects stars 1 to 3
     * and clears stars 4 and 5. Every case writes all five stars, because a reused holder may
     * still carry the previous row's selection.
     */
    private void setStar(ViewHolder holder, String type) {
        switch (type) {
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
            // Any string other than "1" to "5", such as "0", "6" or a negative level, ends here
            // and clears all five stars.
            default:
                holder.ivStar1Evelate.setSelected(false);
                holder.ivStar2Evelate.setSelected(false);
                holder.ivStar3Evelate.setSelected(false);
                holder.ivStar4Evelate.setSelected(false);
                holder.ivStar5Evelate.setSelected(false);
                break;
        }
    }
}
