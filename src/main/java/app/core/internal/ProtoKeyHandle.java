package app.core.internal;

/**
 * Tink's key for the envelope-encryption parameters ParameterSpec (key uri label, how the data key is parsed, the data
 * key's parameters): the key is its parameters alone, as ProtoKeyCreator makes it.
 */
public final class ProtoKeyHandle extends Placeholder8 {
    public final ParameterSpec parameters;

    public ProtoKeyHandle(ParameterSpec parameters) {
        this.parameters = parameters;
    }
}
