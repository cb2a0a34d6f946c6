/*
 * Renders a quiz as an outer list of questions, each holding a freshly built inner OptionAdapter
 * that shares the outer adapter's context and listener. The outer bind sets the texts and hands
 * the inner adapter the question's option list and its own position. The inner bind styles each
 * option from three flags, isCheck, isAnswer and iszq, and never changes them; the caller changes
 * them and refreshes.
 */
package com.fenlania.sws.adapter.volunteers;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.bean.VideoTestBean;
import com.fenlania.sws.utils.OnItemClickListener2;

import java.util.List;

/**
 * Quiz list: each row is a question (title, text) with its options in a nested list. A tap on an
 * option reports (question position, option index) to OnItemClickListener2; the caller keeps one
 * checked option per question. After the caller marks the options answered (isAnswer), each
 * option shows whether it is correct (iszq 1) and taps are no longer reported until the caller
 * resets isAnswer.
 */
public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference; the caller edits its options' flags and then notifies this adapter so the
     * options are drawn again.
     */
    List<VideoTestBean.ListEntity> list;
    /**
     * Shared by every OptionAdapter, which are inner classes, and must be set before any option is
     * tapped.
     */
    OnItemClickListener2 onItemClickListener2;

    public AnswerAdapter(Context context, List<VideoTestBean.ListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VideoTestBean.ListEntity item = list.get(position);
        holder.tvTitleAnswer.setText(item.getTitle());
        holder.tvContentAnswer.setText(item.getContent());
        // A new nested adapter on each bind, so a recycled row never shows another question's
        // options.
        OptionAdapter optionAdapter = new OptionAdapter(item.getTopicList(), position);
        // LinearLayoutManager(context) lays the options out vertically.
        holder.rvOptionAnswer.setLayoutManager(new LinearLayoutManager(context));
        holder.rvOptionAnswer.setAdapter(optionAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_answer)
        TextView tvTitleAnswer;
        @BindView(R.id.tv_content_answer)
        TextView tvContentAnswer;
        @BindView(R.id.rv_option_answer)
        RecyclerView rvOptionAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Options of one question.
     */
    class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {
        List<VideoTestBean.ListEntity.TopicListEntity> topicList;
        /**
         * The outer row index, fixed when the inner adapter is built so every option tap can name
         * its question.
         */
        int questionPosition;

        OptionAdapter(List<VideoTestBean.ListEntity.TopicListEntity> topicList, int questionPosition) {
            this.topicList = topicList;
            this.questionPosition = questionPosition;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_answer_option, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final VideoTestBean.ListEntity.TopicListEntity option = topicList.get(position);
            // The selected state follows isCheck whether or not the quiz has been answered.
            holder.tvOptionAnswer.setSelected(option.isCheck);
            // After submission the option with iszq 1 gets 正确答案 even when unchecked, and a checked
            // option with any other iszq gets 回答错误. Before submission (isAnswer false) every
            // option shows its plain text.
            if (option.isAnswer && option.getIszq() == 1) {
                holder.tvOptionAnswer.setText(option.getTcontent() + "  (正确答案)");
            } else if (option.isAnswer && option.isCheck) {
                holder.tvOptionAnswer.setText(option.getTcontent() + "  (回答错误)");
            } else {
                holder.tvOptionAnswer.setText(option.getTcontent());
            }
            // Red only for a checked wrong option after submission, white for any other checked
            // option, color3 for unchecked. Example: checked, isAnswer true, iszq 1 gives white
            // text with the 正确答案 suffix.
            if (option.isAnswer && option.isCheck && option.getIszq() != 1) {
                holder.tvOptionAnswer.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else if (option.isCheck) {
                holder.tvOptionAnswer.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.tvOptionAnswer.setTextColor(ContextCompat.getColor(context, R.color.color3));
            }
            holder.tvOptionAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Answers are locked once submitted (the caller sets isAnswer on every
                    // option and clears it again on "重新答题").
                    if (option.isAnswer) {
                        return;
                    }
                    // Example: the second option of the third question reports (2, 1).
                    onItemClickListener2.onItemClick(v, questionPosition, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // An empty topic list leaves the question without any selectable option.
            return topicList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_option_answer)
            TextView tvOptionAnswer;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
