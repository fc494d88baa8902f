package app.core.internal;

/** A handler of the player's messages, made by its clock (HandlerMessagePool over an android Handler). */
public interface HandlerWrapper {
}
