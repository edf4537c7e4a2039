/*
 * Shows the coin reward screen, where three radio buttons get check-state styling built in code
 * and the checked one picks which of three adapters fills a shared RecyclerView. All three
 * adapters are built once over the same list of twelve empty strings, and the power adapter is
 * shown first. Views are found through a per-fragment id cache that onDestroyView clears, so
 * lookups after the view is recreated do not return views of the old layout.
 */
package com.sy277.app.appstore.coin;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 积分奖励
 */
public final class CoinRewardFragment extends BaseFragment<CoinViewModel> {
    private HashMap<Integer, View> viewCache;

   /**
    * Styles one radio button: color_666666 text on a color_dddddd background when unchecked, white
    * text on a color_5380FD background when checked, with a corner radius of 13 scaled by density.
    */
   private void setSelector(RadioButton rb){
       // ColorStateList takes the first row whose states all match, so the empty row must come
       // last as the fallback. A checked, enabled button gets white, while a checked but disabled
       // one falls through to color_666666.
       ColorStateList textColorStateList = new ColorStateList(new int[][]{
               new int[]{android.R.attr.state_checked,android.R.attr.state_enabled}
               ,new int[]{}
       },new int[]{
               ContextCompat.getColor(_mActivity,R.color.white)
               ,ContextCompat.getColor(_mActivity,R.color.color_666666)
       });

       rb.setTextColor(textColorStateList);

      StateListDrawable selector= new StateListDrawable();
      GradientDrawable drawable=new GradientDrawable();
      drawable.setCornerRadius(13*density);
      drawable.setColor(ContextCompat.getColor(_mActivity,R.color.color_dddddd));
      GradientDrawable drawable1=new GradientDrawable();
      drawable1.setCornerRadius(13*density);
      drawable1.setColor(ContextCompat.getColor(_mActivity,R.color.color_5380FD));
      // Each state set names either checked or not checked, so exactly one drawable matches any
      // state whatever the order of these two lines.
      selector.addState(new int[]{android.R.attr.state_checked},drawable1);
      selector.addState(new int[]{-android.R.attr.state_checked},drawable);
      rb.setBackground(selector);
   }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coin_reward;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    protected boolean isHiddenStatusBar() {
        return false;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
      RadioButton rbPower = (RadioButton) _$_findCachedViewById(R.id.rbPower);
      setSelector(rbPower);
      RadioButton rbLevel = (RadioButton) _$_findCachedViewById(R.id.rbLevel);
      setSelector(rbLevel);
      RadioButton rbTask = (RadioButton) _$_findCachedViewById(R.id.rbTask);
      setSelector(rbTask);

        // Each tab gets twelve placeholder rows from one shared list of empty strings.
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            data.add("");
        }
        PowerAdapter powerAdapter = new PowerAdapter(R.layout.item_coin_power, data);
        LevelAdapter levelAdapter = new LevelAdapter(R.layout.item_coin_level, data);
        TaskAdapter taskAdapter = new TaskAdapter(R.layout.item_coin_task, data);
        RecyclerView rlv = (RecyclerView) _$_findCachedViewById(R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rlv.setAdapter(powerAdapter);

        RadioGroup rg = (RadioGroup) _$_findCachedViewById(R.id.rg);
        // Swapping the adapter on the same RecyclerView replaces the whole list. An id other than
        // the three buttons leaves the current adapter in place.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbPower:
                    rlv.setAdapter(powerAdapter);
                    break;
                case R.id.rbLevel:
                    rlv.setAdapter(levelAdapter);
                    break;
                case R.id.rbTask:
                    rlv.setAdapter(taskAdapter);
                    break;
            }
        });

        showSuccess();
    }

    @Nullable
    @Override
    public Void getStateEventKey() {
        return null;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Looks up a view of the fragment's layout, caching the result by id.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // With no fragment view yet, nothing is cached and null is returned. A missing id caches
        // null, which reads back the same as a miss, so that id is looked up again on every call.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here means a later onLazyInitView or lookup finds views of the new layout
        // instead of the torn-down one.
        _$_clearFindViewByIdCache();
    }
}
