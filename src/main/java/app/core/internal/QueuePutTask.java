/*
 * Runnable that puts one Request onto a CacheDispatcher's networkQueue.
 */
package app.core.internal;

public final class QueuePutTask implements Runnable
{
    public final CacheDispatcher queue;
    public final Request item;


    @Override
    public void run()
    {
        try
        {
            queue.networkQueue.put(item);
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt status that catching InterruptedException clears, so the
            // running thread still sees it. The request is not retried.
            Thread.currentThread().interrupt();
        }
    }


    public QueuePutTask(CacheDispatcher q, Request obj) {

        this.item = obj;
        this.queue = q;
    }
}
