/*
 * Keeps a deque of futures, each made by submitting the factory through the allocator, so acquire
 * can hand out one whose work has already started. fillTo tops the deque up to a requested
 * minimum.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

public final class ObjectPool {

    public final AppContextHolder allocator;
    public final Deque<ListenableFuture> idleItems = new LinkedBlockingDeque<>();

public final Callable factory;

    public ObjectPool(Callable factory, AppContextHolder allocator) {
        this.factory = factory;
        this.allocator = allocator;
    }

    public final synchronized ListenableFuture acquire() {
        // Tops the deque up to one item before polling. For example, with an empty deque one
        // future is submitted here and then taken at once.
        fillTo(1);
        ListenableFuture listenableFuture = idleItems.poll();
        return listenableFuture;
    }

    public final synchronized void fillTo(int minItems) {
        // Zero or negative when the deque already holds minItems or more, so the loop adds
        // nothing.
        int targetSize = minItems - idleItems.size();
        for (int num = 0; num < targetSize; ++num) {
            ListenableFuture listenableFuture = allocator.submitCallable(factory);
            idleItems.add(listenableFuture);
        }
    }
}
