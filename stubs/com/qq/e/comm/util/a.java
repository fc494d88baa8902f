// Stand-in for the Tencent GDT ad SDK: checks (under the SDK's obfuscated name) whether an interstitial listener
// of the app declares the render callbacks, which older listeners lack.
package com.qq.e.comm.util;

public final class a {
    private a() {
    }

    /** Whether the listener declares onRenderFail(). */
    public static boolean a(Object listener) {
        return declares(listener, "onRenderFail");
    }

    /** Whether the listener declares onRenderSuccess(). */
    public static boolean b(Object listener) {
        return declares(listener, "onRenderSuccess");
    }

    static boolean declares(Object listener, String method) {
        try {
            listener.getClass().getMethod(method);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
