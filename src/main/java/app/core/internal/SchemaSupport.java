package app.core.internal;

/** Protobuf's schema helpers as MessageSchema reads them: the base class of generated messages. */
public final class SchemaSupport {
    public static final Class messageClass = GeneratedMessage.class;

    private SchemaSupport() {
    }
}
