/*
 * Position, duration and buffered times with a TimestampedQueue per instance; UNSET is a shared
 * instance with all three at Long.MIN_VALUE + 1.
 */
package app.core.internal;

public final class Timestamps {
   public static final Timestamps UNSET = new Timestamps(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
   public final TimestampedQueue clock;
   public final long durationUs;
   public final long positionUs;
   public final long bufferedUs;

   /**
    * Parameter order is position, duration, buffered, which differs from the field order.
    */
   public Timestamps(long positionUs, long durationUs, long bufferedUs) {
      this.positionUs = positionUs;
      this.durationUs = durationUs;
      this.bufferedUs = bufferedUs;
      this.clock = new TimestampedQueue();
   }
}
