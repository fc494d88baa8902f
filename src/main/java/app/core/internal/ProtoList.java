/*
 * List message whose single field holds ConfigEnvelope items and starts as the shared empty list.
 * addItem grows that list, while newBuilder and getDefaultInstance work from the default instance
 * registered at class load.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class ProtoList extends GeneratedMessage implements ComponentSupplier {
    private static final ProtoList defaultInstance = new ProtoList();
    private ModifiableList items = GrowableList.EMPTY_LIST;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoList.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Uses the same op - 1 dispatch as the other messages here. Op 5 yields a ProtoListBuilder
        // and op 3 a MessageInfo with an empty name. Op 2 gives index 1, matches no check and
        // returns null.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new ProtoListBuilder(null);
                }
                return new ProtoList();
            }
            Object[] objects = {StringDecryptor.decrypt("CRIN"), ConfigEnvelope.class};
            ProtoList instance = defaultInstance;
            String name = "";
            return new MessageInfo(instance, name, objects);
        }
        return (byte) 1;
    }

    public static ProtoListBuilder newBuilder() {
        // The cast assumes createBuilder returns a ProtoListBuilder.
        return (ProtoListBuilder) defaultInstance.createBuilder();
    }

    public static ProtoList getDefaultInstance() {
        return defaultInstance;
    }

    public static void addItem(ProtoList list, ConfigEnvelope item) {
        ModifiableList items = list.items;
        // The list starts as the shared GrowableList.EMPTY_LIST, so it is replaced with a mutable
        // copy before the first add instead of being written to. Later adds reuse that copy.
        if (!items.isModifiable()) {
            list.items = GeneratedMessage.mutableCopyOf(items);
        }
        list.items.add(item);
    }
}
