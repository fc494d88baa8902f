package app.core.internal;

import android.content.Context;

public final class ContextProvider9 implements ProviderSupplier2 {
    public final ModuleConfig holder;

    /**
     * @param holder module holder with stored Context
     */
    public ContextProvider9(ModuleConfig holder) {
        this.holder = holder;
    }

    public final Context getContext() {
        Context context = holder.context;
        CommonUtils.checkNotNull(context);
        return context;
    }

    /**
     * Returns the stored Context after a non-null check.
     *
     * @return the stored Context
     */
    @Override
    public final Object get() {
        Context context = holder.context;
        CommonUtils.checkNotNull(context);

        return context;
    }

    public final Context requireContext() {
        return getContext();
    }
}
