/*
 * Abstract builder base, typed by its message and by its own subclass.
 */
package app.core.internal;

public abstract class MessageBuilder3<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder3<MessageType, BuilderType>> implements CloneableMessageType {

}
