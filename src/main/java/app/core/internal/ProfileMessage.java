/*
 * Message with string, numeric, boolean and two list fields that uses the same dynamicMethod codes
 * as the other messages here: 3 for schema info, 4 for a new instance, 5 for an EventBuilder, 6
 * for the shared default. The static block creates the default instance and registers it under
 * ProfileMessage.class.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class ProfileMessage extends GeneratedMessage implements DynamicMessage {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String title;
    private String subtitle;
    private int count;
    private double threshold;
    private int level;
    private String label;
    private boolean enabled;
    private String tag;
    private ItemList entries;
    private boolean flagO;
    private boolean flagP;
    private boolean flagQ;
    private boolean flagR;
    private ItemList items;

    public ProfileMessage() {
        title = "";
        subtitle = "";
        // level starts at 4, not at zero like the other numeric fields.
        level = 4;
        // Both list fields start as the same shared empty list, so entries and items are one
        // object until either is replaced.
        items = GrowableList.EMPTY_LIST;
        label = "";
        tag = "";
        entries = items;
    }

    // The operation is selected by method - 1
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 gives byte 1; codes with no case, including 2, give null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3: {
                // Entries are positional: EnumVerifier3, ProfileEntryMessage.class and
                // EnumVerifier4 sit at fixed places among the strings, and MessageInfo receives
                // them in exactly this order with the info string.
                Object[] objects = {StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), EnumVerifier3.INSTANCE,
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), ProfileEntryMessage.class,
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), EnumVerifier4.INSTANCE,
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")};
                String info = StringDecryptor.decrypt("");
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new ProfileMessage();
            case 5:
                return new EventBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is built and registered once, when the class loads.
        ProfileMessage message = new ProfileMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(ProfileMessage.class, message);
    }
}
