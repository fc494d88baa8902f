// Stand-in for the TTVideoEngine video SDK: whether the engine's common (settings) SDK is present; it is not.
package com.ss.ttvideoengine;

public final class InfoWrapper {
    private InfoWrapper() {
    }

    public static boolean isCommonSDKExist() {
        return false;
    }
}
