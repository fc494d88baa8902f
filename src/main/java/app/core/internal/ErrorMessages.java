// Stand-in for the ad SDK's mediation error-text helper, which the first commit lacks: it describes no error (an empty message,
// as every hidden text of the SDK is at run time).
package app.core.internal;

public final class ErrorMessages {
    /** The message for a mediation adapter's error code; none is known, so it is empty. */
    public static String describe(String adapterName, int errorCode) {
        return "";
    }
}
