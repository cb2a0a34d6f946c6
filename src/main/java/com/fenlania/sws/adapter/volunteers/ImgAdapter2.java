package com.fenlania.sws.adapter.volunteers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;

import java.util.List;

/**
 * Two-column photo grid of the volunteer screens (feedback, order completion): picked photos
 * (local file paths) ending with an "add" tile, the list entry equal to
 * String.valueOf(R.mipmap.add_img2).
 */
public class ImgAdapter2 extends RecyclerView.Adapter<ImgAdapter2.ViewHolder> {
    /**
     * The caller's placeholder entry: the "add picture" tile.
     */
    private static final String ADD = String.valueOf(R.mipmap.add_img2);
    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;

    public ImgAdapter2(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_img2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String item = list.get(position);
        show(holder, TextUtils.equals(item, ADD), item);
        // Both the add tile and the delete badge report the tapped view, so the caller can tell
        // them apart by iv_defult_img / iv_delete_img.
        holder.ivDefultImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.ivDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Shows either the add tile (placeholder entry) or the picture with its delete badge.
     */
    private void show(ViewHolder holder, boolean isAdd, String url) {
        if (isAdd) {
            holder.ivDefultImg.setVisibility(View.VISIBLE);
            holder.ivImgImg2.setVisibility(View.GONE);
            holder.ivDeleteImg.setVisibility(View.GONE);
        } else {
            holder.ivDefultImg.setVisibility(View.GONE);
            holder.ivImgImg2.setVisibility(View.VISIBLE);
            holder.ivDeleteImg.setVisibility(View.VISIBLE);
            GlideUtil.ShowImage(context, url, holder.ivImgImg2);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_img2)
        ImageView ivImgImg2;
        @BindView(R.id.iv_defult_img)
        ImageView ivDefultImg;
        @BindView(R.id.iv_delete_img)
        ImageView ivDeleteImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
