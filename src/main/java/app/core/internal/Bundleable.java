package app.core.internal;

/** Listener of the player's events, told through ListenerSet; a listener overrides the events it wants, the rest do nothing. */
public interface Bundleable {
    default void apply(Object outcome) {
    }

    default void putValue(Object value) {
    }

    default void putValue(Object value, int mode) {
    }

    default void attach(Object session) {
    }

    default void deliver(Object result) {
    }

    default void setEnabled(boolean enabled) {
    }

    default void onValueChanged(Object value, int index) {
    }

    default void onError(Object error) {
    }

    default void put(Object key, Object value) {
    }

    default void setValue(float value) {
    }

    default void applyTo(Object first, Object second, int type) {
    }

    default void accept(int first, int second) {
    }

    default void addItem(Object item, int index) {
    }

    default void handle(Object value) {
    }

    default void onStateChanged(Object details) {
    }
}
