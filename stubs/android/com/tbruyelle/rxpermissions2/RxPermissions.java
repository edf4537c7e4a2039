// Stand-in for RxPermissions 0.10 (com.github.tbruyelle:rxpermissions), which the registry doesn't
// serve: permission checks and requests through Android's own permission system. The code calls the
// obfuscated names h = isGranted and n = the combined request (one Permission for all that were asked).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** isGranted: whether the app holds the permission. */
    public boolean h(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions not yet granted, on subscription. Emits one Permission: granted when all
     * are, with the rationale flag of the refused ones.
     */
    public Observable<Permission> n(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!h(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(new Permission(String.join(", ", permissions), true, false));
            }
            PublishSubject<Permission> subject = PublishSubject.create();
            fragment().request(missing.toArray(new String[0]), subject);
            return subject;
        });
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
