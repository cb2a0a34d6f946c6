/*
 * Lists user comments in a RecyclerView. Each row loads the commenter's avatar as a circle through
 * GlideUtil and shows the name, content and a formatted time. It then hands the rating string to
 * setStar, which turns it into one to five lit star images. The adapter reads the list and context
 * given to its constructor and holds the two listener fields set through its setters.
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
import com.fenlania.sws.bean.UserHomeBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

public class UserEvelateAdapter extends RecyclerView.Adapter<UserEvelateAdapter.ViewHolder> {
    Context context;

    /**
     * Elements are cast to UserHomeBean.CommentBean on bind, so the list must contain only that
     * type.
     */
    List<?> list;

    OnItemClickListener onItemClickListener;

    OnItemClickListener2 onItemClickListener2;


    public UserEvelateAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public UserEvelateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserEvelateAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_evelate_v, parent, false));
    }

    @Override
    public void onBindViewHolder(UserEvelateAdapter.ViewHolder holder, final int position) {
        UserHomeBean.CommentBean bean = (UserHomeBean.CommentBean) list.get(position);
        // The avatar address is ApiService.baseImg with the comment's image path appended
        // directly, so the path has to fit onto that base exactly as it stands.
        GlideUtil.ShowCircleImg(context, ApiService.baseImg + bean.getImg(), holder.ivHeadEvelate);
        holder.tvNameEvelate.setText(bean.getName());
        holder.tvContentEvelate.setText(bean.getContent());
        // bean.getTime() is handed to UtilBox.getDataStr with the pattern yyyy-MM-dd HH:mm, giving
        // a date with hours and minutes but no seconds.
        holder.tvTimeEvelate.setText(UtilBox.getDataStr(bean.getTime(),"yyyy-MM-dd HH:mm"));

        setStar(holder, bean.getLevel());
    }

    /**
     * Maps the rating string to star states. Level "n", for n from 1 to 5, selects the first n
     * stars and clears the rest, so "3" lights stars 1 to 3 and leaves 4 and 5 off. Any other
     * string, such as "0" or "3.5", falls to default and clears all five. level must not be null,
     * since a switch on a null String throws NullPointerException.
     */
    private void setStar(ViewHolder holder, String level) {
        switch (level) {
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
            // Every branch writes all five stars, this one included, because a recycled holder
            // would otherwise keep stars lit from the comment it showed before.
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


    /**
     * 设置监听方法
     *
     * @param onItemClickListener
     */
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
        @BindView(R.id.tv_time_evelate)
        TextView tvTimeEvelate;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
