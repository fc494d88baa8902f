package app.core.internal;

public final class ValueHolder3 {
	
	public final Clock value;

	public ValueHolder3(final Clock value) {
		this.value = value;
	}

}
