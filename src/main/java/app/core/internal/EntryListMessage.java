/*
 * Message type holding a growable list of MetricsMessage2 items. One default instance is created
 * and registered with GeneratedMessage when the class loads, and builders are created from it.
 * addItem appends to the list.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class EntryListMessage extends GeneratedMessage implements ComponentSupplier {
    private static final EntryListMessage DEFAULT_INSTANCE;

    /**
     * Starts as the shared EMPTY_LIST; addItem swaps in a growable list before the first add.
     */
    private ModifiableList items = GrowableList.EMPTY_LIST;

    public EntryListMessage() {
    }

    // Answers the message runtime's requests, selected by methodToCall.
    @Override
    public final Object dynamicMethod(int methodToCall,
            Object arg0,
            Object arg1
    ) {
        // The request code is shifted down by one, so requests 1 to 6 land on cases 0 to 5.
        // Request 2 and any other value return null.
        switch (methodToCall - 1) {
        case 0:
            return (byte) 1;
        case 1:
             break;
        case 2:
            Object[] args = {
                StringDecryptor.decrypt("CRIN"), MetricsMessage2.class
            };
            EntryListMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(
                    defaultInstance,
                    "",
                    args
            );
        case 3:
            return new EntryListMessage();
        case 4:
            return new DefaultMessage3(null);
        case 5:
            return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static DefaultMessage3 newBuilder() {
        return (DefaultMessage3) DEFAULT_INSTANCE.createBuilder();
    }

    public static EntryListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addItem(EntryListMessage metricsMessage, MetricsMessage2 value) {
        // A null value throws NullPointerException here, before the list is touched.
        value.getClass();
        ModifiableList modifiableList = metricsMessage.items;
        boolean isMess = modifiableList.isModifiable();
        // A non-modifiable list, such as the shared empty one, is replaced through growList, so
        // the add goes to the returned list rather than the shared one.
        if (!isMess) {
             metricsMessage.items = GeneratedMessage.growList(
                    modifiableList
            );
        }

        metricsMessage.items.add(value);
    }

    static {
        EntryListMessage metricsMessage = new EntryListMessage();
        DEFAULT_INSTANCE = metricsMessage;
        GeneratedMessage.registerDefaultInstance(
                EntryListMessage.class,
                metricsMessage
        );
    }
}
