package app.core.internal;

public final class ServiceHolder4 {
    public static final ServiceImpl instance = new ServiceImpl();
}
