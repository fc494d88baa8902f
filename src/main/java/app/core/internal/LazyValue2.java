/*
 * Computes a value once from a supplier and caches it, using double-checked locking: after the
 * first get, the volatile supplier field is replaced with ThrowingSupplier.INSTANCE, which marks
 * the value as ready.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

public final class LazyValue2 implements ValueProvider6 {

    public volatile ValueProvider6 supplier;

    public Object value;

    @Override
    public Object get() {
        if (this.supplier != ThrowingSupplier.INSTANCE) {
            synchronized (this) {
                // The check is repeated inside the lock so that only one thread of several racing
                // callers runs the supplier.
                if (this.supplier != ThrowingSupplier.INSTANCE) {
                    Object t = this.supplier.get();
                    this.value = t;
                    // value is written before this volatile write, so a thread that sees the
                    // marker also sees the stored value.
                    this.supplier = ThrowingSupplier.INSTANCE;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public String toString() {
        // Shows the supplier until the value exists, then the value's text; it never starts the
        // computation.
        Object obj = this.supplier;
        if (obj == ThrowingSupplier.INSTANCE) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder();
            obj = UiHelper.appendSandwich("", sb, valueOf, "");
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder();
        return UiHelper.appendSandwich("", sb2, valueOf2, "");
    }
}
