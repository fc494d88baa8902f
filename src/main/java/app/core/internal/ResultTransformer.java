/*
 * Maps a failure to a new request. The input must be an ErrorCodeException2, or the cast throws a
 * ClassCastException, but none of its contents are used. A factory is fetched from the provider on
 * each call, and the future it creates from the stored source request is returned as the result.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResultTransformer implements ResultMapper3 {
	
	public final Provider5 provider;
	public final Request2 source;
	
	public ResultTransformer(Provider5 provider, Request2 source ) {
		this.provider = provider;
		this.source = source;
	}
	
	@Override
	public final ListenableFuture map( Object input ) {
		ErrorCodeException2 err = (ErrorCodeException2) input;
		
		final RequestFactory6 requestFactory = (RequestFactory6) this.provider.get();
		
		final Request2 source = this.source;
		
		final ListenableFuture result = requestFactory.create(source);
		
		return result;
	}
	
}
