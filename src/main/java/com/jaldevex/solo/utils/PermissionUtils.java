package com.jaldevex.solo.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.jaldevex.solo.common.AppContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runtime permission check: permission(...).callback(...).request(). A permission group name
 * stands for the permissions of that group. request() reports onGranted when the app holds every
 * permission, else onDenied.
 */
public class PermissionUtils {

    private static final String GROUP_STORAGE = "android.permission-group.STORAGE";

    private final List<String> mPermissions = new ArrayList<>();
    private SimpleCallback mCallback;

    private PermissionUtils(String... permissions) {
        for (String permission : permissions) {
            if (GROUP_STORAGE.equals(permission)) {
                Collections.addAll(mPermissions, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                mPermissions.add(permission);
            }
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(AppContext.getInstance(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                mCallback.onDenied();
                return;
            }
        }
        mCallback.onGranted();
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
