/*
 * Binds one download record to a row that shows its icon, name, progress bar, size text, status
 * text and an action button. On each bind the row registers a progress listener with the shared
 * DownloadHelper under the record's download id. Callbacks go to updateProgress, which redraws the
 * bar and texts and then recomputes the button label through processDownloadButtonState. The
 * holder-level isManager flag is set from the record on every bind and switches the button between
 * two modes. In delete mode it opens a confirmation dialog whose confirm button asks the host
 * GameDownloadManagerFragment to delete the item. In action mode processDownloadButton starts or
 * restarts the download through checkAndDownload, installs the file or launches the app.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.bdtracker.DensityUtils;
import com.bytedance.bdtracker.ContentDialog;
import com.bytedance.bdtracker.ApkUtils;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.download.DownloadHelper;
import com.sy277.app.download.DownloadInfo;
import com.sy277.app.download.DownloadManager2;
import com.sy277.app.glide.ImageLoader;

import java.io.File;
import java.text.NumberFormat;

public class GameDownloadItemHolder extends AbsItemHolder<DownloadInfo, GameDownloadItemHolder.ViewHolder> {

    public GameDownloadItemHolder(Context context) {
        super(context);
    }


    @Override
    public ViewHolder createViewHolder(View rootView){
        return new ViewHolder(rootView);
    }

    /**
     * Copied from the last bound record's isManageable(). It is shared by every row this holder
     * binds, and the click handler and the button-state method read it later instead of receiving
     * it as an argument.
     */
    boolean isManager;

    @Override
    public int getLayoutResId(){
        return R.layout.item_game_download;
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DownloadInfo itemData){

        // Any exception while binding is printed and swallowed, so a failing row can stay partly
        // bound without stopping the list.
        try {
            isManager = itemData.isManageable();
            holder.mTvDownload.setOnClickListener(view -> onDownloadButtonClick(itemData, holder, view));

            if (isManager) {
                holder.mTvDownload.setVisibility(View.VISIBLE);
                holder.mTvDownload.setText(getS(R.string.shanchu));
            } else {
                holder.mTvDownload.setVisibility(View.VISIBLE);
                processDownloadButtonState(itemData, holder);
            }

            DownloadHelper downloadHelper = DownloadHelper.instance;
            // Marks which record this view row now shows. The listener below compares against it
            // by identity, so a callback for a record whose row has since been rebound to another
            // record changes nothing.
            holder.boundItem = itemData;
            // The id is added to the pending set and a listener is stored under it, so progress
            // updates for this download reach this row.
            downloadHelper.getPendingIds().add(itemData.getDownloadId());
            downloadHelper.getProgressListeners().put(itemData.getDownloadId(), (status, progress, max) -> {
                if (holder.boundItem == itemData) {
                    updateProgress(holder, itemData, status, progress, max);
                }
            });

            if (itemData != null) {
                ImageLoader.load(mContext, itemData.gameIcon, holder.mIcon);
                holder.mName.setText(itemData.gameName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Handles the download button click
    private void onDownloadButtonClick(DownloadInfo item, ViewHolder holder, View view) {
        if (isManager) {
            showDeleteDialog(item);
        } else {
            processDownloadButton(item, holder);
        }
    }


    // Updates the progress UI
    private void updateProgress(ViewHolder holder, DownloadInfo item, int status, int progress, int max) {
        // The bar takes the raw progress and max, and the size and fraction texts below are
        // derived from the same pair.
        holder.mPbProgress.setMax(max);
        holder.mPbProgress.setProgress(progress);
        // Downloaded and total size in KB (integer division), and progress fraction
        double currentSize = progress / 1024;
        double total = max / 1024;
        // Fraction of max, e.g. 512 of 2048 gives 0.25. Because this is double division, a max of
        // 0 yields NaN or infinity instead of throwing.
        double percentage = 1.0 * progress / max;
        holder.mTvProgress.setText(NumberFormat.getNumberInstance().format(percentage));
        // The KB values are divided by 1024 again as doubles. For example, progress 1,500,000
        // gives 1464 KB, then 1.4296875, which the default number format shows with at most three
        // fraction digits as 1.43MB.
        holder.mDownloadSize.setText(NumberFormat.getNumberInstance().format(currentSize / 1024) + "MB / " + NumberFormat.getNumberInstance().format(total / 1024) + "MB");

        // Statuses 2, 4, 8 and 16 each pick their own string, and every other value, including 0,
        // falls to dengdaizhong.
        switch (status) {
            case 2:
                holder.mNetSpeed.setText(getS(R.string.zhengzaixiazai));
                break;
            case 4:
                holder.mNetSpeed.setText(getS(R.string.zantingzhong));
                break;
            case 8:
                holder.mNetSpeed.setText(getS(R.string.xiazaiwancheng));
                break;
            case 16:
                holder.mNetSpeed.setText(getS(R.string.xiazaichucuo));
                break;
            default:
                holder.mNetSpeed.setText(getS(R.string.dengdaizhong));
                break;
        }

        // The button label is refreshed on every callback from the record captured at bind time,
        // so it follows that record's status field, not the status argument passed in here.
        processDownloadButtonState(item, holder);
    }

    // Dismisses the delete dialog
    private void dismissDeleteDialog(View view) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
    }

    /**
     * A non-null host fragment must be a GameDownloadManagerFragment, because the cast below is
     * unchecked. The dialog is closed before the fragment is asked to delete the record.
     */
    private void onDeleteConfirmed(DownloadInfo item, View view) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        if (_mFragment != null) {
            GameDownloadManagerFragment fragment = (GameDownloadManagerFragment) _mFragment;
            fragment.deleteItem(item);
        }
    }

    // Processes the download button action
    private void processDownloadButton(DownloadInfo item, ViewHolder holder) {
        // Looks up the live task by the record's id, so the action follows the download manager's
        // current status rather than the bound copy. When no task matches, the click does nothing.
        if (item == null) return;
        DownloadInfo taskById = DownloadManager2.getInstance().findTaskById(item.id);
        if (taskById != null) {
            final String packageName = taskById.packageName;
            Log.e("APK", String.valueOf(packageName));
            int mStatus = taskById.status;
            switch (mStatus) {
                // Finished: an installed package is launched. Otherwise an existing file goes to
                // ApkUtils.installUpdate or ApkUtils.install, and a missing file drops the download record. Without a package
                // name, only gameType 4 selects ApkUtils.installUpdate, and the install state is not checked.
                case 8 -> {
                    if (!TextUtils.isEmpty(packageName)) {
                        if (AppUtils.isAppInstalled(packageName)) {
                            AppUtils.launchApp(packageName);
                        } else {
                            File file = new File(taskById.filePath);
                            if (file.exists()) {
                                if (taskById.gameType == 4 || taskById.getInstallState() == 1) {
                                    ApkUtils.installUpdate(mContext, new File(taskById.filePath));
                                } else {
                                    ApkUtils.install(mContext, new File(taskById.filePath));
                                }
                            } else {
                                DownloadHelper.instance.removeDownload(taskById.downloadId);
                            }
                        }
                    } else {
                        File file = new File(taskById.filePath);
                        if (file.exists()) {
                            if (taskById.gameType == 4) {
                                ApkUtils.installUpdate(mContext, file);
                            } else {
                                ApkUtils.install(mContext, file);
                            }
                        } else {
                            DownloadHelper.instance.removeDownload(taskById.downloadId);
                        }
                    }
                }
                // Status 16: the old download entry is removed before checkAndDownload runs it
                // again.
                case 16 -> {
                    DownloadHelper downloadHelper = DownloadHelper.instance;
                    downloadHelper.removeDownload(taskById.downloadId);
                    downloadHelper.checkAndDownload(taskById);
                }
                // Every other status, such as 4, goes straight to checkAndDownload without
                // removing anything.
                default ->
                        DownloadHelper.instance.checkAndDownload(taskById);
            }
        }
    }

    // Processes the download button state
    private void processDownloadButtonState(DownloadInfo item, ViewHolder holder) {
        // In action mode any status other than 4, 8 or 16 hides the button, so a row in any other
        // status has no button.
        if (isManager) {
            holder.mTvDownload.setVisibility(View.VISIBLE);
            holder.mTvDownload.setText(getS(R.string.shanchu));
        } else {
            holder.mTvDownload.setVisibility(View.VISIBLE);
            switch (item.status) {
                case 4 -> holder.mTvDownload.setText(getS(R.string.jixu));
                case 8 -> {
                    if (!TextUtils.isEmpty(item.packageName)) {
                        if (AppUtils.isAppInstalled(item.packageName)) {
                            holder.mTvDownload.setText(getS(R.string.dakai));//open
                        } else {
                            holder.mTvDownload.setText(getS(R.string.anzhuang));//install
                        }
                    } else {
                        holder.mTvDownload.setText(getS(R.string.anzhuang));
                    }
                }
                case 16 -> holder.mTvDownload.setText(getS(R.string.chongshi));
                default -> holder.mTvDownload.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Created lazily by showDeleteDialog and reused for every later delete from this holder.
     */
    private ContentDialog deleteDialog;

    public void showDeleteDialog(DownloadInfo item) {
        // Built once. Its width is DensityUtils.getScreenWidth(mContext) minus DensityUtils.dp2px(mContext, 24), and the cancel
        // listener is attached only here.
        if (deleteDialog == null) {
            deleteDialog = new ContentDialog(mContext, LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_game_delete, null), DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 24.0F), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            deleteDialog.setCanceledOnTouchOutside(false);
            deleteDialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> dismissDeleteDialog(view));
        }
        // Re-attached on each call so confirm acts on the item passed now, not on the item from
        // the call that built the dialog.
        deleteDialog.findViewById(R.id.btn_confirm).setOnClickListener(view -> onDeleteConfirmed(item, view));
        deleteDialog.show();
    }


    /**
     * Looks up the row's views once per inflated row. boundItem ties the row to the record it last
     * showed.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlItemDownload;
        private ImageView mIcon;
        private TextView mName;
        private TextView mTvProgress;
        private ProgressBar mPbProgress;
        private TextView mDownloadSize;
        private TextView mNetSpeed;
        private TextView mTvDownload;
        /**
         * Set on each bind and compared by identity in the progress listener.
         */
        private DownloadInfo boundItem;

        public ViewHolder(View itemView){
            super(itemView);
            mLlItemDownload = findViewById(R.id.ll_item_download);
            mIcon = findViewById(androidx.media.R.id.icon);
            mName = findViewById(R.id.name);
            mTvProgress = findViewById(R.id.tvProgress);
            mPbProgress = findViewById(R.id.pbProgress);
            mDownloadSize = findViewById(R.id.downloadSize);
            mNetSpeed = findViewById(R.id.netSpeed);
            mTvDownload = findViewById(R.id.tv_download);
        }
    }
}
