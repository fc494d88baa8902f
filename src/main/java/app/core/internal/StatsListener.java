/*
 * Callback contract for reporting status codes, errors and warnings with exceptions, started state
 * with a time, frame progress and completion.
 */
package app.core.internal;

public interface StatsListener {

    public void onStatus(int status);

    public void onError(String information, Exception ex);

    public void onWarning(String information, Exception exception);

    public void onState(boolean started, long time);

    public void onProgress(int frameNumber, int time);

    public void onComplete();


}
