/*
 * Shows top-up amounts in a RecyclerView, with each row's look depending on the userType integer
 * read from SharedPreferenceUtil. With userType 0 a row shows the amount and a bonus line; any
 * other value hides the bonus line and swaps the row background to select_top_up2. A row whose
 * entity has isCheck set is marked selected with white text. Otherwise its text takes
 * themeColor_volunteers when userType is 1 and themeColor in all other cases. Taps on the whole
 * row go to the listener given through setOnItemClickListener.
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
import com.fenlania.sws.bean.TopListBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;

import java.util.List;

//充值
public class TopUpAdapter extends RecyclerView.Adapter<TopUpAdapter.ViewHolder> {
    Context context;

    List<?> list;

    OnItemClickListener onItemClickListener;

    OnItemClickListener2 onItemClickListener2;


    public TopUpAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public TopUpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopUpAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_top_up, parent, false));
    }

    @Override
    public void onBindViewHolder(TopUpAdapter.ViewHolder holder, final int position) {
        // Every list element must be a TopListBean.ListEntity; any other type fails here with
        // ClassCastException.
        TopListBean.ListEntity entity = (TopListBean.ListEntity) list.get(position);
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            // The bonus text reads as the Chinese for "bonus", then the formatted getGivemoney
            // amount, then "yuan".
            holder.tvSendTopUp.setText("赠送" + UtilBox.moneyFormat("" + entity.getGivemoney()) + "元");
        } else {
            holder.tvSendTopUp.setVisibility(View.GONE);
            holder.lvTopUp.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.select_top_up2));
        }
        holder.tvMoneyTopUp.setText(UtilBox.moneyFormat("" + entity.getTopmoney()) + "元");

        // Selection and both text colours are written in both branches, so a recycled holder drops
        // the state of the item it showed before. For example, with userType 1 and isCheck false,
        // both texts get themeColor_volunteers.
        if (entity.isCheck) {
            holder.lvTopUp.setSelected(true);
            holder.tvMoneyTopUp.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.tvSendTopUp.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else {
            holder.lvTopUp.setSelected(false);
            if (SharedPreferenceUtil.getIntData("userType") == 1){
                holder.tvMoneyTopUp.setTextColor(ContextCompat.getColor(context,R.color.themeColor_volunteers));
                holder.tvSendTopUp.setTextColor(ContextCompat.getColor(context,R.color.themeColor_volunteers));
            }else {
                holder.tvMoneyTopUp.setTextColor(ContextCompat.getColor(context,R.color.themeColor));
                holder.tvSendTopUp.setTextColor(ContextCompat.getColor(context,R.color.themeColor));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check here, so setOnItemClickListener has to run before the
                // first tap. The position passed is the one captured when the row was bound.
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

        @BindView(R.id.tv_money_top_up)
        TextView tvMoneyTopUp;
        @BindView(R.id.tv_send_top_up)
        TextView tvSendTopUp;
        @BindView(R.id.lv_top_up)
        LinearLayout lvTopUp;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
