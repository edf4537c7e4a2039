/*
 * Lets the user pick a game and returns it to the fragment that opened this screen. Two lists
 * share one layout: the default list, loaded at start with an empty keyword, and a search list
 * that replaces it while a non-blank keyword is searched. Both are filled by load, which requests
 * up to 100 games from the audit_trade_games api in one page. A tap in either list goes through
 * choose, which sets the gameid and gamename result and pops.
 */
package com.sy277.app.appstore.audit.view.transaction.sell;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.appstore.audit.data.model.game.AuditGameListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.view.transaction.holder.AuditSearchGameItemHolder;
import com.sy277.app.appstore.audit.view.transaction.holder.AuditTradeChooseGameItemHolder;
import com.sy277.app.appstore.audit.vm.game.AuditGameViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;

import java.util.TreeMap;

/**
 * 选择游戏: the games the user has sub-accounts in, and a search by name; a tap returns the game.
 */
public class AuditTransactionChooseGameFragment extends BaseFragment<AuditGameViewModel> {

    private BaseRecyclerAdapter gameAdapter;
    private BaseRecyclerAdapter searchAdapter;
    private XRecyclerView gameList;
    private RecyclerView searchList;
    private EditText searchEdit;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_transaction_search;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        findViewById(R.id.ic_actionbar_back).setOnClickListener(v -> pop());
        searchEdit = findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // The shared search layout's history block is hidden; this screen keeps no history.
        findViewById(R.id.ll_search_history).setVisibility(View.GONE);

        gameList = findViewById(R.id.xRecyclerView);
        gameList.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The default list comes from one fixed request, so neither refresh nor load-more is
        // enabled.
        gameList.setPullRefreshEnabled(false);
        gameList.setLoadingMoreEnabled(false);
        gameAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(AuditGameInfoVo.class, new AuditTradeChooseGameItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        gameList.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener((view, position, data) -> choose(data));

        searchList = findViewById(R.id.RecyclerView);
        searchList.setLayoutManager(new LinearLayoutManager(_mActivity));
        searchAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(AuditGameInfoVo.class, new AuditSearchGameItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        searchList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((view, position, data) -> choose(data));
        // The search list stays hidden until a keyword is searched.
        searchList.setVisibility(View.GONE);

        load("", gameAdapter);
    }

    private void search() {
        String keyword = searchEdit.getText().toString().trim();
        // The keyword is trimmed, so an all-space entry counts as empty: the default list comes
        // back with its earlier rows and no request is made.
        boolean searching = !TextUtils.isEmpty(keyword);
        searchList.setVisibility(searching ? View.VISIBLE : View.GONE);
        gameList.setVisibility(searching ? View.GONE : View.VISIBLE);
        if (searching) {
            load(keyword, searchAdapter);
        }
    }

    /**
     * The adapter to fill is passed in, so the same request code serves both lists.
     */
    private void load(String keyword, BaseRecyclerAdapter adapter) {
        if (mViewModel == null) return;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_trade_games");
        params.put("keyword", keyword);
        // Page 1 with size 100: only the first 100 matches are shown and no later page is
        // requested.
        mViewModel.getGameList(params, 1, 100, new RequestCallback<AuditGameListVo>() {
            @Override
            public void onSuccess(AuditGameListVo data) {
                // On a non-OK state the adapter keeps its old rows.
                if (!data.isStateOK()) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                adapter.clear();
                // A null data list leaves the adapter empty after the clear.
                if (data.getData() != null) {
                    adapter.addAllData(data.getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void choose(Object data) {
        if (data instanceof AuditGameInfoVo) {
            AuditGameInfoVo game = (AuditGameInfoVo) data;
            // The opener has to read gameid as an int and gamename as a string under these keys.
            Bundle result = new Bundle();
            result.putInt("gameid", game.getGameid());
            result.putString("gamename", game.getGamename());
            setFragmentResult(RESULT_OK, result);
            // The keyboard is hidden before popping so it is not left open after this screen
            // closes.
            hideSoftInput();
            pop();
        }
    }
}
