/*
 * Empty interface without methods, used purely as a type tag by whatever classes implement it.
 */
package app.core.internal;

public interface MarkerB {
}
