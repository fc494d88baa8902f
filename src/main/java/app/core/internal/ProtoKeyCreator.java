package app.core.internal;

/**
 * Shared factory that builds a ProtoKeyHandle from ParameterSpec parameters.
 */
public final class ProtoKeyCreator implements KeyCreationFunction {
    public static final ProtoKeyCreator INSTANCE = new ProtoKeyCreator();

    @Override
    public final Placeholder8 createKey(BooleanCheck keyParams, Integer keyId) {
        // The key id argument is ignored; non-ParameterSpec parameters throw ClassCastException.
        ParameterSpec protoParams = (ParameterSpec) keyParams;
        return new ProtoKeyHandle(protoParams);
    }

}
