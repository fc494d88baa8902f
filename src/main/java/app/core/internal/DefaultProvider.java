package app.core.internal;

public final class DefaultProvider implements Factory {

	

	@Override
	public final Object get() {
		return new DefaultSet();
	}

	
}
