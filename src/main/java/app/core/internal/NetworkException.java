/*
 * Wraps network failures in a DataSourceException, passing the superclass a code that
 * remapErrorCode has adjusted while keeping the caller's errorCode as given. fromIOException picks
 * a code from the exception type or from a check on its normalized message. SocketTimeoutException
 * is tested before InterruptedIOException because it is a subclass of it. The message-matched case
 * builds an IoFailureException instead.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import androidx.annotation.Nullable;


import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkException extends DataSourceException
{
    /**
     * Stored as passed; only the code given to the superclass goes through remapErrorCode.
     */
    public final int errorCode;
    
    /**
     * Superclass code 2008 with errorCode 1; the remap leaves 2008 unchanged.
     */
    public NetworkException(final DataSpec dataSpec) {
        super(remapErrorCode(2008, 1));
        this.errorCode = 1;
    }
    
    public NetworkException(final IOException cause, final DataSpec dataSpec, final int n, final int errorCode) {
        super(cause, remapErrorCode(n, errorCode));
        this.errorCode = errorCode;
    }
    
    public NetworkException(final String s, final DataSpec dataSpec, final int n, final int errorCode) {
        super(s, null, remapErrorCode(n, errorCode));
        this.errorCode = errorCode;
    }
    
    public NetworkException(final String s, @Nullable final IOException ex, final DataSpec dataSpec, final int n, final int errorCode) {
        super(s, ex, remapErrorCode(n, errorCode));
        this.errorCode = errorCode;
    }
    
    /**
     * The third argument becomes errorCode, e.g. a SocketTimeoutException with n=1 yields
     * superclass code 2002 and errorCode 1.
     */
    public static NetworkException fromIOException(final IOException obj, final DataSpec dataSpec, final int n) {
        final String message = obj.getMessage();
        int n2;
        if (obj instanceof SocketTimeoutException) {
            n2 = 2002;
        }
        else if (obj instanceof InterruptedIOException) {
            n2 = 1004;
        }
        else if (message != null && Preconditions.normalize(message).matches(StringDecryptor.decrypt(""))) {
            n2 = 2007;
        }
        else {
            n2 = 2001;
        }
        NetworkException networkException;
        if (n2 == 2007) {
            // n is not passed on in this case.
            networkException = new IoFailureException(obj, dataSpec);
        }
        else {
            networkException = new NetworkException(obj, dataSpec, n2, n);
        }
        return networkException;
    }
    
    // Code 2000 is turned into 2001 when the second value is 1; any other code passes through.
    public static int remapErrorCode(int n, final int n2) {
        // e.g. (2000, 1) gives 2001, (2000, 3) gives 2000, and (2002, 1) gives 2002.
        if (n == 2000) {
            if (n2 != 1) {
                n = 2000;
            }
            else {
                n = 2001;
            }
        }
        return n;
    }
}
