/*
 * Declares offset-based operations to read a list, set a field or clear a field on a target
 * object, and exposes two shared implementations as constants.
 */
package app.core.internal;

import java.util.List;

public abstract class FieldAccessor {
    public static final FieldAccessor DEFAULT_ACCESSOR = new ListFieldCopier();
    public static final FieldAccessor ALTERNATE_ACCESSOR = new ListFieldAccessor();

    public abstract List getList(Object target, long offset);

    public abstract void setField(Object target, Object value, long offset);

    public abstract void clearField(Object target, long offset);
}
