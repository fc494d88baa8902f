package app.core.support;

public final class ValueHolder<T>
{
    public T value;
}
