package com.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * View model holding one repository, made from the class's type argument R with R's public no-arg
 * constructor (CoinViewModel extends BaseViewModel&lt;CoinRepository&gt; gets a CoinRepository).
 * A screen's state is posted on LiveBus under the screen's state key (+ tag) as one of the STATE_
 * values; the screen then shows its loading view, its content, or its error view with retry.
 */
public class AbsViewModel<R> extends AndroidViewModel {

    public static final String STATE_LOADING = "state_loading";
    public static final String STATE_SUCCESS = "state_success";
    public static final String STATE_ERROR = "state_error";

    protected R mRepository;

    public AbsViewModel(@NonNull Application application) {
        super(application);
        mRepository = createRepository();
    }

    @SuppressWarnings("unchecked")
    private R createRepository() {
        for (Class<?> c = getClass(); c != null && c != AbsViewModel.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    try {
                        return (R) ((Class<?>) arg).getConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("cannot create repository " + arg, e);
                    }
                }
            }
        }
        return null;
    }
}
