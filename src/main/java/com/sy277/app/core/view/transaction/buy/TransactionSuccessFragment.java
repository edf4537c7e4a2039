/*
 * Shows the page after a successful purchase, built from a game id and a game type passed as
 * string arguments. The check-game button opens that game's detail page. The finish button hands
 * RESULT_OK back to the page that started this one and then closes this page.
 */
package com.sy277.app.core.view.transaction.buy;

import android.os.Bundle;
import android.text.TextUtils;

import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;

/**
 * 交易市场 - 购买成功: the bought account is the user's now. "查看游戏" opens the good's game, "完成"
 * reports RESULT_OK to the purchase page (which then closes too).
 */
public class TransactionSuccessFragment extends BaseFragment {
    /**
     * Null when the fragment was made without arguments; the check-game button then does nothing.
     */
    private String gameid;
    private String game_type;

    public static TransactionSuccessFragment newInstance(String gameid, String game_type) {
        TransactionSuccessFragment fragment = new TransactionSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameid", gameid);
        bundle.putString("game_type", game_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_success;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments both fields stay null, and only the finish button has an effect.
        if (getArguments() != null) {
            gameid = getArguments().getString("gameid");
            game_type = getArguments().getString("game_type");
        }
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.goumaichenggong));
        showSuccess();
        findViewById(R.id.btn_check_game).setOnClickListener(v -> {
            // An empty or null game id skips the click entirely.
            if (!TextUtils.isEmpty(gameid)) {
                // An empty or null type falls back to 1, so gameid "123" with game_type "" opens
                // goGameDetail(123, 1).
                goGameDetail(Integer.parseInt(gameid), TextUtils.isEmpty(game_type) ? 1 : Integer.parseInt(game_type));
            }
        });
        findViewById(R.id.btn_finish).setOnClickListener(v -> {
            // The result carries no bundle; the receiver gets only the RESULT_OK code before this
            // page is popped.
            setFragmentResult(RESULT_OK, null);
            pop();
        });
    }
}
