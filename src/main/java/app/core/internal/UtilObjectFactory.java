package app.core.internal;

public final class UtilObjectFactory implements Provider5 {
    @Override
    public final Object create() {
        return new UtilObject();
    }
}
