/*
 * Fans session events out to injected channels and listener sets. Most overrides dispatch one
 * callback to each member of a channel, casting it to the expected listener type. Informational
 * calls are posted on messageBus as a ParcelableInfo wrapped with code 8. Several overrides are
 * deliberately empty. begin and end share the gate's enabled flag and change it only while holding
 * the gate's lock, so the onShown announcement and the flag update happen together.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.Listener;
import ads.banner.internal.ParcelableInfo;
import app.ads.core.ListenerHolder;

import java.util.Objects;

public class SessionPipelineLite extends BaseEventListener {
    public final Tokens controller;
    public final ViewTracker3 lifecycleHandler;
    public final SetWrapper sessionChannel;
    public final Repository primaryChannel;
    public final LockedPairSet headerWriter;
    public final DispatchingListener secondaryChannel;
    public final DelayedSender messageBus;
    public final ValueSet2 gate;
    public final SetHolder eventChannel;
    public final DoneNotifier statusChannel;

    @Override
    @Deprecated
    public final void setMode(final int n) {
        // The mode value becomes the info's code, with an empty second field and a decoded text as
        // the third; it uses the same code 8 wrapping as setTag and send.
        final String s = StringDecryptor.decrypt("");
        final ParcelableInfo info = new ParcelableInfo(n, "", s, null, null);
        this.messageBus.post(ErrorReporter.wrap(8, info));
    }

    @Override
    public void register() {
    }

    @Override
    public final void setTag(final String s) {
        // Unlike setMode, the code is fixed at 0 and the caller's string fills the second field.
        final String s2 = StringDecryptor.decrypt("");
        final ParcelableInfo info = new ParcelableInfo(0, s, s2, null, null);
        this.messageBus.post(ErrorReporter.wrap(8, info));
    }

    @Override
    public void monitor(final StringIntPair y) {
    }

    @Override
    public void stop() {
        // The lifecycle handler is stopped before listeners receive onStop.
        this.lifecycleHandler.stop();
        this.eventChannel.dispatch(lifecycle -> ((Lifecycle) lifecycle).onStop());
    }

    @Override
    public final void grant(final GrantItem grantItem, final String s) {
    }

    @Override
    public final void cancel() {
        // Primary listeners get onReady before secondary ones get onClose.
        this.primaryChannel.dispatch(listener -> ((Listener) listener).onReady());
        this.secondaryChannel.dispatch(overlayClosable -> ((OverlayClosable) overlayClosable).onClose());
    }

    @Override
    public final void hide() {
        this.sessionChannel.dispatch(callbacks2 -> ((Callbacks2) callbacks2).onReady());
    }

    @Override
    public final void release() {
        // The controller's onStart runs before each releasable is released.
        this.controller.onStart();
        this.eventChannel.dispatch(releasable -> ((Releasable) releasable).release());
    }

    @Override
    public void notify(final EventParams b) {
    }

    @Override
    public final void flush() {
        this.statusChannel.dispatch(listener3 -> ((Listener3) listener3).dispatch());
    }

    @Override
    public final void send(final ParcelableInfo info) {
        this.messageBus.post(ErrorReporter.wrap(8, info));
    }

    @Override
    public void reset() {
        // Announces onShown without taking the gate lock or touching enabled, so it can repeat an
        // announcement that begin or end already made.
        this.gate.dispatch(callback -> ((ListenerHolder.Callback) callback).onShown());
    }

    @Override
    public final void stream() {
        this.controller.onOrientationChange(4);
    }

    @Override
    public final void finish() {
        // Dismissal leaves the enabled flag as it is, so a later begin will not announce onShown
        // again.
        this.gate.dispatch(callback -> ((ListenerHolder.Callback) callback).onDismissed());
    }

    @Override
    public final void begin() {
        final ValueSet2 gate = this.gate;
        synchronized (gate) {
            // Start is announced to the listeners only once.
            if (!gate.enabled) {
                gate.dispatch(callback -> ((ListenerHolder.Callback) callback).onShown());
                gate.enabled = true;
            }
            // This pass runs on every call, whether or not the flag was already set.
            gate.dispatch(callback -> Objects.requireNonNull(callback));
        }
    }

    @Override
    public final void report(final String s, final String s2) {
        this.headerWriter.onMessage(s, s2);
    }

    @Override
    public void end() {
        final ValueSet2 gate = this.gate;
        synchronized (gate) {
            // Unlike begin, this announces onShown unconditionally, then sets the flag so later
            // begin calls skip their own announcement.
            gate.dispatch(callback -> ((ListenerHolder.Callback) callback).onShown());
            gate.enabled = true;
        }
    }

    @Override
    public final void handleCode(final int n) {
    }

    @Override
    public final void onInfo(final ParcelableInfo info) {
    }

    @Override
    public final void onStatus(final int n, final String s) {
    }

    /**
     * Stores every channel as given, with no null checks; the first use of a null channel fails
     * there.
     */
    public SessionPipelineLite(final Repository primaryChannel, final DispatchingListener secondaryChannel, final ViewTracker3 lifecycleHandler, final SetWrapper sessionChannel, final DoneNotifier statusChannel, final LockedPairSet headerWriter, final Tokens controller, final ValueSet2 gate, final SetHolder eventChannel, final DelayedSender messageBus) {
        this.primaryChannel = primaryChannel;
        this.secondaryChannel = secondaryChannel;
        this.lifecycleHandler = lifecycleHandler;
        this.sessionChannel = sessionChannel;
        this.statusChannel = statusChannel;
        this.headerWriter = headerWriter;
        this.controller = controller;
        this.gate = gate;
        this.eventChannel = eventChannel;
        this.messageBus = messageBus;
    }
}
