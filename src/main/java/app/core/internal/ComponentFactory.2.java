/*
 * Abstract source of a session built from a request context and a host factory, together with its
 * fetch controller and its listeners.
 */
package app.core.internal;

public abstract class ComponentFactory {
    public abstract BaseSession createComponent(RequestContext2 contextHolder, SetFactory3 hostFactory);
    public abstract FetchController getFetchController();
    public abstract ListenerCollection getListeners();

}
