/*
 * DataSourceException subtype that passes its cause and integer code unchanged to the superclass.
 */
package app.core.internal;

public final class DecodeException extends DataSourceException {
    public DecodeException(Throwable cause, int code) {
        super(cause, code);
    }
}
