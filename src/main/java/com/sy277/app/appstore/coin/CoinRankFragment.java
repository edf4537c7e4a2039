/*
 * Builds a ranking screen where two radio tabs swap one RecyclerView between a level-rank adapter
 * and a power-rank adapter, and set a header text to match. onLazyInitView styles both tabs, fills
 * both adapters from the same list of twelve empty strings, shows the power adapter first and then
 * listens on the radio group. Views are fetched through an id-to-view cache that is filled on
 * demand and emptied in onDestroyView.
 */
package com.sy277.app.appstore.coin;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game277.btgame.R;
import com.sy277.app.R.id;
import com.sy277.app.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CoinRankFragment extends BaseFragment<CoinViewModel> {
   /**
    * Maps view ids to views; it stays null until the first lookup creates it.
    */
   private HashMap cachedViews;

   // Rounded tab background and text colour that switch with the checked state
   private final void setSelector(RadioButton button) {
      // ColorStateList picks the first state set that matches, so checked and enabled gives white
      // text, and the empty set catches every other state and gives grey.
      ColorStateList textColors = new ColorStateList(new int[][] {{android.R.attr.state_checked, android.R.attr.state_enabled}, new int[0]}, new int[]{ContextCompat.getColor(this._mActivity, R.color.white), ContextCompat.getColor(this._mActivity, R.color.color_666666)});
      button.setTextColor(textColors);
      StateListDrawable background = new StateListDrawable();
      GradientDrawable uncheckedDrawable = new GradientDrawable();
      float screenDensity = this.density;
      // The 13 is scaled by screen density to get pixels, e.g. 13 × 3.0 = 39 px on a density-3
      // screen.
      float radius = 13;
      uncheckedDrawable.setCornerRadius(screenDensity * radius);
      uncheckedDrawable.setColor(ContextCompat.getColor(this._mActivity, R.color.color_dddddd));
      GradientDrawable checkedDrawable = new GradientDrawable();
      checkedDrawable.setCornerRadius(radius * density);
      checkedDrawable.setColor(ContextCompat.getColor(this._mActivity, R.color.color_5380FD));
      // The checked state is added first and the explicitly unchecked state second, so each state
      // matches exactly one drawable.
      background.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
      background.addState(new int[]{-android.R.attr.state_checked}, uncheckedDrawable);
      button.setBackground(background);
   }

   /**
    * Emptying the map makes later lookups search the current view hierarchy instead of returning
    * views from a destroyed one.
    */
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this.cachedViews;
      if (cache != null) {
         cache.clear();
      }

   }

   // Looks a view up once and keeps it for later calls
   public View _$_findCachedViewById(int id) {
      if (this.cachedViews == null) {
         this.cachedViews = new HashMap();
      }

      // A null stored for a missing id reads back as null, so that id is searched again on the
      // next call.
      View cached = (View)this.cachedViews.get(id);
      View result = cached;
      if (cached == null) {
         View root = this.getView();
         if (root != null) {
            result = root.findViewById(id);
            this.cachedViews.put(id, result);
         } else {
            // With no root view, null is returned and nothing is cached, so a later call after the
            // view exists still does the lookup.
            result = null;
         }
      }

      return result;
   }

   @Override
   public int getContentResId() {
      return R.id.ll_content_layout;
   }

   @Override
   public int getLayoutResId() {
      return R.layout.fragment_coin_game_rank;
   }

   @Override
   @Nullable
   public Void getStateEventKey() {
      return null;
   }

   @Override
   protected boolean isHiddenStatusBar() {
      return false;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache is cleared after the base class tears down, so a recreated view never gets views
      // from the old hierarchy.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onLazyInitView(@Nullable Bundle bundle) {
      super.onLazyInitView(bundle);
      RadioButton radioButton = (RadioButton)this._$_findCachedViewById(id.rbPower);
      this.setSelector(radioButton);
      radioButton = (RadioButton)this._$_findCachedViewById(id.rbLevel);
      this.setSelector(radioButton);
      // Twelve blank rows; both adapters get this same list instance.
      List<String> items = new ArrayList<>();

      for(int i = 0; i < 12; ++i) {
         items.add("");
      }

      final LeveRanklAdapter levelAdapter = new LeveRanklAdapter(R.layout.item_coin_rank_level, items);
      final PowerRankAdapter powerAdapter = new PowerRankAdapter(R.layout.item_coin_rank_power, items);
      RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(id.rlv);
      // The layout manager is set once; swapping adapters later keeps it.
      recyclerView.setLayoutManager(new LinearLayoutManager(this._mActivity));
      RecyclerView rankList = (RecyclerView)this._$_findCachedViewById(id.rlv);
      // The power list is shown before any tab change arrives.
      rankList.setAdapter(powerAdapter);
      ((RadioGroup)this._$_findCachedViewById(id.rg)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any id other than the two tabs leaves the header and the adapter as they are.
            switch(checkedId) {
            case R.id.rbLevel: {
               TextView titleView = (TextView)CoinRankFragment.this._$_findCachedViewById(id.tvText);
               // The header text comes from a string resource, so it follows the app's language.
               titleView.setText(CoinRankFragment.this.getS(R.string.dengji));
               RecyclerView listView = (RecyclerView)CoinRankFragment.this._$_findCachedViewById(id.rlv);
               listView.setAdapter(levelAdapter);
               break;
            }
            case R.id.rbPower: {
               TextView titleView = (TextView)CoinRankFragment.this._$_findCachedViewById(id.tvText);
               titleView.setText(CoinRankFragment.this.getS(R.string.zhanli));
               RecyclerView listView = (RecyclerView)CoinRankFragment.this._$_findCachedViewById(id.rlv);
               listView.setAdapter(powerAdapter);
               break;
            }
            default:
               break;
            }

         }
      });
      // Runs only after the tabs, both adapters and the listener are in place.
      this.showSuccess();
   }
}
