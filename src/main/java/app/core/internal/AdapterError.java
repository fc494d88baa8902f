/*
 * An error type whose integer code and message go straight to ErrorCodeException2.
 */
package app.core.internal;

public class AdapterError extends ErrorCodeException2 {

    public AdapterError(int i, String str) {
        super(i, str);
    }
}
