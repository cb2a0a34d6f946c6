/*
 * Shows city groups as rows, each with a title and its own vertical nested list built from the
 * group's inner list. Every element is a SelectCityBean. A tap on a nested item is passed up to
 * the second listener with both the group position and the item index, so the caller learns which
 * entry in which group was chosen. setOnItemClickListener2 must be called before any nested item
 * can be tapped.
 */
package com.fenlania.sws.adapter.user;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.SelectCityBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;

import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.ViewHolder> {
    /**
     * Holds untyped elements, and onBindViewHolder casts each one to SelectCityBean. Any other
     * element type fails with ClassCastException when its row is bound.
     */
    List<?> list;
    Context context;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public SelectCityAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_select_city, parent, false);
        return new SelectCityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SelectCityBean selectCityBean = (SelectCityBean) list.get(position);
        holder.tvTitleSelectCity.setText(selectCityBean.getTitle());
        // A new nested adapter and layout manager are made on every bind, including rebinds of a
        // recycled holder, so the inner list always shows the current group's items.
        SelectCityItemAdapter selectCityItemAdapter = new SelectCityItemAdapter(context, selectCityBean.getList());
        holder.rvSelectCity.setLayoutManager(new LinearLayoutManager(context));
        holder.rvSelectCity.setAdapter(selectCityItemAdapter);
        selectCityItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int num) {
                // position is the final value captured at this bind. For example, tapping the
                // third entry (num 2) of group 1 reports (view, 1, 2).
                onItemClickListener2.onItemClick(view, position, num);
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

        @BindView(R.id.tv_title_select_city)
        TextView tvTitleSelectCity;
        @BindView(R.id.rv_select_city)
        RecyclerView rvSelectCity;


        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through
            // SelectCityAdapter$ViewHolder_ViewBinding, which throws if an id is missing from the
            // row layout.
            ButterKnife.bind(this, itemView);
        }
    }

}
