package app.core.internal;

// The session component factory of ComponentFactory.2.java (another class than the Dagger ComponentFactory provider;
// next free number): builds a session component for a request and its host. Only the member its callers use.
public abstract class ComponentFactory7 {
    public abstract BaseSession createSession(RequestContext2 requestContext, HostFactory hostFactory);
}
