// Stand-in for RxPermissions 0.10 (com.github.tbruyelle:rxpermissions), which the registry doesn't
// serve: the answer to a permission request. The code reads the fields under their obfuscated names:
// a = name, b = granted, c = shouldShowRequestPermissionRationale.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String a;
    public final boolean b;
    public final boolean c;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.a = name;
        this.b = granted;
        this.c = shouldShowRequestPermissionRationale;
    }
}
