/*
 * Declares one method that supplies a VersionParcelable.
 */
package app.core.internal;

public interface ContextSource {
    VersionParcelable getConfig();
}
