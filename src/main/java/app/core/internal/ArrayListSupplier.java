package app.core.internal;

import java.io.Serializable;
import java.util.ArrayList;

/** Implementation of a {@link ValueProvider6} returning a new {@link ArrayList}. */
public final class ArrayListSupplier implements Serializable, ValueProvider6 {

    /** Default value of ArrayList size. */
    public static final int DEFAULT_SIZE = 2;

    @Override
    public final Object get() {
        return new ArrayList(DEFAULT_SIZE);
    }
}
