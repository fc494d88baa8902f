/*
 * Implements Sentinel without adding any fields or methods.
 */
package app.core.internal;

public final class NoOpCallback implements Sentinel {
}
