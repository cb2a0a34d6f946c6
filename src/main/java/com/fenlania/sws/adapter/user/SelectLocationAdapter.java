/*
 * Shows a flat list of location strings, one text view per row. A tap on a row's text reaches the
 * first listener with that row's position. setOnItemClickListener must be called before rows can
 * be tapped.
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

public class SelectLocationAdapter extends RecyclerView.Adapter<SelectLocationAdapter.ViewHolder> {
    /**
     * Elements are cast to String at bind time, so the list must hold only strings.
     */
    List<?> list;
    Context context;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public SelectLocationAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView adds it to parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_select_location, parent, false);
        return new SelectLocationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String str = (String) list.get(position);
        holder.tvSelectLocation.setText(str);

        // The click listener is replaced on every bind, so a recycled holder reports the position
        // from its latest bind rather than an older one.
        holder.tvSelectLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_select_location)
        TextView tvSelectLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvSelectLocation through SelectLocationAdapter$ViewHolder_ViewBinding, which
            // throws if the id is absent from the layout.
            ButterKnife.bind(this, itemView);
        }
    }

}
