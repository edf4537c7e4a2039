package com.mvvm.event;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Event bus over LiveData. An event is addressed by a String made of its key and an optional tag
 * (key + tag), so a page can listen to its own copy of a shared key (a game detail page uses the
 * game id as tag). Each address holds one MutableLiveData: a new observer gets the last value.
 */
public class LiveBus {

    private static volatile LiveBus instance;

    private final ConcurrentHashMap<String, MutableLiveData<Object>> bus = new ConcurrentHashMap<>();

    public static LiveBus getDefault() {
        if (instance == null) {
            synchronized (LiveBus.class) {
                if (instance == null) {
                    instance = new LiveBus();
                }
            }
        }
        return instance;
    }

    public <T> MutableLiveData<T> subscribe(Object eventKey) {
        return subscribe(eventKey, null);
    }

    public <T> MutableLiveData<T> subscribe(Object eventKey, String tag, Class<T> tClass) {
        return subscribe(eventKey, tag);
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> subscribe(Object eventKey, String tag) {
        MutableLiveData<Object> data = bus.get(key(eventKey, tag));
        if (data == null) {
            data = new MutableLiveData<>();
            MutableLiveData<Object> old = bus.putIfAbsent(key(eventKey, tag), data);
            if (old != null) data = old;
        }
        return (MutableLiveData<T>) data;
    }

    public <T> void postEvent(Object eventKey, T value) {
        postEvent(eventKey, null, value);
    }

    /** On the main thread the value is set at once; from other threads it is posted to it. */
    public <T> void postEvent(Object eventKey, String tag, T value) {
        MutableLiveData<T> data = subscribe(eventKey, tag);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    public void clear(Object eventKey, String tag) {
        bus.remove(key(eventKey, tag));
    }

    private static String key(Object eventKey, String tag) {
        return tag == null ? String.valueOf(eventKey) : eventKey + tag;
    }
}
