/*
 * Builds the task-center screen: a pull-to-refresh list whose header shows the cached user
 * profile, an optional ad image and a fixed row of three shortcut cells, followed by task rows and
 * trial-game rows. initView binds the views, draws the header from UserInfoModel's cached user,
 * then calls initData, which requests the task status and the user info in parallel. A successful
 * status response clears mAdapter and refills it in a fixed order; a successful user-info response
 * redraws the header. Task taps dispatch on TaskInfoVo ids, either navigating or opening a tip
 * dialog whose button flags choose a follow-up screen. The start and startForResult overrides
 * decide where every new screen opens, depending on whether the host is MainActivity or a
 * SupportFragment parent.
 */
package com.sy277.app.core.view.community.task;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bytedance.bdtracker.ShareSwitch;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bytedance.bdtracker.ContentDialog;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.bdtracker.DensityUtils;
import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.EventKeys;
import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.community.task.TaskInfoVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;
import com.sy277.app.core.data.model.community.task.TaskStatusVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.integral.ActValueListFragment;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app.core.view.community.integral.IntegralDetailFragment;
import com.sy277.app.core.view.community.qa.UserQaCollapsingCenterFragment;
import com.sy277.app.core.view.community.task.holder.TaskItemHolder;
import com.sy277.app.core.view.community.task.holder.TaskTryGameItemHolder;
import com.sy277.app.core.view.community.user.CommunityUserFragment;
import com.sy277.app.core.view.invite.InviteFriendFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.tryplay.TryGameDetailFragment;
import com.sy277.app.core.view.tryplay.TryGamePlayListFragment;
import com.sy277.app.core.view.user.welfare.GameWelfareFragment;
import com.sy277.app.core.vm.community.task.TaskViewModel;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.widget.imageview.ClipRoundImageView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 任务中心
 */
