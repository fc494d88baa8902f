/*
 * Callback that casts its result to Bundleable and sets the captured float on it.
 */
package app.core.internal;

public final class FloatCallback implements ResultCallback13 {
  public final float value;

  public FloatCallback(float value) {
    this.value = value;
  }

  @Override
  public final void onResult(Object o) {
    Bundleable target = (Bundleable) o;
    int flags = ChannelState2.flags;
    target.setValue(value);
  }
}
