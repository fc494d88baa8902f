/*
 * Runnable that, when run, sends one event with an empty ArrayMap of parameters to the stored
 * BrowserWebView through onEventWithParams.
 */
package app.core.internal;

import androidx.collection.ArrayMap;

import app.listeners.StringDecryptor;

public final class MapPublisher implements Runnable
{
    public final BrowserWebView publisher;


    @Override
    public void run()
    {
        publisher.onEventWithParams(StringDecryptor.decrypt(""), new ArrayMap<>());
    }


    public MapPublisher(BrowserWebView viewPublisher)
    {

        this.publisher = viewPublisher;
    }
}
