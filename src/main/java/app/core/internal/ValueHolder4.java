/*
 * Returns the held ViewGroupHolder's viewGroup, reading the field again on each get call.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ValueHolder4 implements DependencyProvider
{
    public final ViewGroupHolder holder;
    
    @Nullable
    @Override
    public final Object get() {
        return this.holder.viewGroup;
    }
    
    public ValueHolder4(final ViewGroupHolder holder) {
        this.holder = holder;
    }
}
