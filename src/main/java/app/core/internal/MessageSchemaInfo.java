package app.core.internal;

/** The schema description of a message under the name some messages use: see {@link MessageInfo}. */
public final class MessageSchemaInfo extends MessageInfo {
    public MessageSchemaInfo(TaskSource defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
