package app.core.internal;

// Gives the component builder for the request source of a chained request.
public interface Resolver {
    AdBuilder convert(Mutable source);
}
