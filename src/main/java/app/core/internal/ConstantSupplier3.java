package app.core.internal;

/** Provider of a component's PairHolder2 module instance (ActivityModelProvider reads it): hands out the module itself. */
public final class ConstantSupplier3 implements Provider5 {
    public final PairHolder2 value;

    public ConstantSupplier3(PairHolder2 value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
