package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

/**
 * Abstract implementation of a Future that can track suppressed exceptions and remaining tasks.
 */
public abstract class SuppressedTrackingFuture extends AbstractValueFuture {
    public static final LoggerWrapper LOG =
        new LoggerWrapper(SuppressedTrackingFuture.class);

    /** Set of seen exceptions. Looked up by name through the field updater below. */
    public volatile Set<Throwable> seenExceptions = null;

    /** Remaining tasks counter. Looked up by name through the field updater below. */
    public volatile int remaining;

    /** Helper for atomic updates to the fields. */
    public static final Evaluator atomicHelper;

    static {
        Evaluator tracker;
        Throwable thrown = null;
        try {
            tracker = new FieldUpdaterAccessor((AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SuppressedTrackingFuture.class, Set.class, StringDecryptor.decrypt("")), AtomicIntegerFieldUpdater.newUpdater(SuppressedTrackingFuture.class, StringDecryptor.decrypt("")));
        } catch (Throwable error) {
            tracker = new RefCountHelper();
            thrown = error;
        }
        atomicHelper = tracker;

        if (thrown != null) {
            LOG.getLogger().logp(Level.SEVERE, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), thrown);
        }
    }

    /**
     * Constructor to initialize the remaining tasks count.
     *
     * @param remaining   the initial count of remaining tasks
     */
    public SuppressedTrackingFuture(int remaining) {
        this.remaining = remaining;
    }
}
