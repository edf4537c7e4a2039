/*
 * Shows one comment and its replies as a paged list, and lets a logged-in user reply to the
 * comment or to one of its replies. A refresh fetches the comment detail and rebuilds the list
 * with the comment first and its first replies after it. It also updates the reply-count badge and
 * the praise icon in the bottom bar that bindView adds. Load-more then fetches further reply pages
 * until pageIndex turns negative. Posting goes through one bottom dialog, built on first use,
 * whose release button routes back to onClick; replyId, set before the dialog opens, decides
 * whether the reply targets the comment or a reply.
 */
package com.sy277.app.appstore.audit.view.comment;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ContentDialog;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentInfoVo;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentVo;
import com.sy277.app.appstore.audit.data.model.comment.AuditReplyInfoVo;
import com.sy277.app.appstore.audit.data.model.comment.AuditReplyListVo;
import com.sy277.app.appstore.audit.view.comment.holder.AuditCommentInfoItemHolder;
import com.sy277.app.appstore.audit.view.comment.holder.AuditReplyItemHolder;
import com.sy277.app.appstore.audit.vm.comment.CommentViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

/**
 * @description 评论详情页面
 */
public class AuditCommentDetailFragment
        extends BaseListFragment<CommentViewModel>
        implements View.OnClickListener {

    /**
     * Read from the "cid" argument in initView and sent with every request; it is also the title
     * until the detail response arrives.
     */
    private String commentId;
    /**
     * Empty when the write bar is used, meaning a reply to the comment itself; showReplyDialog
     * sets it to a reply's rid; setCommentReply sends whatever it holds.
     */
    private String replyId;
    private LinearLayout contentLayout;
    private FrameLayout writeCommentView;
    private FrameLayout contentFrame;
    private TextView commentCountView;
    private ImageView praiseView;
    /**
     * Built together with commentEditText and releaseView in the first showEditDialog call and
     * reused afterwards, so all three stay null until that call.
     */
    private ContentDialog editDialog;
    private EditText commentEditText;
    private TextView releaseView;

    /**
     * Last reply page loaded: getNetWorkData resets it to 1, and it becomes -1 once a short or
     * missing page shows there is nothing more, which onLoadMore checks before asking again.
     */
    int pageIndex = 1;
    int pageSize = 10;


    /**
     * Stores the id under "cid", the same key initView reads back.
     */
    public static AuditCommentDetailFragment newInstance(String id) {
        AuditCommentDetailFragment fragment = new AuditCommentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs the base layout's fl_content_layout and content_layout, so it runs after
     * super.initView. The 48dp bottom bar sits at the frame's bottom, and the list gets a bottom
     * margin of the same height so its last row is not hidden under the bar; at density 3 both are
     * 144px.
     */
    private void bindView(){
        contentFrame = (FrameLayout) findViewById(R.id.fl_content_layout);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        contentLayout.setBackgroundColor(ContextCompat.getColor(_mActivity,R.color.color_f4f4f4));
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_comment_detail_write,null);
        commentCountView = view.findViewById(R.id.tv_comment_count);
        praiseView = view.findViewById(R.id.iv_action_comment_prize);
        writeCommentView = view.findViewById(R.id.fl_write_comment);
        FrameLayout msgView = view.findViewById(R.id.fl_comment);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(ContextCompat.getColor(_mActivity,R.color.color_ff4f4f));
        gd.setCornerRadius(density * 6.0F);
        commentCountView.setBackground(gd);
        // The badge stays hidden until a detail response reports at least one reply.
        commentCountView.setVisibility(View.GONE);
        int height = (int) (density * 48.0F);
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParam.setMargins(0,0,0,height);
        contentLayout.setLayoutParams(layoutParam);
        FrameLayout.LayoutParams layoutParam1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
        layoutParam1.gravity = Gravity.BOTTOM;
        contentFrame.addView(view,layoutParam1);
        writeCommentView.setOnClickListener(this);
        praiseView.setOnClickListener(this);
    }



    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    /**
     * loadMoreReplies compares each page's size against this value to detect the last page.
     */
    @Override
    public int getPageCount() {
        return pageSize;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Maps each row model to its holder: the comment header, reply rows, and an empty
        // placeholder used when the detail has no reply list. The fragment is stored on the
        // adapter under tag_fragment.
        return new BaseRecyclerAdapter.Builder()
                .bind(AuditCommentVo.class,new AuditCommentInfoItemHolder(_mActivity))
                .bind(AuditReplyInfoVo.class,new AuditReplyItemHolder(_mActivity))
                .bind(EmptyDataVo.class,new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment,this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The id is read before super.initView and bindView; the title shows it until a successful
        // detail response replaces it with the game name.
        if(getArguments() != null){
            commentId = getArguments().getString("cid");
        }
        super.initView(savedInstanceState);
        bindView();
        initActionBackBarAndTitle(commentId);
        setRefresh();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.fl_write_comment) {//回复
            boolean isLogin = checkAuditLogin();
            if(isLogin) {
                // Clearing replyId makes the next post a reply to the comment, not to a reply
                // chosen earlier through showReplyDialog.
                replyId = "";
                showEditDialog(getS(R.string.xiangtataqingjiao));
            }
            return;
        }
        // Posting requires a login and trimmed text that is non-empty and at most 150 characters;
        // otherwise a toast appears and the dialog stays open with its text. Without a login, the
        // dialog is dismissed instead, and onEditDialogDismiss then clears the text.
        if(id == R.id.tv_comment_release) {//发布回复
            boolean isLogin = checkAuditLogin();
            if(isLogin) {
                String content = commentEditText.getText().toString().trim();
                if (TextUtils.isEmpty(content)){
                    ToastUtils.show(_mActivity,getS(R.string.qingshuruneirong));
                    return;
                }
                if (content.length()>150){
                    ToastUtils.show(_mActivity,getS(R.string.qinzishuchaoguole));
                    return;
                }
                ToastUtils.show(_mActivity,getS(R.string.ninhuifudeneirongweimao)+ content);
                setCommentReply(content);
            }else{
                if(editDialog!=null && editDialog.isShowing()){
                    editDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getNetWorkData();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getNetWorkData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // -1 marks that the last page was reached, so no request is made; the base load-more still
        // runs first.
        if(pageIndex < 0) return;
        loadMoreReplies();
    }

    private void getNetWorkData(){
        if(mViewModel==null) return;
        // Resetting to 1 makes the next load-more ask for page 2, since the detail response
        // already carries the first replies.
        pageIndex = 1;
        mViewModel.getCommentDetail(commentId, new RequestCallback<AuditCommentInfoVo>() {
            @Override
            public void onSuccess(AuditCommentInfoVo vo) {
                // The old rows are cleared only when the state is OK and data is non-null, so a
                // failed or empty response leaves the previous list on screen.
                showSuccess();
                if(vo != null){
                    if(vo.isStateOK()) {
                        if(vo.getData() != null){
                            initActionBackBarAndTitle(vo.getData().getGamename());
                            if(vo.getData().getReply_count() > 0){
                                commentCountView.setText(String.valueOf(vo.getData().getReply_count()));
                                commentCountView.setVisibility(View.VISIBLE);
                            } else {
                                commentCountView.setVisibility(View.GONE);
                            }
                            // me_like == 1 means the user already praised this comment, so the
                            // icon is disabled and cannot be tapped again.
                            if(vo.getData().getMe_like() == 1){
                                praiseView.setImageResource(R.mipmap.ic_comment_praise_select);
                                praiseView.setEnabled(false);
                            }else{
                                praiseView.setImageResource(R.mipmap.ic_comment_praise);
                                praiseView.setEnabled(true);
                            }
                            // The comment header row always comes first, followed by the replies.
                            // A null reply list gets one empty placeholder row and the no-more
                            // flag instead.
                            clearData();
                            addData(vo.getData());
                            if(vo.getData().getReply_list() != null){
                                addAllData(vo.getData().getReply_list());
                            }else{
                                addDataWithNotifyData(new EmptyDataVo(R.mipmap.img_empty_data_1));
                                setListNoMore(true);
                            }
                            notifyData();
                        }
                    }else{
                        ToastUtils.show(_mActivity,vo.getMsg());
                    }
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                refreshAndLoadMoreComplete();
            }
        });
    }

    private void loadMoreReplies(){
        if(mViewModel==null) return;
        // The counter only moves forward once the page comes back OK, so a failed request asks
        // for the same page again.
        int page = pageIndex + 1;
        mViewModel.getCommentReplyList(commentId, page, pageSize, new RequestCallback<AuditReplyListVo>() {
            @Override
            public void onSuccess(AuditReplyListVo vo) {
                if(vo != null){
                    if(vo.isStateOK()){
                        // Advancing only on an OK state means an error response leaves pageIndex
                        // unchanged, and the next load-more repeats the same page.
                        pageIndex = page;
                        if(vo.getData() != null){
                            addAllData(vo.getData());
                            // A short page marks the end: with pageSize 10, a page of 7 items sets
                            // pageIndex to -1 and shows 没有更多了.
                            if(vo.getData().size() < getPageCount()){
                                pageIndex = -1;
                                setListNoMore(true);
                            }
                        }else{
                            pageIndex = -1;
                            setListNoMore(true);
                        }
                        notifyData();
                    }else{
                        ToastUtils.show(_mActivity,vo.getMsg());
                    }
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                refreshAndLoadMoreComplete();
            }
        });
    }

    /**
     * Sends commentId, the current replyId and the content. On success it shows a toast, reloads
     * from page 1 through setRefresh and closes the dialog, which clears the text. On a non-OK
     * state the dialog stays open with its text so the user can resend.
     */
    private void setCommentReply(String content) {//发布回复
        if(mViewModel==null) return;
        mViewModel.replyComment(commentId, replyId, content, new RequestCallback() {
            @Override
            public void onSuccess(BaseVo data) {
                if(data != null){
                    if(data.isStateOK()){
                        ToastUtils.show(_mActivity, getS(R.string.huifuchenggong));
                        setRefresh();
                        if(editDialog!=null && editDialog.isShowing()){
                            editDialog.dismiss();
                        }
                    }else{
                        ToastUtils.show(_mActivity,data.getMsg());
                    }
                }
            }
        });
    }

    private void showEditDialog(String hint){
        // The dialog and its watcher are created only once; later calls just change the hint and
        // show it again.
        if(editDialog == null){
            View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_edit_comment,null);
            editDialog = new ContentDialog(_mActivity,view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            commentEditText = view.findViewById(R.id.et_comment);
            releaseView = view.findViewById(R.id.tv_comment_release);
            commentEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The trimmed text is capped at 149 characters: pasting 200 characters resets
                    // the field to the first 149 and moves the cursor to the end. That setText
                    // call runs this method again with 149 characters, which passes the cap check
                    // unchanged.
                    String content = commentEditText.getText().toString().trim();
                    if (content.length()>149){
                        commentEditText.setText(content.substring(0,149));
                        commentEditText.setSelection(commentEditText.getText().toString().length());
                        ToastUtils.show(_mActivity,getS(R.string.qinzishuchaoguola));
                    }
                    // Release is enabled only when the trimmed text is non-empty, so text made
                    // only of spaces keeps it grey and disabled.
                    if (content.length() == 0) {
                        releaseView.setEnabled(false);
                        releaseView.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_b7b7b7));
                    } else {
                        releaseView.setEnabled(true);
                        releaseView.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_007aff));
                    }
                }
            });
            releaseView.setOnClickListener(this);
            // Every dismissal, whatever its cause, clears the text and hides the keyboard, so the
            // next opening starts empty.
            editDialog.setOnDismissListener(dialog -> onEditDialogDismiss(dialog));
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(ContextCompat.getColor(_mActivity,R.color.color_f4f5f6));
            gd.setCornerRadius(density * 18.0F);
            gd.setStroke((int) (density * 1.0F), ContextCompat.getColor(_mActivity,R.color.color_efefef));
            commentEditText.setBackground(gd);
        }
        // The hint is set on each opening because the same dialog serves both the comment target
        // and a named reply target.
        commentEditText.setHint(hint);
        showSoftInput(commentEditText);
        editDialog.show();
    }


    private void onEditDialogDismiss(DialogInterface dialog) {
        commentEditText.getText().clear();
        hideSoftInput();
    }

    /**
     * Opens the dialog to reply to one reply: it requires a login and a non-null reply, stores the
     * reply's rid as replyId, and puts the nickname in the hint.
     */
    public void showReplyDialog( AuditReplyInfoVo replyInfoVo) {
        if(!checkAuditLogin()) return;
        if (replyInfoVo == null) return;
        this.replyId = replyInfoVo.getRid();
        showEditDialog(getS(R.string.huifumao) + replyInfoVo.getUser_nickname());
    }
}
