package app.core.internal;

/**
 * Linked list node holding a {@link Thread}.
 *
 * <p>The no-argument constructor registers the current thread through
 * {@link FutureState#lifecycleManager}.</p>
 */
public final class ThreadNode {

    /**
     * Sentinel node, created without registering a thread.
     */
    public static final ThreadNode DUMMY = new ThreadNode(false);

    /** The thread held by this node. */
    public volatile Thread thread;

    /** Link to the next node, or {@code null} if this is the last node. */
    public volatile ThreadNode next;

    public ThreadNode() {
        this.thread = Thread.currentThread();
    }

    // constructor for DUMMY node
    public ThreadNode(boolean unused) {
    }
}
