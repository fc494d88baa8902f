/*
 * Message type holding a growable list of SettingsMessage items. A default instance is registered
 * with GeneratedMessage at class load. clearItems, addItem and getItemsCount work on that list,
 * and builders are EmptyConfig instances created from the default instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ItemListMessage extends GeneratedMessage implements ComponentSupplier {
    private static final ItemListMessage DEFAULT_INSTANCE;

    private ModifiableList items = GrowableList.EMPTY_LIST;

    public ItemListMessage() {
    }

    public static void clearItems(ItemListMessage mappings) {
        // Resetting to the shared EMPTY_LIST means the next addItem must grow a fresh list first.
        mappings.items = GrowableList.EMPTY_LIST;
    }

    // Answers the message runtime's requests, selected by methodToCall.
    @Override
    public final Object dynamicMethod(int methodToCall, Object arg0, Object arg1) {
        // Requests 1 to 6 map to cases 0 to 5; request 2 and out-of-range values fall through to
        // null.
        switch (methodToCall - 1) {
        case 0:
            return (byte) 1;
        case 1:
            break;
        case 2:
            Object[] objectInfo = {
                    StringDecryptor.decrypt("CRIN"),
                    SettingsMessage.class
            };
            ItemListMessage instance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(
                    instance,
                    "",
                    objectInfo
            );
        case 3:
            return new ItemListMessage();
        case 4:
            return new EmptyConfig(null);
        case 5:
            return DEFAULT_INSTANCE;
        }

        return null;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public static EmptyConfig newBuilder() {
        return (EmptyConfig) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addItem(ItemListMessage mappings, SettingsMessage value) {
        ModifiableList list = mappings.items;
        // A null value throws NullPointerException here, before the list is replaced or changed.
        value.getClass();

        // After clearItems the list is EMPTY_LIST, so the next add goes to the list that growList
        // returns, not to the shared one.
        if (!list.isModifiable()) {
            mappings.items = GeneratedMessage.growList(list);
        }

        mappings.items.add(value);
    }

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(
                ItemListMessage.class,
                defaultInstance
        );
    }
}
