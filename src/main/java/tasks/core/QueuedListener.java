/*
 * Callback that ListenerQueue hands the completed task to; drain polls each entry off the queue
 * before calling it.
 */
package tasks.core;

import androidx.annotation.NonNull;

public interface QueuedListener<TResult>  {
     void dispatch(@NonNull Task<TResult> task);
}
