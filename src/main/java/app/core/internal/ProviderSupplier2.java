package app.core.internal;

public interface ProviderSupplier2 extends Provider5 {
}
