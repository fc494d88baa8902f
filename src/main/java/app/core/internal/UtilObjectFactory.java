package app.core.internal;

public final class UtilObjectFactory implements Factory {
    @Override
    public final Object create() {
        return new UtilObject();
    }
}
