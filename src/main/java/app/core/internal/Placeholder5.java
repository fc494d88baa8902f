package app.core.internal;

// Base of the values handed to an ad request as its extra request parcel.
public abstract class Placeholder5 {
}
