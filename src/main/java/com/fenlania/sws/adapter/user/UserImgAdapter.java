/*
 * Shows a list of images in a RecyclerView, one RoundImageView per list element. onBindViewHolder
 * sizes each view through UtilBox and loads the image from the ApiService base plus the element's
 * path. It routes clicks to the stored OnItemClickListener along with the row position, so
 * setOnItemClickListener must be called before a user taps an image.
 */
package com.fenlania.sws.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.view.RoundImageView;

import java.util.List;

public class UserImgAdapter extends RecyclerView.Adapter<UserImgAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public UserImgAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_img_user, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UtilBox.setViewWidthHeight(context, holder.ivImg, 90, 0.33F);
        // Each element is appended to the base string through its string form, so elements are
        // expected to be relative image paths.
        GlideUtil.ShowImage(context, ApiService.baseImg + list.get(position), holder.ivImg);
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, and the listener receives the tapped
                // view and that index into list.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        RoundImageView ivImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
