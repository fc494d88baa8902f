package app.core.internal;

import app.common.concurrent.ListenableFuture;

public final class ResultTransformer implements ResultMapper3 {
	
	public final ValueSupplier7 provider;
	public final Request2 source;
	
	public ResultTransformer(ValueSupplier7 provider, Request2 source ) {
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
