package app.core.internal;

import android.content.Context;

public final class ContextProvider8 implements DependencyProvider {
    public final ValueSupplier7 contextSource;
    public final ValueSupplier7 configSource;

    public ContextProvider8(EventLogger eventLogger, ValueSupplier7 valueSupplier7, ValueSupplier7 valueSupplier72) {
        this.contextSource = valueSupplier7;
        this.configSource = valueSupplier72;
    }

    @Override
    public final SourceHandle get() {
        Context requireContext = ((ContextProvider9) this.contextSource).requireContext();
        return new SourceHandle(requireContext, ((ValueProvider4) this.configSource).getSource().tag);
    }
}
