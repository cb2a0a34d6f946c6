/*
 * Shows each ImgBean either as an add tile or as a loaded picture with a delete badge, choosing by
 * isHttp and imgUrl. Server entries get ApiService.baseUrl prefixed before GlideUtil loads them,
 * and local entries load from their stored path. Taps on the tile or the badge go to one
 * OnItemClickListener with the row position; the caller edits the list and refreshes.
 */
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
import com.fenlania.sws.bean.ImgBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;

import java.util.List;

/**
 * Two-column certificate grid of UpImgActivity. Entries with isHttp 1 are server images
 * (relative paths), entries with isHttp 0 are local files or the "add" tile (imgUrl equal to
 * String.valueOf(R.mipmap.add_img2)).
 */
public class UpImgAdapter extends RecyclerView.Adapter<UpImgAdapter.ViewHolder> {
    /**
     * The caller's placeholder entry: the "add picture" tile.
     */
    private static final String ADD = String.valueOf(R.mipmap.add_img2);
    Context context;
    List<ImgBean> list;
    OnItemClickListener onItemClickListener;

    public UpImgAdapter(Context context, List<ImgBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_up_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImgBean bean = list.get(position);
        // isHttp 1: an image already on the server (relative path); 0: a local file or the tile.
        String url = bean.getIsHttp() == 1 ? ApiService.baseUrl + bean.getImgUrl() : bean.getImgUrl();
        // The tile test also requires isHttp 0, so a server entry whose path equals ADD is still
        // shown as a picture.
        show(holder, bean.getIsHttp() == 0 && TextUtils.equals(bean.getImgUrl(), ADD), url);
        // Both the add tile and the delete badge report the tapped view, so the caller can tell
        // them apart by iv_defult_img / iv_delete_img.
        holder.ivDefultImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show makes only one of ivDefultImg and ivDeleteImg visible per cell, so every
                // reported tap comes from the view that cell currently shows.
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
        // Every branch sets all three visibilities, because a recycled cell may have shown the
        // other kind before.
        if (isAdd) {
            holder.ivDefultImg.setVisibility(View.VISIBLE);
            holder.ivImgUpImg.setVisibility(View.GONE);
            holder.ivDeleteImg.setVisibility(View.GONE);
        } else {
            holder.ivDefultImg.setVisibility(View.GONE);
            holder.ivImgUpImg.setVisibility(View.VISIBLE);
            holder.ivDeleteImg.setVisibility(View.VISIBLE);
            // Only picture cells start an image load; the tile never requests one.
            GlideUtil.ShowImage(context, url, holder.ivImgUpImg);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the add tile whenever the caller has placed it in the list.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_up_img)
        ImageView ivImgUpImg;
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
