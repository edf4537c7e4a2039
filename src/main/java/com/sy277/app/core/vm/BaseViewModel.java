package com.sy277.app.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;

/**
 * The app's view model base: a view model over one repository R (see AbsViewModel).
 */
public class BaseViewModel<R> extends AbsViewModel<R> {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
