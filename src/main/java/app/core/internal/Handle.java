/*
 * Empty marker interface; HideViewTask2 casts a Handle to CustomVideoView.
 */
package app.core.internal;

public interface Handle {
}
