/*
 * Abstract ComponentProvider whose subclasses supply a logger Binding and create a
 * BaseDataProvider from request inputs.
 */
package app.core.internal;

public abstract class RequestFactory3 implements ComponentProvider {

    @Override
    public abstract Binding getLogger();

    public abstract BaseDataProvider create(RequestContext2 contextHolder, HostFactory hostFactory, IntWrapper2 intWrapper);
}
