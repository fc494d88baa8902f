package OooO0oO.OooO0O0;

import android.view.View;

import butterknife.internal.Utils;

/**
 * ButterKnife's view lookups under an obfuscated name: hands on to {@link Utils}.
 */
public final class OooO0OO_2 {

    private OooO0OO_2() {
    }

    /** {@link Utils#castView}. */
    public static <T> T OooO00o(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    /** {@link Utils#findRequiredView}. */
    public static View OooO0O0(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }
}
