package com.sy277.app.base;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.mvvm.base.AbsViewModel;
import com.mvvm.event.LiveBus;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's activities: onCreate sets the layout getLayoutId() and runs initViews, which
 * makes mViewModel from the class's type argument (none for a raw subclass), calls dataObserver()
 * and subscribes to the state key getStateEventKey() (nothing when it is null). The screen is
 * covered by a loading view until showSuccess().
 */
public abstract class BaseActivity<T extends AbsViewModel> extends SupportActivity {

    protected T mViewModel;

    private StateViews stateViews;
    private boolean clickBlankAreaHideKeyboard = true;

    public abstract int getLayoutId();

    public abstract Object getStateEventKey();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ViewGroup frame = findViewById(android.R.id.content);
        stateViews = new StateViews(frame.getChildAt(0), this::showLoading);
        initViews(savedInstanceState);
    }

    public void initViews(Bundle savedInstanceState) {
        Class<T> vmClass = StateViews.viewModelClass(getClass(), BaseActivity.class);
        if (vmClass != null) {
            mViewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(vmClass);
        }
        dataObserver();
        Object key = getStateEventKey();
        if (key != null) {
            LiveBus.getDefault().subscribe(key, null).observe(this, StateViews.fresh(key, null, stateViews::show));
        }
    }

    protected void dataObserver() {
    }

    /** The LiveBus event eventKey, to observe what the view model posts there. */
    protected <X> MutableLiveData<X> registerObserver(Object eventKey, Class<X> tClass) {
        return LiveBus.getDefault().subscribe(eventKey, null, tClass);
    }

    public void showSuccess() {
        stateViews.show(AbsViewModel.STATE_SUCCESS);
    }

    public void showLoading() {
        stateViews.show(AbsViewModel.STATE_LOADING);
    }

    public String getS(@StringRes int id) {
        return getString(id);
    }

    public void setClickBlankAreaHideKeyboard(boolean hide) {
        clickBlankAreaHideKeyboard = hide;
    }

    /** With the flag set, a tap outside the focused input field hides the keyboard. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (clickBlankAreaHideKeyboard && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect r = new Rect();
                focus.getGlobalVisibleRect(r);
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
