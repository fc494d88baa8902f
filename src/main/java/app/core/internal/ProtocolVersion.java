/*
 * Holds a mutable, process-wide protocol version number that starts at 2.
 */
package app.core.internal;

public final class ProtocolVersion {
   public static int version = 2;
}
