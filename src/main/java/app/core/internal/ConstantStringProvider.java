package app.core.internal;

public final class ConstantStringProvider implements Factory {
    @Override
    public final Object get() {
        return OooOOoo.OooO00o.a6.OooO00o("");
    }
}
