/*
 * Pages through one game's questions with BaseListFragment. onRefresh and onLoadMore adjust the
 * shared page field and call getQaList. Its callback clears the list on page 1 and appends the
 * rows. On a short page it adds an empty placeholder or a no-more footer and sets page to -1. The
 * adapter binds question rows, that footer and the placeholder to their holders.
 */
package com.sy277.app.core.view.community.qa;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.qa.GameQaListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;

/**
 * A game's player questions (玩家问答区), paged: each with its newest answer and answer count.
 */
public class GameQaCollListFragment extends BaseListFragment<GameViewModel> {

    private int gameid;
    /**
     * The next page to fetch, or -1 after the last page.
     */
    private int page = 1;

    public static GameQaCollListFragment newInstance(int gameid) {
        GameQaCollListFragment fragment = new GameQaCollListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(GameQaListVo.QaInfoVo.class, new QaItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read before super.initView. Without arguments, gameid stays 0.
            gameid = getArguments().getInt("gameid");
        }
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.wanjiawendaqu));
        // The first load of page 1 is called here directly, not through onRefresh.
        getQaList();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getQaList();
    }

    @Override
    public void onLoadMore() {
        // Once page is -1, load-more does nothing until onRefresh sets it back to 1.
        if (page < 0) return;
        page++;
        getQaList();
    }

    private void getQaList() {
        if (mViewModel == null) return;
        // The callback reads the shared page field when the reply arrives, not a copy taken at
        // send time.
        mViewModel.getQaList(gameid, page, getPageCount(), new RequestCallback<GameQaListVo>() {
            private boolean ok;

            @Override
            public void onSuccess(GameQaListVo data) {
                // A refused reply shows the server's message and adds nothing. ok stays false, so
                // onAfter rolls back a load-more.
                if (!data.isStateOK()) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                ok = true;
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) clearData();
                if (data.getData() != null) addAllData(data.getData());
                int size = data.getData() == null ? 0 : data.getData().size();
                if (size < getPageCount()) {
                    // Example with a page size of 10: page 1 with 0 rows shows the empty
                    // placeholder, while page 1 with 4 rows, or page 3 with 0 rows, adds the
                    // no-more footer. In every case page becomes -1.
                    if (page == 1 && size == 0) {
                        addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                    } else {
                        addData(new NoMoreDataVo());
                    }
                    page = -1;
                    setListNoMore(true);
                }
                // A single notify after all the adds redraws the list once.
                notifyData();
            }

            @Override
            public void onAfter() {
                // A failed load-more steps back: page 4 fails, page drops to 3, and the next
                // load-more asks for 4 again.
                if (!ok && page > 1) page--;
                // The content view is shown and the spinners are stopped here, so they end after a
                // failure too.
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }

    static class QaItemHolder extends AbsItemHolder<GameQaListVo.QaInfoVo, QaItemHolder.VHolder> {

        QaItemHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_qa;
        }

        @Override
        public VHolder createViewHolder(View view) {
            return new VHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull VHolder holder, @NonNull GameQaListVo.QaInfoVo item) {
            holder.tvQuestion.setText(item.getContent());
            // A null or empty last answer shows the no-answer text instead.
            holder.tvLastAnswer.setText(TextUtils.isEmpty(item.getLast_answer()) ? getS(R.string.zanwuhuida) : item.getLast_answer());
            // The count comes before the suffix, such as 3 followed by the gehuida text.
            holder.tvAnswerCount.setText(item.getAnswer_count() + getS(R.string.gehuida));
        }

        static class VHolder extends AbsHolder {
            final TextView tvQuestion;
            final TextView tvLastAnswer;
            final TextView tvAnswerCount;

            VHolder(View view) {
                super(view);
                // Views are looked up once per row view and reused on later binds.
                tvQuestion = findViewById(R.id.tv_question);
                tvLastAnswer = findViewById(R.id.tv_last_answer);
                tvAnswerCount = findViewById(R.id.tv_answer_count);
            }
        }
    }
}
