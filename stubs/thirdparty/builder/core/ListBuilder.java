// Adapter to the XXPermissions replacement app.core.common.PermissionHelper: the request builder under the names
// ListBuilder / items / submit.
package thirdparty.builder.core;

import android.app.Activity;

import java.util.List;

import app.core.common.Listener;
import app.core.common.PermissionHelper;

public class ListBuilder extends PermissionHelper {
    public List<String> items;

    public ListBuilder(Activity activity) {
        super(activity);
    }

    public void submit(Listener callback) {
        permissions = items;
        request(callback);
    }
}
