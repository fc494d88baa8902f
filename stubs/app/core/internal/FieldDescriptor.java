// Replacement for protobuf-lite's FieldSet.FieldDescriptorLite, renamed into this package by the app's build: what a FieldSet knows of an extension field (number, type, repeated).
package app.core.internal;

public interface FieldDescriptor extends Comparable {
    int getNumber();

    Wrapper4 getLiteType();

    boolean isRepeated();
}
