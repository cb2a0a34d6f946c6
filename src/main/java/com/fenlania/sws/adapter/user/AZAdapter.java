/*
 * Shows a list of strings in a RecyclerView, one clickable text row per item. RecyclerView calls
 * onCreateViewHolder to inflate adapter_a and onBindViewHolder to fill a row from list. A tap on
 * the text is passed, with the row's position, to the listener given through
 * setOnItemClickListener, and that listener has to be set before any row is tapped.
 */
package com.fenlania.sws.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;

import java.util.List;

public class AZAdapter extends RecyclerView.Adapter<AZAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public AZAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_a, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every element must be a String; any other type fails this cast when its row is bound.
        holder.tvAdapter.setText((String) list.get(position));

        holder.tvAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position that was captured when this row was last bound.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read each time it is needed, so the caller's changes appear once
        // RecyclerView is told to refresh.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_adapter)
        TextView tvAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
