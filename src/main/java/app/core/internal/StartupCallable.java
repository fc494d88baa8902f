/*
 * Builds the startup request pipeline from three input futures: a Request2, a JSONObject and a
 * ServerConfig. It chains a token stage, then a session stage, then a response stage that loads
 * and parses the result. Each stage is begun on the holder's clock under a RequestIdentity and
 * runs on its chain's executor, while the async steps run on the holder's executor. The session
 * future is stored on the holder, and a ResultForwarder is attached to the final parsed future,
 * which call returns.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import ads.webview.client.AppContainer;

import app.listeners.StringDecryptor;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class StartupCallable implements Callable {
    public final Binding owner;
    public final ListenableFuture responseFuture;
    public final ListenableFuture jsonFuture;
    public final ListenableFuture tokenFuture;

    public StartupCallable(Binding binding, ListenableFuture listenableFuture, ListenableFuture listenableFuture2, ListenableFuture listenableFuture3) {
        this.owner = binding;
        this.responseFuture = listenableFuture;
        this.jsonFuture = listenableFuture2;
        this.tokenFuture = listenableFuture3;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Binding binding = this.owner;
        Future responseResult = this.responseFuture;
        Future jsonResult = this.jsonFuture;
        Future tokenResult = this.tokenFuture;
        Objects.requireNonNull(binding);
        // Each get blocks until its future completes and throws ExecutionException if it failed,
        // so call stalls on any input that is not done.
        Request2 request = (Request2) responseResult.get();
        JSONObject jSONObject = (JSONObject) jsonResult.get();
        ServerConfig serverConfig = (ServerConfig) tokenResult.get();
        ComponentHolder holder = binding.componentHolder;
        // The holder's config receives the new request before any stage is built.
        holder.config.dispatch(new CallbackDispatcher(request));
        ResponseBuilder2 responseBuilder = new SessionBuilder3(holder.context, 9);
        ServerConfigHandler tokenRequest = new ServerConfigHandler(request.versionName, holder.serializedEventTracerProvider, responseBuilder);
        // The JSON and server config are packed into an already-complete future, so the token
        // chain can start from them at once.
        ListenableFuture pairFuture = PrimitiveFactoryHolder.immediateFuture(new JsonPair(jSONObject, serverConfig));
        TaskChain taskChain = holder.clock.begin(RequestIdentity.TOKEN, pairFuture);
        // In the token stage, JsonMapper2 applies the token request on the chain's executor, and
        // BundleMapper then maps that result asynchronously on the holder's executor.
        ListenableFuture tokenStage = PrimitiveFactoryHolder.transformAsync(taskChain.transformOn(new JsonMapper2(tokenRequest), taskChain.source.executor).run(), new BundleMapper(holder, request), holder.executor);
        TaskChain taskChain2 = holder.clock.begin(RequestIdentity.SESSION, tokenStage);
        ServiceBundle transport = holder.transport;
        Objects.requireNonNull(transport);
        ListenableFuture sessionStage = taskChain2.transformOn(new ServiceBundleMapper(transport), taskChain2.source.executor).run();
        // The session future is stored before the response stage is chained, and the response
        // stage then waits on this same future.
        holder.listener = sessionStage;
        RequestFactory2 requestFactory = AppContainer.INSTANCE.serviceFactory.create(holder.context, holder.clientInfo, holder.requestState);
        ViewLoadTask viewLoadTask = new ViewLoadTask(requestFactory.sink, StringDecryptor.decrypt(""), RequestContext.DEFAULT_LISTENER, Defaults4.sink);
        TaskChain taskChain3 = holder.clock.begin(RequestIdentity.RESPONSE, sessionStage);
        // The response stage first maps through a ConfigJsonParser built from the same JSON and
        // server config, then runs the view load task.
        TaskChain taskChain4 = taskChain3.transformOn(new JsonMapper2(new ConfigJsonParser(jSONObject, serverConfig)), taskChain3.source.executor);
        ListenableFuture loadStage = taskChain4.transformOn(viewLoadTask, taskChain4.source.executor).run();
        ListenableFuture parsedStage = PrimitiveFactoryHolder.transformAsync(loadStage, new ResponseParser(holder), holder.executor);
        ResultForwarder forwarder = new ResultForwarder(holder);
        AppContextHolder appContextHolder = holder.executor;
        // The forwarder runs on the holder's executor when the parsed future completes, and call
        // returns that future without waiting for it.
        FutureCallbackRunner runner = new FutureCallbackRunner(parsedStage, forwarder);
        ((FutureState) parsedStage).addListener(runner, appContextHolder);
        return parsedStage;
    }
}
