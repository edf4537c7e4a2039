/*
 * Shows the user's account page in the coin section: a profile header plus entries that open other
 * screens inside a fragment-holder activity. onLazyInitView wires the click listeners once the
 * view first appears. onResume calls refreshUserInfo every time the fragment becomes visible, so
 * the header follows login changes. refreshUserInfo reads the UserInfoModel singleton and fills
 * the header either from the profile or with logged-out defaults. View lookups go through a
 * per-fragment cache that onDestroyView clears, so views from a destroyed layout are not reused.
 */
package com.sy277.app.appstore.coin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.bdtracker.UserInfoModel;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.kefu.FeedBackFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.core.view.setting.SettingManagerFragment;
import com.sy277.app.core.view.user.UserInfoFragment;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportActivity;

import org.jetbrains.annotations.Nullable;

public final class CoinMeFragment extends BaseFragment<CoinViewModel> {

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coin_me;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The success state is shown at once without waiting for data; the header is filled later,
        // in onResume.
        this.showSuccess();

        // Any lookup may return null while the fragment has no view, so each listener is attached
        // only when its view is found.
        TextView text = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tvMessage);
        if (text != null) {
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The message, feedback and coin-info entries open only when checkLogin
                    // passes; the settings entry below opens without that check.
                    if (checkLogin()) {
                        FragmentHolderActivity.startFragmentInActivity(getHostActivity(CoinMeFragment.this), new CoinMessageFragment());
                    }

                }
            });
        }
        TextView text2 = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tvFeedback);
        if (text2 != null) {
            text2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (checkLogin()) {
                        FragmentHolderActivity.startFragmentInActivity(getHostActivity(CoinMeFragment.this), new FeedBackFragment());
                    }

                }
            });
        }
        TextView text3 = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tvCoinInfo);
        if (text3 != null) {
            text3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (checkLogin()) {
                        FragmentHolderActivity.startFragmentInActivity(getHostActivity(CoinMeFragment.this), new CoinInfoListFragment());
                    }

                }
            });
        }
        TextView text4 = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tvSetting);
        if (text4 != null) {
            text4.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FragmentHolderActivity.startFragmentInActivity(getHostActivity(CoinMeFragment.this), new SettingManagerFragment());
                }
            });
        }
        View view = this._$_findCachedViewById(com.sy277.app.R.id.vUserAction);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The profile area opens the user info screen when logged in and the login
                    // screen otherwise, so it also serves as the login entry.
                    UserInfoModel userInfoModel = UserInfoModel.getInstance();
                    Intrinsics.checkExpressionValueIsNotNull(userInfoModel, "UserInfoModel.getInstance()");
                    if (userInfoModel.isLoggedIn()) {
                        FragmentHolderActivity.startFragmentInActivity(getHostActivity(CoinMeFragment.this), new UserInfoFragment());
                    } else {
                        FragmentHolderActivity.startFragmentInActivity(getHostActivity(CoinMeFragment.this), new LoginFragment());
                    }

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up a login or logout done in the screens opened from
        // this page.
        this.refreshUserInfo();
    }


    /**
     * There are three outcomes: logged out, logged in with no profile, and logged in with a
     * profile. The first two set the same defaults: the unbound-mobile text, not-logged-in name
     * texts, the logged-out icon, zero counts and a hidden arrow.
     */
    private void refreshUserInfo() {
        UserInfoModel userInfoModel = UserInfoModel.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(userInfoModel, "UserInfoModel.getInstance()");
        if (userInfoModel.isLoggedIn()) {
            UserInfoModel userInfoModel2 = UserInfoModel.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(userInfoModel2, "UserInfoModel.getInstance()");
            UserInfoVo.DataBean info = userInfoModel2.getUserInfo();
            // Logged in, but getUserInfo returned null, so the header is shown as if logged out.
            if (info == null) {
                TextView tvMobile = (TextView) _$_findCachedViewById(com.sy277.app.R.id.tvMobile);
                if (tvMobile != null) {
                    tvMobile.setText(this.getS(R.string.weibangding));
                }

                TextView tvUsername = (TextView) _$_findCachedViewById(com.sy277.app.R.id.tvUsername);
                if (tvUsername != null) {
                    tvUsername.setText(this.getS(R.string.weidenglu));
                }

                TextView tvNickname = (TextView) _$_findCachedViewById(com.sy277.app.R.id.tvNickname);
                if (tvNickname != null) {
                    tvNickname.setText(this.getS(R.string.weidenglu));
                }

                CircleImageView ivIcon = (CircleImageView) _$_findCachedViewById(com.sy277.app.R.id.ivIcon);
                if (ivIcon != null) {
                    ivIcon.setImageResource(R.mipmap.ic_user_un_login);
                }

                TextView tv1 = (TextView) _$_findCachedViewById(com.sy277.app.R.id.tv1);
                if (tv1 != null) {
                    tv1.setText("0");
                }

                TextView tv2 = (TextView) _$_findCachedViewById(com.sy277.app.R.id.tv2);
                if (tv2 != null) {
                    tv2.setText("0");
                }

                ImageView ivRight = (ImageView) _$_findCachedViewById(com.sy277.app.R.id.ivRight);
                if (ivRight != null) {
                    ivRight.setVisibility(View.GONE);
                }
            } else {
                // Glide loads the icon asynchronously and shows the logged-in default image while
                // loading and if loading fails.
                Glide.with(this).asBitmap().load(info.getUser_icon())
                        .error(R.mipmap.ic_user_login)
                        .placeholder(R.mipmap.ic_user_login)
                        .into((CircleImageView) _$_findCachedViewById(com.sy277.app.R.id.ivIcon));

                TextView tvUsername = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tvUsername);
                if (tvUsername != null) {
                    // A null username becomes empty text after the label, so the literal text
                    // "null" never shows.
                    tvUsername.setText(this.getS(R.string.yonghumingmao) + (info.getUsername() == null ? "" : info.getUsername()));
                }

                TextView tvNickname = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tvNickname);
                if (tvNickname != null) {
                    // Example: nickname "Tom" gives "Tom," followed by the greeting string; a null
                    // nickname leaves only the comma and the greeting.
                    tvNickname.setText((info.getUser_nickname() == null ? "" : info.getUser_nickname()) + ',' + this.getS(R.string.ninhao));
                }

                // The local names here differ from the view ids: tv1 holds tvMobile, tv2 holds tv1
                // and tv3 holds tv2.
                TextView tv1 = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tvMobile);
                if (tv1 != null) {
                    // A null or empty mobile shows the combined bound-mobile/unbound label;
                    // otherwise the label is followed by the number.
                    tv1.setText(!TextUtils.isEmpty(info.getMobile()) ? this.getS(R.string.bangdingshoujimao) + info.getMobile() : this.getS(R.string.bangdingshoujimaoweibangding));
                }

                TextView tv2 = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tv1);
                if (tv2 != null) {
                    // Both counters, tv1 here and tv2 below, show the same integral value.
                    tv2.setText(String.valueOf(info.getIntegral()));
                }

                TextView tv3 = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tv2);
                if (tv3 != null) {
                    tv3.setText(String.valueOf(info.getIntegral()));
                }

                ImageView ivRight = (ImageView) this._$_findCachedViewById(com.sy277.app.R.id.ivRight);
                if (ivRight != null) {
                    // The arrow is visible only when a profile has been loaded.
                    ivRight.setVisibility(View.VISIBLE);
                }
            }
        } else {

            TextView tvMobile = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tvMobile);
            if (tvMobile != null) {
                tvMobile.setText(this.getS(R.string.weibangding));
            }

            TextView tvUsername = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tvUsername);
            if (tvUsername != null) {
                tvUsername.setText(this.getS(R.string.weidenglu));
            }

            TextView tvNickname = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tvNickname);
            if (tvNickname != null) {
                tvNickname.setText(this.getS(R.string.weidenglu));
            }

            CircleImageView ivIcon = (CircleImageView) this._$_findCachedViewById(com.sy277.app.R.id.ivIcon);
            if (ivIcon != null) {
                ivIcon.setImageResource(R.mipmap.ic_user_un_login);
            }

            TextView tv3 = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tv1);
            if (tv3 != null) {
                tv3.setText("0");
            }

            TextView tv4 = (TextView) this._$_findCachedViewById(com.sy277.app.R.id.tv2);
            if (tv4 != null) {
                tv4.setText("0");
            }

            ImageView ivRight = (ImageView) this._$_findCachedViewById(com.sy277.app.R.id.ivRight);
            if (ivRight != null) {
                ivRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Emptying the map makes the next lookup search the current view tree again.
     */
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    private HashMap viewCache;

    /**
     * Returns null without caching when the fragment has no view yet or its view was destroyed, so
     * a later call can still find and cache the view.
     */
    public View _$_findCachedViewById(final int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View result = (View) this.viewCache.get(i);
        if (result == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }

            result = view.findViewById(i);
            this.viewCache.put(i, result);
        }

        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops the cache from returning views of the old
        // layout once the view is recreated.
        this._$_clearFindViewByIdCache();
    }

    /**
     * Static accessor that the anonymous listeners use to reach the host activity field
     * _mActivity.
     */
    public static final SupportActivity getHostActivity(CoinMeFragment $this) {
        return $this._mActivity;
    }
}
