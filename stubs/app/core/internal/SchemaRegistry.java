// Replacement for protobuf-lite's Protobuf (schema registry), renamed into this package by the app's build: finds the schema of a message class from the field table the message hands out.
package app.core.internal;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private SchemaRegistry() {
    }

    /**
     * The schema of a message class. A schema is built from the message's field table (its
     * dynamicMethod(3) info string); the app's tables are hidden strings, "" at run time, so no
     * field layout can be read from them and the lookup fails there (MessageInfo rejects an empty
     * table). No field-table schema engine is part of the app either: a readable table fails too.
     */
    public MessageCodec getSchema(Class<?> messageClass) {
        Object info = GeneratedMessage.getDefaultInstance(messageClass).dynamicMethod(3, null, null);
        throw new IllegalStateException(String.valueOf(info));
    }
}
