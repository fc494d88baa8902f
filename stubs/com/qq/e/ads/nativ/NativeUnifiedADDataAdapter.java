// Stand-in for the Tencent GDT ad SDK: wraps a native ad handed to the app.
package com.qq.e.ads.nativ;

public final class NativeUnifiedADDataAdapter implements NativeUnifiedADData {
    private final NativeUnifiedADData data;

    public NativeUnifiedADDataAdapter(NativeUnifiedADData data) {
        this.data = data;
    }
}
