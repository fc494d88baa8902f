package app.core.internal;

/** Verifier of DeviceReport's status field: the numbers ReportStatus knows. */
public final class ResponseCodeFilter implements CodeFilter {
    public static final CodeFilter INSTANCE = new ResponseCodeFilter();

    @Override
    public final boolean isValid(int number) {
        return ReportStatus.forNumber(number) != null;
    }
}
