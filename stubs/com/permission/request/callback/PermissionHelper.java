// Adapter to the okpermission replacement: its refusal callback under the method name onResult.
package com.permission.request.callback;

import java.util.List;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public interface PermissionCallback extends com.cncom.app.okpermission.PermissionHelper.PermissionCallback {
        void onResult(List list);

        @Override
        default void onDenied(List<String> denied) {
            onResult(denied);
        }
    }
}
