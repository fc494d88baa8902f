/*
 * Mapper that casts its input to String and always returns null; the shared INSTANCE serves every
 * caller.
 */
package app.core.internal;

import java.util.List;

public final class NullStringFunction implements JsonMapper {
    public static final NullStringFunction INSTANCE = new NullStringFunction();

    public NullStringFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        List list = ScreenshotCollector.defaultValues;
        return null;
    }
}
