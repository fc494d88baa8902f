// Adapter to the okpermission replacement: its refusal callback under obfuscated names.
package OooO.OooO0oo.OooO00o.OooO00o;

import java.util.List;

public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    public interface OooO00o extends com.cncom.app.okpermission.PermissionHelper.PermissionCallback {
        void OooO00o(List list);

        @Override
        default void onDenied(List<String> denied) {
            OooO00o(denied);
        }
    }
}
