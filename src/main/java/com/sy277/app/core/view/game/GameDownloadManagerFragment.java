/*
 * Rebuilds the download list from the DownloadHelper task list and adds a manage button to the
 * title bar. Each tap on that button flips manageable, swaps the button's label and rebuilds all
 * rows with the new flag. deleteItem removes one download through DownloadHelper and takes its row
 * out of the adapter directly, putting the empty placeholder back when the last row goes.
 */
package com.sy277.app.core.view.game;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game277.btgame.R;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.game.holder.GameDownloadItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.download.DownloadHelper;
import com.sy277.app.download.DownloadInfo;

/**
 * The download list: every recorded game download with its progress and action (continue, retry,
 * install/open). "管理" turns the rows into delete buttons (GameDownloadItemHolder asks first and
 * then calls deleteItem).
 */
public class GameDownloadManagerFragment extends BaseListFragment<AbsViewModel> {

    /**
     * Copied onto every DownloadInfo in showTasks, so the row holder can tell whether to show
     * delete controls.
     */
    private boolean manageable;
    private TextView tvManage;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(DownloadInfo.class, new GameDownloadItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.xiazaiguanli));
        tvManage = new TextView(_mActivity);
        tvManage.setId(R.id.tv_download_manage);
        tvManage.setGravity(Gravity.CENTER);
        // Sizes in dp are turned into pixels with the page's density; at density 3, 16dp is 48px.
        tvManage.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        tvManage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvManage.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_main));
        tvManage.setText(getS(R.string.guanli));
        tvManage.setOnClickListener(v -> {
            manageable = !manageable;
            tvManage.setText(getS(manageable ? R.string.wancheng : R.string.guanli));
            showTasks();
        });
        FrameLayout right = findViewById(R.id.fl_title_right);
        right.addView(tvManage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int) (48 * density)));
        // Brings the button to the front so the title's other children do not draw over it.
        right.bringToFront();
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        // The tasks are local and need no request, so the loading state is ended at once.
        showSuccess();
        showTasks();
    }

    private void showTasks() {
        clearData();
        // With no tasks the placeholder is the only row, because the loop below then adds nothing.
        if (DownloadHelper.instance.getAllTasks().isEmpty()) {
            addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
        }
        for (DownloadInfo info : DownloadHelper.instance.getAllTasks()) {
            // Setting the flag on each task object makes the current mode apply when the rows are
            // bound.
            info.setManageable(manageable);
            addData(info);
        }
        notifyData();
    }

    /** Removes a download (the host download, its record and file) and its row. */
    public void deleteItem(DownloadInfo info) {
        DownloadHelper.instance.removeDownload(info.downloadId);
        // The row is removed by object equality from the adapter's list rather than by reloading
        // all tasks.
        mDelegateAdapter.getData().remove(info);
        if (mDelegateAdapter.getData().isEmpty()) {
            addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
        }
        notifyData();
    }
}
