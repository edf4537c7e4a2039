/*
 * Binds the question-and-answer summary row of a game detail list through view binding. The holder
 * supplies the layout and creates a VHolder that binds it. onBindViewHolder fills two summary
 * lines from the item's p and q counts and wires the ask button, which opens the question list
 * screen for the item's gameid. When the row's view was null, the binding is null and binding does
 * nothing.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import kotlin.text.StringsKt;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.qa.GameQaCollListFragment;
import com.sy277.app.databinding.ItemDetailQaBinding;
import com.sy277.app.utils.CommonUtils;
import com.sy277.app1.model.game.GameQaVo;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 提问回答区域
 */
public final class GameQaItemHolder extends AbsItemHolder<GameQaVo, GameQaItemHolder.VHolder> {
    /**
     * Screen density read once when the holder is built and kept for its lifetime; getDensity
     * exposes it.
     */
    private final float density;

    public GameQaItemHolder(@Nullable Context context) {
        super(context);
        density = ScreenUtils.getScreenDensity();
    }

    public final float getDensity() {
        return density;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable android.view.View itemView) {
        return new VHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull final GameQaVo item) {
        // Null when VHolder was given a null view; the whole bind is then skipped and the row
        // keeps whatever it showed before.
        ItemDetailQaBinding bd = holder.getBd();
        if (bd != null) {
            // A p of zero shows one fixed prompt string; any other value ends with a different
            // fixed string set on the same view.
            if (item.getP() == 0) {
                TextView tvUserCountPlayedGame = bd.tvUserCountPlayedGame;
                tvUserCountPlayedGame.setText(getS(R.string.youxihaobuhaowanwenwendajiaba));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(getS(R.string.you3));
                int length = sb.toString().length();
                sb.append(item.getPs());
                int length1 = sb.toString().length();
                sb.append(getS(R.string.renwanguogaiyouxi));

                SpannableString spannableString = new SpannableString(sb.toString());
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA200")), length, length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                if (StringsKt.endsWith(item.getPs(), getS(R.string.wan4), false)) {
                    spannableString.setSpan(new AbsoluteSizeSpan((int) (17 * density)), length, length1 - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new AbsoluteSizeSpan((int) (17 * density)), length, length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                TextView tvUserCountPlayedGame = bd.tvUserCountPlayedGame;
                tvUserCountPlayedGame.setText(getS(R.string.wanjiawendaqu));
            }
            //答案部分
            if (item.getQ() == 0) {
                // With no questions (q of 0) a fixed invitation string is shown instead of counts.
                TextView tvQuestionCountSolved = bd.tvQuestionCountSolved;
                tvQuestionCountSolved.setText(getS(R.string.youxihaobuhaowanzenmewanganjingqingjiaodashenba));
            } else {
                TextView tvQuestionCountSolved = bd.tvQuestionCountSolved;
                // Fills the string_game_solved_count resource with q and a, each passed through
                // CommonUtils.formatCount, then renders it with Html.fromHtml so markup in the
                // resource shows as styling rather than as literal tags.
                String str = mContext.getResources().getString(R.string.string_game_solved_count, CommonUtils.formatCount(item.getQ()), CommonUtils.formatCount(item.getA()));
                tvQuestionCountSolved.setText(Html.fromHtml(str));
            }
            //提问按钮
            bd.tvAskQuestions.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // A new listener is set on every bind and captures this item, so a recycled
                    // row always opens the question list for the game it now shows.
                    FragmentHolderActivity.startFragmentInActivity((Context) mContext, (SupportFragment) GameQaCollListFragment.newInstance(item.getGameid()));
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_detail_qa;
    }

    /**
     * Holds only the generated binding for item_detail_qa; callers must null-check it.
     */
    public final static class VHolder extends AbsHolder {
        @Nullable
        private final ItemDetailQaBinding bd;

        @Nullable
        public final ItemDetailQaBinding getBd() {
            return bd;
        }

        public VHolder(@Nullable View view) {
            super(view);
            // The binding is created once per view here, so child lookups are not repeated on each
            // bind.
            bd = view != null ? ItemDetailQaBinding.bind(view) : null;
        }
    }
}
