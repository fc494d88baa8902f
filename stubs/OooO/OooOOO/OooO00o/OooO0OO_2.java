// Adapter to the XXPermissions replacement app.core.common.PermissionHelper: its callback under obfuscated names
// (OooO00o = refused, OooO0O0 = granted).
package OooO.OooOOO.OooO00o;

import java.util.List;

import app.core.common.Listener;

public interface OooO0OO_2 extends Listener {
    void OooO00o(List<String> denied, boolean never);

    void OooO0O0(List<String> granted, boolean all);

    @Override
    default void onLines(List<String> denied, boolean never) {
        OooO00o(denied, never);
    }

    @Override
    default void onLinesChanged(List<String> granted, boolean all) {
        OooO0O0(granted, all);
    }
}
