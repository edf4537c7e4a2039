package com.sy277.app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game277.btgame.R;
import com.mvvm.base.AbsViewModel;
import com.mvvm.event.LiveBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The loading / error cover over a screen's content area, shared by BaseActivity and BaseFragment.
 * The content is put into a FrameLayout together with a loading view and an error view; a screen
 * starts in the loading state until showSuccess().
 */
final class StateViews {
    final FrameLayout box;
    private final View content;
    private final View loading;
    private final View error;

    /** Wraps content in place: the box takes the content's place and layout params in its parent. */
    StateViews(View content, Runnable retry) {
        this.content = content;
        box = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(box, index, lp);
        }
        box.addView(content, new FrameLayout.LayoutParams(-1, -1));
        LayoutInflater inflater = LayoutInflater.from(content.getContext());
        loading = inflater.inflate(R.layout.layout_state_loading, box, false);
        error = inflater.inflate(R.layout.layout_state_error, box, false);
        error.setOnClickListener(v -> retry.run());
        box.addView(loading);
        box.addView(error);
        show(AbsViewModel.STATE_LOADING);
    }

    /** One of AbsViewModel's STATE_ values; any other value leaves the views as they are. */
    void show(Object state) {
        if (AbsViewModel.STATE_LOADING.equals(state)) {
            set(View.INVISIBLE, View.VISIBLE, View.GONE);
        } else if (AbsViewModel.STATE_SUCCESS.equals(state)) {
            set(View.VISIBLE, View.GONE, View.GONE);
        } else if (AbsViewModel.STATE_ERROR.equals(state)) {
            set(View.INVISIBLE, View.GONE, View.VISIBLE);
        }
    }

    private void set(int contentVisibility, int loadingVisibility, int errorVisibility) {
        content.setVisibility(contentVisibility);
        loading.setVisibility(loadingVisibility);
        error.setVisibility(errorVisibility);
    }

    /**
     * The view model class given as type argument to a screen class between cls and stop (first
     * parameterised superclass whose argument is a view model class), or null for raw subclasses.
     */
    @SuppressWarnings("unchecked")
    static <T> Class<T> viewModelClass(Class<?> cls, Class<?> stop) {
        for (Class<?> c = cls; c != null && c != stop; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && AbsViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<T>) arg;
                }
            }
        }
        return null;
    }

    /**
     * Observer of a LiveBus event that skips the value the event already held when it was
     * subscribed, so a screen sees only what is posted for it after it subscribed.
     */
    static <X> androidx.lifecycle.Observer<X> fresh(Object key, String tag, androidx.lifecycle.Observer<X> observer) {
        final boolean[] skip = {LiveBus.getDefault().subscribe(key, tag).getValue() != null};
        return value -> {
            if (skip[0]) {
                skip[0] = false;
                return;
            }
            observer.onChanged(value);
        };
    }
}
