package app.listeners;

import OooO.OooO.OooO_2;

// 空操作回调
public final class NoOpCallback implements OooO_2 {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public void OooO00o() {
        // 什么都不做
    }
}
