package app.core.internal;

public final class FlaggedTimeline extends rt3 {
    public FlaggedTimeline(sl0 source) {
        super(source);
    }

    // Marks every window handed out by the wrapped timeline.
    @Override
    public final rk0 OooO0o0(int i, rk0 window, long j) {
        this.OooO0O0.OooO0o0(i, window, j);
        window.OooOO0o = true;
        return window;
    }

    // Marks every period handed out by the wrapped timeline.
    @Override
    public final ti0 OooO0Oo(int i, ti0 period, boolean z) {
        this.OooO0O0.OooO0Oo(i, period, z);
        period.OooO0o0 = true;
        return period;
    }
}
