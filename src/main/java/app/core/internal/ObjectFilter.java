package app.core.internal;

// A test on one object, such as EntryKeyPredicate's check that a map entry has a key.
public interface ObjectFilter {
    boolean accepts(Object obj);
}
