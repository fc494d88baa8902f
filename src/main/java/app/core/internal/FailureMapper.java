package app.core.internal;

/**
 * Logs a failure and maps it to an empty {@link SignalsResult}.
 */
public final class FailureMapper implements Transformer
{

    public static final FailureMapper INSTANCE = new FailureMapper();

    @Override
    public final Object apply (Object _e)
    {
        Exception _exception = (Exception) _e;
        Logger3.errorWithThrowable("", _exception);
        return new SignalsResult(null);
    }

}
