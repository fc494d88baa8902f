/*
 * Holds a TaskHolder2 and an ExecutorProvider together; both are final.
 */
package app.core.internal;

public final class Pair2 {
    public final TaskHolder2 first;
    public final ExecutorProvider second;

    public Pair2(TaskHolder2 first, ExecutorProvider second) {
        this.first = first;
        this.second = second;
    }
}
