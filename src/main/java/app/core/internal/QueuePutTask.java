package app.core.internal;

public final class QueuePutTask implements Runnable
{
    public final QueueHolder queue;
    public final Request item;


    @Override
    public void run()
    {
        try
        {
            queue.items.put(item);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }


    public QueuePutTask(QueueHolder q, Request obj) {

        this.item = obj;
        this.queue = q;
    }
}
