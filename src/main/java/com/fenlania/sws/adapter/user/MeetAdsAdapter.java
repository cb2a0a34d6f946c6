/*
 * Shows each MeetAdsBean.ListEntity's content text in a row inflated from adapter_meet_ads.
 * onBindViewHolder sets the text. It then gives the content view and the two other text views
 * click handlers that all call the same OnItemClickListener with the row position.
 */
package com.fenlania.sws.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.MeetAdsBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;

import java.util.List;

public class MeetAdsAdapter extends RecyclerView.Adapter<MeetAdsAdapter.ViewHolder> {
    Context context;
    /**
     * Elements are cast to MeetAdsBean.ListEntity when they are bound, so an element of another
     * type throws ClassCastException.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public MeetAdsAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MeetAdsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        // The row is inflated against parent for its layout params but not attached, since
        // RecyclerView attaches it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_meet_ads, parent, false));
    }

    @Override
    public void onBindViewHolder(final MeetAdsAdapter.ViewHolder holder, final int position) {
        MeetAdsBean.ListEntity bean=(MeetAdsBean.ListEntity)list.get(position);
        holder.tvMeetAdsItem.setText(bean.getContent());
        // All three handlers pass the clicked view and the same position, so the listener can tell
        // edit, delete and content taps apart only by the view it receives, for example by its id.
        holder.tvEditMeetAdsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the tap happens, so setOnItemClickListener must be called
                // before the first tap, though it may come after binding.
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.tvDelMeetAdsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.tvMeetAdsItem.setOnClickListener(new View.OnClickListener() {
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
     * Holds the four row views, which ButterKnife.bind fills through
     * MeetAdsAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_meet_ads_item)
        TextView tvMeetAdsItem;
        @BindView(R.id.tv_edit_meet_ads_item)
        TextView tvEditMeetAdsItem;
        @BindView(R.id.tv_del_meet_ads_item)
        TextView tvDelMeetAdsItem;
        @BindView(R.id.lv_meet_ads_item)
        LinearLayout lvMeetAdsItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
