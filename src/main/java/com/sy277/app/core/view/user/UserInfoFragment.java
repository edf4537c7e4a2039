/*
 * Shows the session's user from UserInfoModel and lets them edit the nickname, open the phone,
 * password and certification pages, or log out. initView binds the views and wires the clicks. It
 * redraws on each USER_INFO_UPDATED post for as long as the view lives, draws the stored user at
 * once, and then asks the view model to refresh it. A nickname edit goes from a QMUI input dialog
 * through modifyNickname to UserViewModel, and the result is reported only by toast.
 */
package com.sy277.app.core.view.user;

import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.EventKeys;
import com.game277.btgame.R;
import com.mvvm.event.LiveBus;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.vm.user.UserViewModel;
import com.sy277.app.databinding.FragmentUserInfoBinding;

/**
 * The logged-in user's profile: account, nickname (editable), portrait, bound phone, real-name
 * state, and the ways to bind a phone, change the password, certify and log out.
 */
public class UserInfoFragment extends BaseFragment<UserViewModel> {
    /**
     * View binding of fragment_user_info, set at the start of initView. showUser and every click
     * lambda read it, so none of them may run before initView.
     */
    private FragmentUserInfoBinding bd;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_info;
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
        bd = FragmentUserInfoBinding.bind(getRootView());
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.gerenziliao));
        bd.llUserNickname.setOnClickListener(v -> showNicknameDialog());
        bd.llBindPhone.setOnClickListener(v -> start(new BindPhoneFragment()));
        bd.llModify.setOnClickListener(v -> start(new ModifyPasswordFragment()));
        bd.llRealNameSystem.setOnClickListener(v -> {
            UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
            // Opens certification only for a stored user with no ID card. A certified user, or no
            // user at all, gets no reaction to the tap.
            if (user != null && TextUtils.isEmpty(user.getIdcard())) {
                start(new CertificationFragment());
            }
        });
        bd.btnLogout.setOnClickListener(v -> {
            // The session is cleared before the page is popped, so the page underneath already
            // sees the user as logged out.
            UserInfoModel.getInstance().logout();
            pop();
        });
        // The posted user is ignored because showUser re-reads the session, so the screen always
        // shows the stored user. The observer is tied to the view lifecycle and stops when the
        // view is destroyed.
        LiveBus.getDefault().<UserInfoVo.DataBean>subscribe(EventKeys.USER_INFO_UPDATED).observe(getViewLifecycleOwner(), user -> showUser());
        // Draws what the session holds now, before the refresh below answers.
        showUser();
        if (mViewModel != null) {
            mViewModel.refreshUserData();
        }
    }

    private void showUser() {
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // With no session user, the views keep their layout defaults.
        if (user == null) return;
        Glide.with(this).load(user.getUser_icon()).placeholder(R.mipmap.ic_user_login)
                .error(R.mipmap.ic_user_login).into(bd.ivUserPortrait);
        bd.tvUserAccount.setText(user.getUsername());
        bd.tvUserNickname.setText(user.getUser_nickname());
        // An empty or null mobile shows weibangding instead of a blank. Any other value is shown
        // as is.
        bd.tvBindPhone.setText(TextUtils.isEmpty(user.getMobile()) ? getS(R.string.weibangding) : user.getMobile());
        bd.tvRealNameSystem.setText(getS(TextUtils.isEmpty(user.getIdcard()) ? R.string.weirenzheng : R.string.yirenzheng));
    }

    private void showNicknameDialog() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(_mActivity);
        builder.setTitle(getS(R.string.xiugainicheng))
                .setPlaceholder(getS(R.string.qingshurunicheng))
                .addAction(getS(R.string.quxiao), (dialog, index) -> dialog.dismiss())
                .addAction(getS(R.string.queding), (dialog, index) -> {
                    String nickname = builder.getEditText().getText().toString().trim();
                    // The check comes after trim, so "  " counts as empty. It shows a toast and
                    // keeps the dialog open, because dismiss is only reached past this check.
                    if (TextUtils.isEmpty(nickname)) {
                        ToastUtils.show(_mActivity, getS(R.string.qingshurunicheng));
                        return;
                    }
                    dialog.dismiss();
                    modifyNickname(nickname);
                })
                .show();
    }

    private void modifyNickname(String nickname) {
        if (mViewModel == null) return;
        mViewModel.modifyNickname(nickname, new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                // A null answer is dropped silently. Success only toasts; the shown nickname
                // changes only when showUser runs again.
                if (data == null) return;
                if (data.isStateOK()) {
                    ToastUtils.show(getS(R.string.xiugaichenggong));
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }
}
