/*
 * Immutable AdRunner holder for four collaborators. The constructor's argument order differs from
 * the field order: its first argument, the SendDispatcher, is stored in owner.
 */
package app.core.internal;

public final class ComponentBundle implements AdRunner {
    public final SessionPair timeSource;
    public final SettingsPayload clock;
    public final TaggedValue logger;
    public final SendDispatcher owner;

    public ComponentBundle(SendDispatcher sendDispatcher, SessionPair sessionPair, SettingsPayload settingsPayload, TaggedValue taggedValue) {
        this.timeSource = sessionPair;
        this.clock = settingsPayload;
        this.logger = taggedValue;
        this.owner = sendDispatcher;
    }
}
