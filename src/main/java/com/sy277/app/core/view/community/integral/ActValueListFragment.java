/*
 * Shows the vitality count of the user held in UserInfoModel, with no request; when there is no
 * user it shows 0. The value is set once in initView, so it does not change while the page stays
 * open.
 */
package com.sy277.app.core.view.community.integral;

import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.bdtracker.UserInfoModel;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.user.UserInfoVo;

/**
 * The user's vitality (火力值) page: the vitality the user has.
 */
public class ActValueListFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_act_value;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.huolizhi));
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        TextView tvActValue = (TextView) findViewById(R.id.tv_act_value);
        // The count follows the label: an act_num of 35 shows as the huolizhimao text followed by
        // 35.
        tvActValue.setText(getS(R.string.huolizhimao) + (user != null ? user.getAct_num() : 0));
    }
}
