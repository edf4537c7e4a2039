// Stand-in for RxPermissions 0.10 (com.github.tbruyelle:rxpermissions), which the registry doesn't
// serve: the headless fragment that asks the system for permissions and receives its answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    private String[] asked;
    private PublishSubject<Permission> subject;

    /**
     * Only one request is held at a time, and a second call replaces the subject of the first.
     * RxPermissions instead keeps one subject for each permission.
     */
    void request(String[] permissions, PublishSubject<Permission> subject) {
        this.asked = permissions;
        this.subject = subject;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || subject == null) {
            return;
        }
        boolean granted = grantResults.length == asked.length;
        boolean rationale = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        PublishSubject<Permission> s = subject;
        subject = null;
        s.onNext(new Permission(String.join(", ", asked), granted, rationale));
        s.onComplete();
    }
}
