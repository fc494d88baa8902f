/*
 * Transformer that wraps a String in a new JsonStringWriter2 and passes null through unchanged.
 */
package app.core.internal;

public final class StringWrapperMapper implements Transformer {
    public static final StringWrapperMapper INSTANCE = new StringWrapperMapper();

    @Override
    public final Object apply(Object obj) {
        // A non-String argument makes this cast throw ClassCastException.
        String str = (String) obj;
        if (str == null) {
            return null;
        }
        return new JsonStringWriter2(str);
    }
}
