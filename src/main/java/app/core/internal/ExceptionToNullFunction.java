/*
 * Maps its input to null after casting it to Exception, so a non-null input that isn't an
 * Exception throws ClassCastException.
 */
package app.core.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ExceptionToNullFunction implements JsonMapper {

    @Override
    @NullableDecl
    public Object apply(@NullableDecl Object input) {
        Exception exception = (Exception) input;
        return null;
    }
}
