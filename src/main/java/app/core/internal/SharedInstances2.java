/*
 * Holds one MessageFactory, created when the class loads and shared through a static field.
 */
package app.core.internal;

public final class SharedInstances2 {
    public static final MessageFactory sharedInstance = new MessageFactory();
}
