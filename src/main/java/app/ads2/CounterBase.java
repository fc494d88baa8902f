/*
 * Base class whose sample counter and timestamp are zeroed by reset, which also runs at
 * construction.
 */
package app.ads2;

public abstract class CounterBase {

  public int mode = 2;
  public int limit = 260;
  public int sampleCount;
  public long lastTimestamp;

  public CounterBase() {
    reset();
  }

  public final void reset() {
    sampleCount = 0;
    lastTimestamp = 0;
  }

}
