/*
 * Keeps one pending request in a static field between request() and the transparent activity's
 * result, since the activity is started by intent and cannot receive the object. The builder
 * collects names and expands the storage group. request drops the names already granted, then
 * either answers at once or launches PermissionActivity, whose result handler clears the pending
 * field and picks the callback.
 */
package com.jaldevex.solo.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaldevex.solo.common.AppContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runtime permission request: permission(...).callback(...).request(). A permission group name
 * stands for the permissions of that group. request() reports onGranted at once when the app holds
 * every permission; else it asks for the missing ones through PermissionActivity and reports the
 * answer to onGranted or onDenied.
 */
public class PermissionUtils {

    /**
     * Only this group name is expanded; any other group name is passed on as it is.
     */
    private static final String GROUP_STORAGE = "android.permission-group.STORAGE";

    /** The request waiting for PermissionActivity's answer. */
    private static PermissionUtils sRequest;

    private final List<String> mPermissions = new ArrayList<>();
    private SimpleCallback mCallback;

    /**
     * Order is kept and duplicates stay: passing the storage group and READ_EXTERNAL_STORAGE lists
     * the read permission twice.
     */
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

    /**
     * request() calls the callback without a null check, so the callback must be set before
     * request.
     */
    public PermissionUtils callback(SimpleCallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            // Checked against the application context, which holds the same grants as any activity
            // of the app.
            if (ContextCompat.checkSelfPermission(AppContext.getInstance(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Also reached when no permissions were given. The answer then comes synchronously, before
        // request returns.
        if (missing.isEmpty()) {
            mCallback.onGranted();
            return;
        }
        // Only one request is pending at a time. Starting another before the answer replaces this
        // one, which then gets no callback.
        sRequest = this;
        // Started from the application context, so it needs a task of its own.
        Intent intent = new Intent(AppContext.getInstance(), PermissionActivity.class)
                .putExtra(PermissionActivity.PERMISSIONS, missing.toArray(new String[0]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getInstance().startActivity(intent);
    }

    /**
     * Transparent activity that asks for the missing permissions and hands the answer to the
     * pending request's callback.
     */
    public static class PermissionActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
        private static final String PERMISSIONS = "permissions";

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Request code 1 is never read back; the result handler treats any result as the
            // answer to the pending request.
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(PERMISSIONS), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Finishing first removes the transparent screen before the callback runs.
            finish();
            PermissionUtils request = sRequest;
            // Cleared before calling out, so a repeated result cannot answer the same request
            // twice.
            sRequest = null;
            if (request == null) {
                return;
            }
            // An empty result means the request was cancelled.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                // Every entry must be granted: results GRANTED, DENIED give true & true & false,
                // so onDenied is called.
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                request.mCallback.onGranted();
            } else {
                request.mCallback.onDenied();
            }
        }
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
