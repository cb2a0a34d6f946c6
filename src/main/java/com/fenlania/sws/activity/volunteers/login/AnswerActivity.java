/*
 * Runs a multiple-choice quiz that must be passed before identity details are submitted. onCreate
 * binds the views, attaches an adapter over the shared question list, and loads the questions for
 * the intent's userId. Item clicks keep one chosen option per question. The bottom button either
 * grades and submits, or, after a wrong answer, resets every choice for another try. When every
 * chosen option is marked correct, the identity extras from the starting intent are posted to the
 * server. On success, the screen broadcasts an event string and finishes.
 */
package com.fenlania.sws.activity.volunteers.login;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.volunteers.AnswerAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.VideoTestBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.PopPrompt2;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerActivity extends BaseActivity {
    @BindView(R.id.rv_qusetion_answer)
    RecyclerView rvQusetionAnswer;
    @BindView(R.id.tv_comment_answer)
    TextView tvCommentAnswer;
    /**
     * Each entry is one question whose topic list holds its options. The adapter holds this same
     * list object, so it is changed in place and followed by notifyDataSetChanged rather than
     * replaced.
     */
    List<VideoTestBean.ListEntity> list = new ArrayList<>();
    AnswerAdapter adapter;

    /**
     * Reset to true at each grading pass and cleared when any chosen option has getIszq() equal to
     * 0.
     */
    boolean isAllSure = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick({R.id.tv_comment_answer})
    public void OnClick(View view) {
        if (UtilBox.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.tv_comment_answer:
                // The button text doubles as the mode flag. After a wrong submission, comment()
                // sets this retry label. A click in that state unchecks and unmarks every option
                // and restores the submit label instead of submitting again.
                if (TextUtils.equals("重新答题", tvCommentAnswer.getText().toString())) {
                    rvQusetionAnswer.setEnabled(true);
                    tvCommentAnswer.setText("提交");
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < list.get(i).getTopicList().size(); j++) {
                            list.get(i).getTopicList().get(j).setAnswer(false);
                            list.get(i).getTopicList().get(j).setCheck(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    rvQusetionAnswer.setEnabled(false);
                    comment();
                }
                break;
        }
    }

    /**
     * Reused across submissions and cleared at the start of each one, it collects the ids of the
     * chosen options.
     */
    List<String> answerList = new ArrayList<>();

    private void comment() {
        answerList.clear();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getTopicList().size(); j++) {
                if (list.get(i).getTopicList().get(j).isCheck) {
                    answerList.add(list.get(i).getTopicList().get(j).getId());
                }
            }
        }
        // The item click listener keeps at most one checked option per question, so this count
        // equals the number of answered questions. For example, with 5 questions and 4 choices
        // made, 4 < 5, and the user is asked to complete the answers.
        if (answerList.size() < list.size()) {
            new PopPrompt(mContext, "请完善答案");
            return;
        }

        isAllSure = true;
        // Every option, chosen or not, is marked as answered, but only chosen options can clear
        // isAllSure. For example, one chosen option with getIszq() of 0 among five correct ones
        // fails the whole quiz.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getTopicList().size(); j++) {
                list.get(i).getTopicList().get(j).setAnswer(true);
                if (list.get(i).getTopicList().get(j).isCheck) {
                    if (list.get(i).getTopicList().get(j).getIszq() == 0) {
                        isAllSure = false;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (!isAllSure) {
            tvCommentAnswer.setText("重新答题");
            new PopPrompt(mContext, "答案错误");
        } else {
            // The payload combines the identity extras passed in the starting intent with the push
            // registration id. getStringExtra yields null for any extra that was not supplied.
            Map<String, String> map = new HashMap<>();
            map.put("userId", getIntent().getStringExtra("userId"));
            map.put("realname", getIntent().getStringExtra("realname"));
            map.put("cardnumber", getIntent().getStringExtra("cardnumber"));
            map.put("sex", getIntent().getStringExtra("sex"));
            map.put("births", getIntent().getStringExtra("births"));
            map.put("age", getIntent().getStringExtra("age"));
            map.put("address", getIntent().getStringExtra("address"));
            map.put("infophone", getIntent().getStringExtra("infophone"));
            map.put("cardimg", getIntent().getStringExtra("cardimg"));
            map.put("jgId", JPuseUtils.getRegistrationID(mContext));
            // The request subscribes on the io scheduler, delivers on the main thread, and is cut
            // off at DESTROY, so a closed screen gets no callback.
            HttpUtils.getInstace().VidentityAuth(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<BaseBean>(mContext) {
                        @Override
                        public void onSuccess(BaseBean bean, String message) {
                            new PopPrompt2(mContext, "温馨提示", "提交成功,请耐\n心等待平台联系进行线下培训", "确定", new PopPrompt2.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Posting before finish lets other EventBus subscribers react
                                    // to the completed submission as this screen closes.
                                    EventBus.getDefault().post("VOLUNTEERS_REAL");
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onFailure(Throwable throwable, String message) {
                            new PopPrompt(mContext, message);
                        }
                    });
        }
    }


    private void initData() {
        // Sends the same userId and push id that the final submission uses.
        Map<String, String> map = new HashMap<>();
        map.put("userId", getIntent().getStringExtra("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().videoQuiz(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VideoTestBean>(mContext) {
                    @Override
                    public void onSuccess(VideoTestBean bean, String message) {
                        // Clears and refills the shared list rather than assigning a new one, so
                        // the adapter's reference stays valid.
                        list.clear();
                        list.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        new PopPrompt(mContext, message);
                    }
                });
    }

    private void initView() {
        adapter = new AnswerAdapter(this, list);
        rvQusetionAnswer.setLayoutManager(new LinearLayoutManager(this));
        rvQusetionAnswer.setAdapter(adapter);

        adapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int position2) {
                // position is the question index and position2 is the option index. Unchecking
                // that question's options first makes the choice single-select. For example,
                // tapping option 2 after option 0 leaves only option 2 checked.
                for (int j = 0; j < list.get(position).getTopicList().size(); j++) {
                    list.get(position).getTopicList().get(j).setCheck(false);
                }
                list.get(position).getTopicList().get(position2).setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_answer;
    }

    @Override
    public String setTitleText() {
        return "视频测试";
    }
}
