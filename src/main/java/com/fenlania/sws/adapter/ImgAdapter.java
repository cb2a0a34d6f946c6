/*
 * Drives a photo strip from a List<String> owned by the caller. Each entry is either a local path
 * shown through GlideUtil or the placeholder string that marks the add tile, and show() switches
 * the cell's three views between those two states. Subclasses reuse all of the binding through the
 * protected constructor and pass only their own placeholder and layout. Taps on the add tile and
 * on the delete badge both go to one OnItemClickListener with the cell position, and the caller
 * edits the list and notifies the adapter.
 */
package com.fenlania.sws.adapter;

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
 * Horizontal strip of picked photos (local file paths) ending with an "add" tile. The tile is the
 * list entry equal to String.valueOf(R.mipmap.add_img) (the caller's placeholder); the other photo
 * lists (RealAdapter, ImgAdapter2) are the same with their own item layout and placeholder.
 */
public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ViewHolder> {
    /**
     * The caller's placeholder entry: the "add picture" tile.
     */
    private final String add;
    private final int layout;
    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;

    public ImgAdapter(Context context, List<String> list) {
        this(context, list, R.mipmap.add_img, R.layout.adapter_img);
    }

    protected ImgAdapter(Context context, List<String> list, int addImg, int layout) {
        this.context = context;
        this.list = list;
        // The placeholder is compared as text: a resource id of 42 becomes "42", so an entry
        // matches only if the caller added the same String.valueOf.
        this.add = String.valueOf(addImg);
        this.layout = layout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String item = list.get(position);
        show(holder, TextUtils.equals(item, add), item);
        // Both the add tile and the delete badge report the tapped view, so the caller can tell
        // them apart by iv_defult_img / iv_delete_img.
        holder.ivDefultImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap, and the captured position stays right
                // only while every list change comes with a notify call.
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
        // Each bind sets all three visibilities, so a recycled cell never keeps the state of the
        // entry it showed before.
        if (isAdd) {
            holder.ivDefultImg.setVisibility(View.VISIBLE);
            holder.ivImgImg.setVisibility(View.GONE);
            holder.ivDeleteImg.setVisibility(View.GONE);
        } else {
            holder.ivDefultImg.setVisibility(View.GONE);
            holder.ivImgImg.setVisibility(View.VISIBLE);
            holder.ivDeleteImg.setVisibility(View.VISIBLE);
            // Only real entries reach Glide, so the placeholder text is never loaded as a path.
            GlideUtil.ShowImage(context, url, holder.ivImgImg);
        }
    }

    @Override
    public int getItemCount() {
        // The add tile is counted too, so two photos plus the placeholder make three cells.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_img)
        ImageView ivImgImg;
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