public class TaskCenterFragment extends BaseFragment<TaskViewModel>
        implements View.OnClickListener {
    /**
     * Top app bar container, shown only when the fragment was created with isContainsStatus true.
     */
    private LinearLayout mLlContentAppbar;
    private ImageView mIvTaskQuestion;

    /**
     * List with a header view; mAdapter fills it below the header built in initListHeader.
     */
    private XRecyclerView mRecyclerView;
    /**
     * Header views below are all looked up from the inflated header layout in initListHeader, so
     * they are null until bindViews has run.
     */
    private FrameLayout mFlTaskHeader;
    private LinearLayout mLlUserHeader;
    private ImageView mIvTaskAd;
    private ImageView mIvTaskBg;
    private ClipRoundImageView mIvUserImage;
    private TextView mTvUserName;
    private FrameLayout mFlUserLevel;
    private ImageView mIvUserLevel;
    private TextView mTvUserLevel;
    private TextView mTvUserVitality;
    private LinearLayout mLlIntegralBalance;
    private TextView mTvIntegralBalance;
    private TextView mTvIntegralMall;
    private LinearLayout mLlTaskCenter;
    /**
     * Holds a mix of TaskInfoVo rows and TryGameItemVo.DataBean trial rows; it is emptied and
     * refilled on each successful status response.
     */
    BaseRecyclerAdapter mAdapter;

    /**
     * Read from the "isContainsStatus" argument in initView and used only to show or hide
     * mLlContentAppbar.
     */
    private boolean isContainsStatus;

    //初始化数据
    private void initData() {
        // Both requests are independent; the list and the header are filled by whichever callback
        // arrives, in either order.
        getTaskStatus();
        getUserData();
    }

    private void getUserData() {
        // No request is sent when the view model is missing, so the header keeps whatever
        // setUserInfo last drew.
        if (mViewModel != null) {
            mViewModel.getUserInfo(new RequestCallback<UserInfoVo>() {
                @Override
                public void onSuccess(UserInfoVo data) {
                    // The response itself is not used. The header is redrawn from UserInfoModel.getInstance().getUserInfo().
                    setUserInfo();
                }
            });
        }
    }

    private void getTaskStatus() {
        if (mViewModel != null) {
            // The callback both rebuilds the list and ends the pull-to-refresh state started by
            // onRefresh.
            mViewModel.getTaskStatus(new RequestCallback<TaskStatusVo>() {
                @Override
                public void onAfter() {
                    // Ending the refresh animation and showing the content state sit in onAfter
                    // rather than onSuccess, so they do not depend on the response passing the
                    // checks in onSuccess.
                    super.onAfter();
                    showSuccess();
                    mRecyclerView.refreshComplete();
                }

                @Override
                public void onSuccess(TaskStatusVo data) {
                    // The list is cleared before the response is validated, so a response that is
                    // null, not OK, or has no data leaves the list empty rather than showing the
                    // previous rows.
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();

                    if(data != null && data.isStateOK() && data.getData() != null){
                        TaskStatusVo.DataBean dataBean = data.getData();
                        int signStatus = dataBean.getSign_status();
                        int todayPayStatus = dataBean.getToday_pay_status();
                        int newbieTaskStatus = dataBean.getNewbie_task_status();

                        // Called with a null ad as well, which resets the header to its background
                        // image.
                        setTaskAd(dataBean.getCenter_illustration());

                        // A non-zero trial count adds the id-7 limited-task row first, even when
                        // the trial list itself is empty; the trial games, if any, follow directly
                        // under it.
                        if(dataBean.getTrial_count() != 0){
                            mAdapter.addData(new TaskInfoVo(
                                    7,
                                    R.mipmap.ic_task_item_limit_task,
                                    getS(R.string.xianshirenwu),
                                    getS(R.string.shiwanzhuanjifenhailiangdengnina))
                            );
                        }

                        //添加限时试玩列表
                        if(dataBean.getTrial_list() != null && !dataBean.getTrial_list().isEmpty()){
                            mAdapter.addAllData(dataBean.getTrial_list());
                        }

                        // The fixed task rows are collected separately and appended in one call,
                        // so they always come after every trial row.
                        final List<TaskInfoVo> vos = new ArrayList<>();
                        //新手任务在前面
                        if(newbieTaskStatus == 0){
                            vos.add(new TaskInfoVo(
                                    3,
                                    R.mipmap.ic_task_item_newbie_task,
                                    getS(R.string.xinshourenwu),
                                    getS(R.string.yifenzhongjiaoxueqingsonglingjifen)
                            ).setTaskStatus(newbieTaskStatus));
                        }

                        //每日签到
                        vos.add(new TaskInfoVo(
                                1,
                                R.mipmap.ic_task_item_daily_check,
                                getS(R.string.meiriqiandao),
                                getS(R.string.qiandaolingjifenlianxuqiandaojifenfanbeio)
                        ).setTaskStatus(signStatus));

                        //每日充值
                        vos.add(new TaskInfoVo(
                                2,
                                R.mipmap.ic_task_item_daily_recharge,
                                getS(R.string.meirichongzhi),
                                getS(R.string.meirichongzhilingjifenrenyijineo)
                        ).setTaskStatus(todayPayStatus));

                        //新手任务在后面
                        if(newbieTaskStatus == 1){
                            vos.add(new TaskInfoVo(
                                    3,
                                    R.mipmap.ic_task_item_newbie_task,
                                    getS(R.string.xinshourenwu),
                                    getS(R.string.yifenzhongjiaoxueqingsonglingjifen)
                            ).setTaskStatus(newbieTaskStatus));
                        }
                        mAdapter.addAllData(vos);
                    }
                }
            });
        }
    }

    //设置任务广告
    private void setTaskAd(final TaskSignInfoVo.TaskAppJumpInfoBean taskAppJumpInfoBean) {
        // Resets to the no-ad state first so that an ad from an earlier refresh does not stay
        // visible or clickable when the new response has none.
        mIvTaskAd.setVisibility(View.GONE);
        mIvTaskBg.setVisibility(View.VISIBLE);
        mIvTaskAd.setOnClickListener(null);
        if (taskAppJumpInfoBean == null)
            return;

        mIvTaskAd.setVisibility(View.VISIBLE);
        mIvTaskBg.setVisibility(View.GONE);
        // The bitmap loads asynchronously; until it arrives the placeholder shows at the view's
        // existing size, and the size is only replaced in onResourceReady.
        Glide.with(_mActivity)
                .asBitmap()
                .load(taskAppJumpInfoBean.getAd_pic())
                .placeholder(R.mipmap.img_placeholder_v_1)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        if (bitmap != null) {
                            int screenWidth = DensityUtils.getScreenWidth(_mActivity);
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            // Scales the ad to the full width from DensityUtils.getScreenWidth while keeping the bitmap's
                            // aspect ratio, with integer division. For example, a width of 1080
                            // and a 1200x400 bitmap give 1080 * 400 / 1200 = 360 px of height.
                            int imgHeight = screenWidth * bitmapHeight / bitmapWidth;

                            // Replaces the view's layout params with exact pixel sizes so the ad
                            // fills the width at the computed height.
                            mIvTaskAd.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, imgHeight));
                            mIvTaskAd.setImageBitmap(bitmap);
                        }
                    }
                });
        // The click listener is attached right away, before the image finishes loading, and
        // captures this response's ad data.
        mIvTaskAd.setOnClickListener(view -> onTaskAdClick(taskAppJumpInfoBean, view));
    }

    /**
     * 点击任务广告
     *
     * @param taskAppJumpInfoBean 任务广告相关数据
     * @param view                view
     */
    private void onTaskAdClick(TaskSignInfoVo.TaskAppJumpInfoBean taskAppJumpInfoBean, View view) {
        // Ad taps go straight to appJumpAction with the ad data; the view argument is not used.
        appJumpAction(taskAppJumpInfoBean);
    }

    //设置用户信息
    private void setUserInfo() {
        // Reads the user cached in the UserInfoModel singleton; a null value is treated as logged
        // out.
        final UserInfoVo.DataBean userInfoVo = UserInfoModel.getInstance().getUserInfo();
        if (userInfoVo != null) {
            ImageLoader.loadRoundImage(_mActivity, userInfoVo.getUser_icon(), mIvUserImage, R.mipmap.ic_user_login, 3, R.color.white);
            mTvUserName.setText(userInfoVo.getUser_nickname());
            // The vitality label is the localized prefix followed by the numeric act count, for
            // example prefix plus "120".
            mTvUserVitality.setText(getS(R.string.huolizhi) + String.valueOf(userInfoVo.getAct_num()));
            mFlUserLevel.setVisibility(View.VISIBLE);
            // Level icon and text are filled by UserInfoModel.showLevel from the user's level
            // value.
            UserInfoModel.showLevel(userInfoVo.getUser_level(), mIvUserLevel, mTvUserLevel);
            mTvIntegralBalance.setText(String.valueOf(userInfoVo.getIntegral()));
        } else {
            ImageLoader.loadImageRes(_mActivity, R.mipmap.ic_user_un_login, mIvUserImage);
            mTvUserName.setText(getS(R.string.qingdianjidengluhuozhuce));
            mTvUserVitality.setText(getS(R.string.huolizhimao) + "0");
            // INVISIBLE rather than GONE keeps the level badge's space in the layout while logged
            // out.
            mFlUserLevel.setVisibility(View.INVISIBLE);
            mTvIntegralBalance.setText("0");
        }
        // The shortcut row is rebuilt on every header refresh because the invite cell's text
        // depends on the login state.
        addLlTaskCenter();
    }

    private void addLlTaskCenter() {
        final List<TaskInfoVo> taskInfoVos = new ArrayList<>();
        //邀请好友
        if(UserInfoModel.getInstance().isLogin() && !ShareSwitch.useShareSdk()){
            taskInfoVos.add(
                    new TaskInfoVo(
                            4,
                            R.mipmap.ic_task_item_invite_friend,
                            getS(R.string.yaoqinghaoyou),
                            getS(R.string.zuigaojiangliyiwanjifen)
                    )
            );
        }else{
            taskInfoVos.add(
                    new TaskInfoVo(
                            4,
                            R.mipmap.ic_task_item_invite_friend,
                            getS(R.string.fenxianghaoyou),
                            getS(R.string.yiqilaizhuanjing)
                    )
            );
        }

        //游戏点评
        taskInfoVos.add(
                new TaskInfoVo(
                        5,
                        R.mipmap.ic_task_item_game_comment,
                        getS(R.string.youxidianping),
                        getS(R.string.jifen500meiri)
                )
        );

        //游戏问答
        taskInfoVos.add(
                new TaskInfoVo(
                        6,
                        R.mipmap.ic_task_item_game_qa,
                        getS(R.string.youxiwenda),
                        getS(R.string.jifen100meiri)
                )
        );

        // Clearing first keeps repeated setUserInfo calls from stacking duplicate cells; the row
        // always ends up with exactly three cells, matching the width split in
        // createTaskCenterItem.
        mLlTaskCenter.removeAllViews();
        for (TaskInfoVo taskInfoVo : taskInfoVos) {
            mLlTaskCenter.addView(createTaskCenterItem(taskInfoVo));
        }
    }

    /**
     * @param taskInfoVo TaskInfoVo
     * @return view(mLlTaskCenter Item)
     */
    @NonNull
    private View createTaskCenterItem(TaskInfoVo taskInfoVo) {
        // Inflating without a parent drops the layout's root params, which is why explicit
        // LinearLayout params are set right after.
        View itemView = LayoutInflater.from(_mActivity)
                .inflate(R.layout.layout_item_task_center, null);
        // Splits the width from DensityUtils.getScreenWidth, minus the container's horizontal padding, into thirds for
        // the three fixed cells. For example, (1080 - 30 - 30) / 3 = 340 px each.
        final int width = (DensityUtils.getScreenWidth(_mActivity) - mLlTaskCenter.getPaddingLeft() - mLlTaskCenter.getPaddingRight()) / 3;
        itemView.setLayoutParams(
                new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        ImageView mIvTaskIcon = itemView.findViewById(R.id.iv_task_icon);
        TextView mTvTaskName = itemView.findViewById(R.id.tv_task_name);
        TextView mTvItemTag = itemView.findViewById(R.id.tv_item_tag);

        // If any setter throws, the stack trace is printed and the cell is still returned,
        // possibly without text or its click listener.
        try {
            mIvTaskIcon.setImageResource(taskInfoVo.getIconRes());
            mTvTaskName.setText(taskInfoVo.getTaskTitle());
            mTvItemTag.setText(taskInfoVo.getTaskDescription());

            // Each cell's listener captures its own TaskInfoVo, so a tap routes through
            // taskItemClick by that task's id.
            itemView.setOnClickListener(view -> onTaskItemClick(taskInfoVo, view));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return itemView;
    }

    /**
     * 点击任务 item
     *
     * @param taskInfoVo TaskInfoVo
     * @param view       view
     */
    private void onTaskItemClick(TaskInfoVo taskInfoVo, View view) {
        // Forwards to the shared id-based dispatch also used for list rows; the view argument is
        // not used.
        taskItemClick(taskInfoVo);
    }

    //初始化 RecyclerView Adapter
    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        manager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        // Nested scrolling is turned off on the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter picks a holder by the item's class: TaskInfoVo rows use TaskItemHolder and
        // trial games use TaskTryGameItemHolder, so only these two types may be added. The
        // fragment is stored under R.id.tag_fragment, and its public taskItemClick and
        // taskSubItemClick match these two item types.
        mAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(TaskInfoVo.class, new TaskItemHolder(_mActivity))
                .bind(TryGameItemVo.DataBean.class, new TaskTryGameItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh reruns initData; load-more is disabled, so onLoadMore is left empty.
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    //初始化 RecyclerView header
    private void initListHeader() {
        // Inflated without a parent, so its width is set explicitly to the screen width below.
        View headerView = LayoutInflater.from(_mActivity)
                .inflate(R.layout.layout_task_center_header, null);
        final int screenWidth = DensityUtils.getScreenWidth(_mActivity);
        headerView.setLayoutParams(
                new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        mFlTaskHeader = headerView.findViewById(R.id.fl_task_header);
        mLlUserHeader = headerView.findViewById(R.id.ll_user_header);
        mIvTaskAd = headerView.findViewById(R.id.iv_task_ad);
        mIvTaskBg = headerView.findViewById(R.id.iv_task_bg);
        mIvUserImage = headerView.findViewById(R.id.iv_user_image);
        mTvUserName = headerView.findViewById(R.id.tv_user_name);
        mFlUserLevel = headerView.findViewById(R.id.fl_user_level);
        mIvUserLevel = headerView.findViewById(R.id.iv_user_level);
        mTvUserLevel = headerView.findViewById(R.id.tv_user_level);
        mTvUserVitality = headerView.findViewById(R.id.tv_user_vitality);
        mLlIntegralBalance = headerView.findViewById(R.id.ll_integral_balance);
        mTvIntegralBalance = headerView.findViewById(R.id.tv_integral_balance);
        mTvIntegralMall = headerView.findViewById(R.id.tv_integral_mall);
        // The integral-mall button's gradient background is applied in code here.
        mTvIntegralMall.setBackgroundResource(R.drawable.shape_btn_gradient_default);
        mLlTaskCenter = headerView.findViewById(R.id.ll_task_center);
        // Added as an XRecyclerView header, so the profile, ad and shortcut row scroll together
        // with the task rows beneath them.
        mRecyclerView.addHeaderView(headerView);
    }

    /**
     * 处理任务逻辑
     *
     * @param taskInfoVo TaskInfoVo
     */
    public void taskItemClick(TaskInfoVo taskInfoVo) {
        // Ids come from the TaskInfoVo rows built in getTaskStatus (1, 2, 3, 7) and
        // addLlTaskCenter (4, 5, 6); any other id is ignored.
        switch (taskInfoVo.getTaskId()) {
            //限时试玩
            case 7:
                // The trial list opens in its own holder activity directly, without going through
                // the start override.
                FragmentHolderActivity.startFragmentInActivity(_mActivity, TryGamePlayListFragment.newInstance());
                break;
            //每日签到
            case 1:
                start(new TaskSignInFragment());
                break;
            //每日充值
            case 2:
                // With a null first label only the second button shows; its flag 1 has no case in
                // taskDialogBtnClick, so tapping it just closes the dialog.
                showTaskTipDialog(
                        getS(R.string.meirichongzhi),
                        getS(R.string.youxineichongzhirenyijinejijiangli50jifeno),
                        null,
                        getS(R.string.wozhidaole),
                        0,
                        1
                );
                break;
            //新手任务
            case 3:
                start(new NewbieTaskListFragment());
                break;
            //邀请好友
            case 4:
                // When ShareSwitch.useShareSdk() holds, the invite data is shared through mShareHelper if it is
                // already present. Otherwise it is requested under this fragment's state key
                // (EventKeys.TASK_CENTER), and a loading state is shown meanwhile.
                if (checkLogin()) {
                    if (ShareSwitch.useShareSdk()) {
                        // Shares only when both the helper and the invite data already exist;
                        // otherwise the invite data is requested.
                        if (mShareHelper != null && inviteDataInfoVo != null) {
                            mShareHelper.K(inviteDataInfoVo);
                        } else {
                            if (mViewModel != null) {
                                loading();
                                mViewModel.getInviteData((String) getStateEventKey());
                            }
                        }
                    } else {
                        // Without the share switch, invites use the in-app invite screen instead.
                        start(new InviteFriendFragment());
                    }
                }
                break;
            //游戏点评
            case 5:
                // The first button's flag 1 only closes the dialog; the second button's flag 2
                // opens the welfare screen after a login check.
                showTaskTipDialog(
                        getS(R.string.youzhidianpingyoujiang),
                        getS(R.string.taskdianping1),
                        getS(R.string.guanbi),
                        getS(R.string.qianwangcanyu),
                        1,
                        2
                );
                break;
            //游戏问答
            case 6:
                // As with reviews, flag 1 only closes, while flag 3 opens the current user's Q&A
                // center.
                showTaskTipDialog(
                        getS(R.string.youxiwenda),
                        getS(R.string.taskwenda1),
                        getS(R.string.guanbi),
                        getS(R.string.qianwangcanyu),
                        1,
                        3
                );
                break;
            default:
                break;
        }
    }

    /**
     * 打开试玩游戏详情
     *
     * @param tryGameItemVo 试玩游戏
     * @param position      位置
     */
    public void taskSubItemClick(TryGameItemVo.DataBean tryGameItemVo, int position) {
        // Opens the trial detail by the game's tid in a separate holder activity; position is not
        // read.
        FragmentHolderActivity.startFragmentInActivity(_mActivity, TryGameDetailFragment.newInstance(tryGameItemVo.getTid()));
    }

    private void showTaskTipDialog(String dialogTitle, String dialogProcess,
                                   String btnTxt1, String btnTxt2, int btnFlag1, int btnFlag2) {
        // Each call builds a new dialog from a fresh content view; the views below are looked up
        // through the dialog, which holds that content view.
        final View contentView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_task_tip, null);
        final ContentDialog dialog = new ContentDialog(
                _mActivity,
                contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        );
        final LinearLayout mLlRootView1 = dialog.findViewById(R.id.ll_rootView);
        final GradientDrawable drawable = new GradientDrawable();
        // Corner radius and stroke are given in dp and converted with density; at density 3 that
        // is a 12 px radius and a (int) 1.5 = 1 px border.
        drawable.setCornerRadius(4 * density);
        drawable.setColor(ContextCompat.getColor(_mActivity, R.color.white));
        drawable.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_dcdcdc));
        mLlRootView1.setBackground(drawable);
        final TextView mTvTaskTitle = dialog.findViewById(R.id.tv_task_title);
        final TextView mTvTaskProcess = dialog.findViewById(R.id.tv_task_process);
        final TextView mBtnTxt1 = dialog.findViewById(R.id.btn_txt_1);
        final View mViewMidLine = dialog.findViewById(R.id.view_mid_line);
        final TextView mBtnTxt2 = dialog.findViewById(R.id.btn_txt_2);

        mTvTaskTitle.setText(dialogTitle);
        mTvTaskProcess.setText(dialogProcess);

        // An empty or null label hides its button entirely, so no listener is set and its flag is
        // never used.
        if (TextUtils.isEmpty(btnTxt1)) {
            mBtnTxt1.setVisibility(View.GONE);
        } else {
            mBtnTxt1.setVisibility(View.VISIBLE);
            mBtnTxt1.setText(btnTxt1);
            mBtnTxt1.setOnClickListener(view -> onTaskDialogFirstBtnClick(btnFlag1, dialog, view));
        }

        // The divider is shown and hidden together with the second button, so a single button
        // appears without a stray line.
        if (TextUtils.isEmpty(btnTxt2)) {
            mBtnTxt2.setVisibility(View.GONE);
            mViewMidLine.setVisibility(View.GONE);
        } else {
            mBtnTxt2.setVisibility(View.VISIBLE);
            mViewMidLine.setVisibility(View.VISIBLE);
            mBtnTxt2.setText(btnTxt2);
            mBtnTxt2.setOnClickListener(view -> onTaskDialogSecondBtnClick(btnFlag2, dialog, view));
        }

        dialog.show();
    }

    /**
     * 点击 TaskDialog FirstBtn
     *
     * @param mBtnTxt1Flag 按钮标识
     * @param dialog       对话框
     * @param view         view
     */
    private void onTaskDialogFirstBtnClick(int mBtnTxt1Flag, ContentDialog dialog, View view) {
        // The follow-up action runs before dismissal, and the dialog closes whether or not that
        // action actually navigated.
        taskDialogBtnClick(mBtnTxt1Flag);
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * 点击 TaskDialog SecondBtn
     *
     * @param mBtnTxt2Flag 按钮标识
     * @param dialog       对话框
     * @param view         view
     */
    private void onTaskDialogSecondBtnClick(int mBtnTxt2Flag, ContentDialog dialog, View view) {
        taskDialogBtnClick(mBtnTxt2Flag);
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * 处理 TaskDialog 中点击逻辑
     *
     * @param flag 按钮标识
     */
    private void taskDialogBtnClick(int flag) {
        // Only flags 2 and 3 navigate, each behind a login check; any other flag, such as 0 or 1,
        // does nothing, so its button simply closes the dialog.
        switch (flag) {
            case 2:
                if (checkLogin())
                    start(GameWelfareFragment.newInstance(0));
                break;
            case 3:
                if (checkLogin())
                    start(UserQaCollapsingCenterFragment.newInstance(UserInfoModel.getInstance().getUserInfo().getUid(), UserInfoModel.getInstance().getUserInfo().getUser_nickname()));
                break;
        }
    }


    /**
     * The argument key here must match the one read back in initView.
     */
    public static TaskCenterFragment newInstance(boolean isContainsStatus) {
        TaskCenterFragment fragment = new TaskCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isContainsStatus", isContainsStatus);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public Object getStateEventKey() {
        // The task-center key under which the invite data is requested in taskItemClick.
        return EventKeys.TASK_CENTER;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The flag is read before super.initView and before bindViews, so it is set by the time
        // the app bar visibility is applied.
        if (getArguments() != null) {
            isContainsStatus = getArguments().getBoolean("isContainsStatus");
        }
        super.initView(savedInstanceState);
        // The second argument is true only when the host activity is not MainActivity.
        initActionBackBarAndTitle(getS(R.string.renwuzhongxin), !(_mActivity instanceof MainActivity));
        bindViews();
        // Must come after bindViews, which is where mLlContentAppbar is assigned.
        mLlContentAppbar.setVisibility(isContainsStatus ? View.VISIBLE : View.GONE);
        // Draws the header from the current UserInfoModel.getInstance().getUserInfo() value before the network requests return,
        // then again when getUserData succeeds.
        setUserInfo();
        // Starts the two network requests whose callbacks refill the list and redraw the header.
        initData();
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        // These views come from the fragment layout, unlike the header views, which come from the
        // inflated header.
        mLlContentAppbar = (LinearLayout) findViewById(R.id.ll_content_appbar);
        mIvTaskQuestion = (ImageView) findViewById(R.id.iv_task_question);
        mRecyclerView = (XRecyclerView) findViewById(R.id.recycler_view);
        // The header must be built before initList and before the listeners below, because those
        // listeners are set on views found in the header.
        initListHeader();
        initList();
        mLlIntegralBalance.setOnClickListener(this);
        mIvTaskQuestion.setOnClickListener(this);
        mTvUserVitality.setOnClickListener(this);
        mTvIntegralMall.setOnClickListener(this);
        mLlUserHeader.setOnClickListener(this);
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_task_center;
    }

    @Override
    public void onClick(View view) {
        // Vitality, integral detail and profile need a login; the integral mall opens without one.
        switch (view.getId()) {
            //我的火力值
            case R.id.tv_user_vitality:
                //跳转到火力值列表界面
                if (checkLogin()) {
                    start(new ActValueListFragment());
                }
                break;
            //我的积分 详情
            case R.id.ll_integral_balance:
                if (checkLogin()) {
                    start(new IntegralDetailFragment());
                }
                break;
            //积分商城
            case R.id.tv_integral_mall:
                start(new CommunityIntegralMallFragment());
                break;
            //个人信息
            case R.id.ll_user_header:
                if (checkLogin()) {
                    // Login is checked first, so the user from UserInfoModel.getInstance().getUserInfo() is expected to be
                    // present here.
                    start(CommunityUserFragment.newInstance(UserInfoModel.getInstance().getUserInfo().getUid()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void onUserReLogin() {
        // After re-login the header is redrawn from the cache and the task list is re-requested;
        // getUserData is not called here.
        super.onUserReLogin();
        setUserInfo();
        getTaskStatus();
    }

    @Override
    public void start(ISupportFragment toFragment) {
        // Inside MainActivity new screens open in a separate FragmentHolderActivity; the cast
        // requires toFragment to be a SupportFragment. When nested in a SupportFragment parent,
        // that parent's stack is used; otherwise the default behaviour applies.
        if (_mActivity instanceof MainActivity) {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, (SupportFragment) toFragment);
        } else if(getParentFragment() != null && getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).start(toFragment);
        } else {
            super.start(toFragment);
        }
    }

    @Override
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // Routes the same way as start, passing the request code on to the holder activity or the
        // parent fragment.
        if (_mActivity instanceof MainActivity) {
            FragmentHolderActivity.startFragmentForResult(_mActivity, (SupportFragment) toFragment, requestCode);
        } else if(getParentFragment() != null && getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).startForResult(toFragment, requestCode);
        } else {
            super.startForResult(toFragment, requestCode);
        }
    }
}
