/*
 * Collects the fields of an account sale and submits them through AuditTransactionViewModel. The
 * game and the xh are picked on two child pages opened with startForResult, and their results come
 * back through onFragmentResult under REQUEST_GAME and REQUEST_XH. Title, description and
 * secondary password are typed into dialogs, while server and price are edited in place, and the
 * price field recomputes the payout on every change. submit checks the required fields in a fixed
 * order, sends everything as one parameter map and leaves the page on success.
 */
package com.sy277.app.appstore.audit.view.transaction.sell;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.vm.transaction.AuditTransactionViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;

import java.util.Locale;
import java.util.TreeMap;

/**
 * 出售账号: the game and sub-account (chosen on their pages), server, price, title, description and
 * secondary password, submitted for review.
 */
public class AuditTransactionSellFragment extends BaseFragment<AuditTransactionViewModel> implements View.OnClickListener {
    /**
     * Request codes that tell the results of the two child pages apart in onFragmentResult.
     */
    private static final int REQUEST_GAME = 1001;
    private static final int REQUEST_XH = 1002;

    /**
     * 0 means no game has been chosen yet; the xh picker and submit both refuse to go on while it
     * is 0.
     */
    private int gameid;
    /**
     * 0 means no xh has been chosen; it is reset to 0 whenever a different game is picked.
     */
    private int xhId;
    private TextView gameNameText, xhNameText, gotGoldText, titleText, descriptionText, passwordText;
    private EditText serverEdit, priceEdit;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_transaction_sell;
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
        initActionBackBarAndTitle(getS(R.string.chushouzhanghao));
        gameNameText = findViewById(R.id.tv_transaction_gamename);
        xhNameText = findViewById(R.id.tv_transaction_xh_name);
        gotGoldText = findViewById(R.id.tv_transaction_got_gold);
        titleText = findViewById(R.id.tv_transaction_title);
        descriptionText = findViewById(R.id.tv_transaction_description);
        passwordText = findViewById(R.id.tv_transaction_secondary_password);
        serverEdit = findViewById(R.id.et_transaction_game_server);
        priceEdit = findViewById(R.id.et_transaction_price);
        // The thumbnail list in this layout is hidden and never filled on this page.
        findViewById(R.id.recyclerView_thumbnail).setVisibility(View.GONE);
        for (int id : new int[]{R.id.ll_add_game, R.id.ll_add_xh_name, R.id.ll_write_title,
                R.id.ll_write_description, R.id.ll_write_secondary_password, R.id.btn_confirm_sell}) {
            findViewById(id).setOnClickListener(this);
        }
        // Only afterTextChanged does any work, so the payout follows every edit of the price.
        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showGotGold();
            }
        });
    }

    /**
     * What the seller gets: the price less the 5% fee.
     */
    private void showGotGold() {
        try {
            // Example: "100" gives 95.00 and "20" gives 19.00, and Locale.US keeps the decimal
            // separator a dot. Empty or non-numeric text throws NumberFormatException, which
            // clears the payout.
            float price = Float.parseFloat(priceEdit.getText().toString().trim());
            gotGoldText.setText(String.format(Locale.US, "%.2f", price * 0.95f));
        } catch (NumberFormatException e) {
            gotGoldText.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_add_game) {
            startForResult(new AuditTransactionChooseGameFragment(), REQUEST_GAME);
        } else if (id == R.id.ll_add_xh_name) {
            // The xh list depends on the game, so the picker cannot open before a game is chosen;
            // xhId is passed along so the picker can mark the current choice.
            if (gameid == 0) {
                ToastUtils.show(_mActivity, getS(R.string.qingxianxuanzeyouxi));
                return;
            }
            startForResult(AuditTransactionChooseXhFragment.newInstance(gameid, xhId), REQUEST_XH);
        } else if (id == R.id.ll_write_title) {
            input(titleText);
        } else if (id == R.id.ll_write_description) {
            input(descriptionText);
        } else if (id == R.id.ll_write_secondary_password) {
            input(passwordText);
        } else if (id == R.id.btn_confirm_sell) {
            submit();
        }
    }

    /**
     * Opens a dialog prefilled with the target's text; confirming writes the trimmed input back,
     * and cancelling leaves the target unchanged.
     */
    private void input(TextView target) {
        EditText editText = new EditText(_mActivity);
        editText.setText(target.getText());
        new AlertDialog.Builder(_mActivity)
                .setView(editText)
                .setPositiveButton(getS(R.string.queding), (dialog, which) -> target.setText(editText.getText().toString().trim()))
                .setNegativeButton(getS(R.string.quxiao), null)
                .show();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_GAME) {
            // The old xh belongs to the previous game, so it is dropped when the id differs, which
            // is why the comparison runs before the assignment. Example: with game 5 and xh 12
            // chosen, picking game 7 sets xhId to 0 and clears the name, while picking game 5
            // again keeps xh 12.
            if (gameid != data.getInt("gameid")) {
                xhId = 0;
                xhNameText.setText("");
            }
            gameid = data.getInt("gameid");
            gameNameText.setText(data.getString("gamename"));
        } else if (requestCode == REQUEST_XH) {
            xhId = data.getInt("xh_id");
            xhNameText.setText(data.getString("xh_showname"));
        }
    }

    /**
     * Stops at the first missing field in the order game, xh, server, price, title, and shows a
     * toast for that field; server and price use their hint text as the message. Description and
     * secondary password may be left empty.
     */
    private void submit() {
        if (gameid == 0) {
            ToastUtils.show(_mActivity, getS(R.string.qingxianxuanzeyouxi));
            return;
        }
        if (xhId == 0) {
            ToastUtils.show(_mActivity, getS(R.string.qingxuanzexiaohao));
            return;
        }
        String server = serverEdit.getText().toString().trim();
        if (TextUtils.isEmpty(server)) {
            ToastUtils.show(_mActivity, serverEdit.getHint());
            return;
        }
        String price = priceEdit.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(_mActivity, priceEdit.getHint());
            return;
        }
        String title = titleText.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(_mActivity, getS(R.string.qingtianxieshangpinbiaoti));
            return;
        }
        // Without a view model nothing is sent and no message is shown.
        if (mViewModel == null) return;
        // The TreeMap keeps the keys in sorted order; the price goes out as the trimmed text the
        // user typed, not as the parsed number.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("gameid", String.valueOf(gameid));
        params.put("xh_id", String.valueOf(xhId));
        params.put("server_info", server);
        params.put("goods_price", price);
        params.put("goods_title", title);
        params.put("goods_description", descriptionText.getText().toString().trim());
        params.put("xh_passwd", passwordText.getText().toString().trim());
        mViewModel.uploadInfo(params, new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                // Only a successful state leaves the page; otherwise the server message is shown
                // and every field stays filled.
                if (data.isStateOK()) {
                    ToastUtils.show(_mActivity, getS(R.string.tijiaochenggongdengdaishenhe));
                    pop();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }
}
