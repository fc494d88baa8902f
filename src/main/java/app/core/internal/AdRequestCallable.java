/*
 * Waits on two futures, a ServerConfig and a JSONObject, and combines them with the request's
 * versionName and the response builder into AdRequestParams. It queues that object on the stub's
 * bounded pendingQueue and returns the config's label as a byte stream. call blocks the calling
 * thread until both futures complete.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AdRequestCallable implements Callable {

   public final RemoteServiceStub stub;
   public final ListenableFuture metaFuture;
   public final ListenableFuture jsonFuture;
   public final Request2 request;
   public final ResponseBuilder2 responseBuilder;


   public AdRequestCallable(
    RemoteServiceStub stub,
    ListenableFuture metaFuture,
    ListenableFuture jsonFuture,
    Request2 request,
    ResponseBuilder2 responseBuilder) {
      this.stub = stub;
      this.metaFuture = metaFuture;
      this.jsonFuture = jsonFuture;
      this.request = request;
      this.responseBuilder = responseBuilder;
   }

   @Override
   public final Object call() throws InterruptedException, ExecutionException {
      RemoteServiceStub stub = this.stub;
      ListenableFuture metaFuture = this.metaFuture;
      ListenableFuture jsonFuture = this.jsonFuture;
      Request2 request = this.request;
      ResponseBuilder2 responseBuilder = this.responseBuilder;
      Objects.requireNonNull(stub);
      // get() blocks; a failure in either future is thrown as ExecutionException and nothing is
      // queued.
      ServerConfig params = (ServerConfig)metaFuture.get();
      JSONObject meta = (JSONObject)jsonFuture.get();
      String versionName = request.versionName;
      AdRequestParams requestParams = new AdRequestParams((ServerConfig)metaFuture.get(), meta, versionName, params.label, responseBuilder);
      synchronized(stub) {
         synchronized(stub) {
            // The limit comes from PolicyConstants.timeoutPolicy, narrowed to int. With a limit of
            // 3 and 3 queued entries, one oldest entry is removed, then the new one is appended,
            // leaving 3.
            long maxPending = (long)((Long)PolicyConstants.timeoutPolicy.get()).intValue();

            // drop the oldest entries until there is room for the new one
            while((long)stub.pendingQueue.size() >= maxPending) {
               stub.pendingQueue.removeFirst();
            }
         }

         // Appended while still holding the stub's lock, so trimming and adding form one step for
         // other code that also locks on the stub.
         stub.pendingQueue.addLast(requestParams);
      }

      // Returns the label's bytes encoded with Charsets.CHARSET_3.
      return new ByteArrayInputStream(params.label.getBytes(Charsets.CHARSET_3));
   }
}
