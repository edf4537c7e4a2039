/*
 * Handles main-app login: onClick validates the two fields and calls login, which records the
 * username in the history and pops the page when the response succeeds. The history is a
 * newline-joined string in the default MMKV store under KEY_HISTORY; getHistoryAccounts reads it
 * and addHistoryAccount writes it, and RegisterFragment also calls the latter. Registration runs
 * as a fragment for result, and onFragmentResult closes this page too when it returns RESULT_OK.
 */
package com.sy277.app.core.view.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.kefu.KefuUtils;
import com.sy277.app.core.vm.user.UserViewModel;
import com.sy277.app.databinding.FragmentLoginBinding;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Main-app login with username (or bound phone) and password. The accounts that logged in here are
 * kept, most recent first, for the history button.
 */
public class LoginFragment extends BaseFragment<UserViewModel> implements View.OnClickListener {
    private static final String KEY_HISTORY = "LOGIN_HISTORY_ACCOUNTS";
    /**
     * The request code that onFragmentResult matches to pick out the register page's result.
     */
    private static final int REQUEST_REGISTER = 1001;

    private FragmentLoginBinding bd;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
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
    public void initView(Bundle savedInstanceState) {
        bd = FragmentLoginBinding.bind(getRootView());
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.denglu));
        bd.btnLogin.setOnClickListener(this);
        bd.btnRegister.setOnClickListener(this);
        bd.btnHistoryAccount.setOnClickListener(this);
        bd.btnForgetPassword.setOnClickListener(this);
        // Toggles the password between shown and masked; the cursor is moved back to the end
        // because changing the input type can reset it.
        bd.cbPasswordVisiblePhone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bd.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                bd.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            bd.etPassword.setSelection(bd.etPassword.getText().length());
        });
        // The newest account, first in the list, is prefilled; the history button is hidden when
        // there is none.
        List<String> accounts = getHistoryAccounts();
        if (!accounts.isEmpty()) {
            setUsername(accounts.get(0));
        }
        bd.btnHistoryAccount.setVisibility(accounts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Both fields are trimmed and checked in order, username first; the first empty
                // one shows its own hint as the message.
                String username = bd.etUsername.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.show(_mActivity, bd.etUsername.getHint());
                    return;
                }
                String password = bd.etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show(_mActivity, bd.etPassword.getHint());
                    return;
                }
                login(username, password);
                break;
            case R.id.btn_register:
                startForResult(new RegisterFragment(), REQUEST_REGISTER);
                break;
            case R.id.btn_history_account:
                showHistoryAccounts();
                break;
            case R.id.btn_forget_password:
                KefuUtils.INSTANCE.toKefu(_mActivity, true);
                break;
            default:
                break;
        }
    }

    private void login(final String username, String password) {
        if (mViewModel == null) return;
        mViewModel.login(username, password, new RequestCallback<UserInfoVo>() {
            // The loading dialog opens in onBefore and closes in onAfter, around the request.
            @Override
            public void onBefore() {
                super.onBefore();
                loading(getS(R.string.zhengzaidengludian));
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loadingComplete();
            }

            @Override
            public void onSuccess(UserInfoVo data) {
                if (data == null) return;
                // Success needs both an OK state and a non-null payload; only then is the trimmed
                // username saved as the newest history entry before the page closes.
                if (data.isStateOK() && data.getData() != null) {
                    ToastUtils.show(getS(R.string.dengluchenggong));
                    addHistoryAccount(username);
                    pop();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }

    /**
     * A registration logs the new account in, so this page closes too.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request code closes the page; any other result leaves it open.
        if (requestCode == REQUEST_REGISTER && resultCode == ISupportFragment.RESULT_OK) {
            pop();
        }
    }

    private void showHistoryAccounts() {
        // Read fresh from storage each time; the lambda indexes this same array, so which maps to
        // the tapped row.
        final String[] accounts = getHistoryAccounts().toArray(new String[0]);
        if (accounts.length == 0) return;
        new AlertDialog.Builder(_mActivity)
                .setTitle(getS(R.string.qingxuanzezhanghao))
                .setItems(accounts, (dialog, which) -> setUsername(accounts[which]))
                .create()
                .show();
    }

    private void setUsername(String username) {
        bd.etUsername.setText(username);
        bd.etUsername.setSelection(bd.etUsername.getText().length());
    }

    static List<String> getHistoryAccounts() {
        // An absent key gives the default "" and so an empty list. split drops trailing empty
        // strings, so "a\nb\n" reads as [a, b].
        String saved = MMKV.defaultMMKV().decodeString(KEY_HISTORY, "");
        List<String> accounts = new ArrayList<>();
        if (!TextUtils.isEmpty(saved)) {
            accounts.addAll(Arrays.asList(saved.split("\n")));
        }
        return accounts;
    }

    /**
     * Moves the name to the front without duplicates. With "a\nb\nc" stored, adding b removes its
     * first copy and stores "b\na\nc"; a new name d gives "d\na\nb\nc". remove(Object) matches by
     * equals.
     */
    static void addHistoryAccount(String username) {
        List<String> accounts = getHistoryAccounts();
        accounts.remove(username);
        accounts.add(0, username);
        MMKV.defaultMMKV().encode(KEY_HISTORY, TextUtils.join("\n", accounts));
    }
}
