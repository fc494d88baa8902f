package app.core.internal;

import java.util.Collections;
import java.util.Map;

/**
 * Replacement for Volley's Request, renamed into this package by the app's build: one HTTP request of a
 * {@link RequestQueue}, the listener its failure goes to, and how its response is parsed and delivered.
 */
public abstract class Request implements Comparable<Request> {
    public final int method;
    public final String url;
    public final Object lock = new Object();
    public ErrorListener errorListener;
    public RequestQueue queue;
    public int sequence;
    /** Set once a response was handed to the delivery. */
    public boolean canceled;
    /** The request's marker log (DelayedWriteTask adds a step and logs it). */
    public final WriteWorker worker = new WriteWorker();

    public Request(int method, String url, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public Map getHeaders() throws SimpleRequest {
        return Collections.emptyMap();
    }

    public byte[] getBody() throws SimpleRequest {
        return null;
    }

    public abstract CallbackResult parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(Object response);

    /** Marks that a response was handed to the delivery. */
    public void prepare() {
        synchronized (lock) {
            canceled = true;
        }
    }

    /** Notes a step of the request's life in the verbose log. */
    public void setTag(String marker) {
        Logger2.verbose("%s %s", marker, url);
    }

    /** Takes the request off its queue and tells the queue's listeners. */
    public void finish(String tag) {
        RequestQueue requestQueue = queue;
        if (requestQueue != null) {
            synchronized (requestQueue.currentRequests) {
                requestQueue.currentRequests.remove(this);
            }
            requestQueue.notifyFinished(this, 5);
        }
        setTag(tag);
    }

    @Override
    public int compareTo(Request other) {
        return Integer.compare(sequence, other.sequence);
    }
}
