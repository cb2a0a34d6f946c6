/*
 * Shows one editable form per EditMsgBean, each with a numbered heading, a name field and an ID
 * number field. Typing is written straight back into the bean at that position, so the caller
 * reads what was entered from the same list it passed in. Holders are kept out of recycling, so
 * the text watchers added while binding stay tied to the bean they were made for.
 */
package com.fenlania.sws.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.EditMsgBean;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;

import java.util.List;

public class EditMsgAdapter extends RecyclerView.Adapter<EditMsgAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public EditMsgAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_edit_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Without this, a reused holder would keep its earlier watchers and would also write a new
        // row's typing into the old bean.
        holder.setIsRecyclable(false);
        final EditMsgBean msgBean = (EditMsgBean) list.get(position);
        // Headings count from 1, so position 0 shows 购险人1.
        holder.tvTitleEditMsg.setText("购险人" + (position + 1));
        // The fields are filled before this bind's watchers are added, so loading the bean's
        // values does not call its setters.
        holder.etNameEditMsg.setText(msgBean.getName());
        holder.etCardEditMsg.setText(msgBean.getNumber());

        holder.etNameEditMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field stores an empty string; otherwise the full text replaces the
                // name, so after each edit the bean matches what is on screen.
                if (TextUtils.isEmpty(editable.toString())) {
                    msgBean.setName("");
                } else {
                    msgBean.setName(editable.toString());
                }
            }
        });
        holder.etCardEditMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The ID number follows the same rule: a cleared field stores an empty string.
                if (TextUtils.isEmpty(editable.toString())) {
                    msgBean.setNumber("");
                } else {
                    msgBean.setNumber(editable.toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one form per list element, so an empty list shows no forms.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_edit_msg)
        TextView tvTitleEditMsg;
        @BindView(R.id.et_name_edit_msg)
        EditText etNameEditMsg;
        @BindView(R.id.et_card_edit_msg)
        EditText etCardEditMsg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
