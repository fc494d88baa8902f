/*
 * Reflective task: the constructor hands two names, the config, the index and 61 to BaseTask and
 * snapshots the host's storage flag; execute calls the inherited static method and writes its long
 * result into the tracker's message.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.lang.reflect.InvocationTargetException;

/** Invokes the reflected method and stores its long result in the tracked message. */
public final class LongTask extends BaseTask {

  public final boolean enabled;

  public LongTask(DexLoader host, TaskConfig config, int index) {
    super(
        host,
        StringDecryptor.decrypt(""),
        StringDecryptor.decrypt(""),
        config,
        index,
        61);
    enabled = host.storage.enabled;
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // A null receiver invokes a static method; a null or non-Long result fails the cast or
    // unboxing.
    long result = (Long) method.invoke(null, registry.target, enabled);
    // Holding the tracker's lock keeps ensureMutable and the result write as one step against
    // other threads using the same lock.
    synchronized (tracker) {
      MessageBuilder builder = tracker;
        builder.ensureMutable();
        TaskUtil.setResult((TaskUtil) builder.message, result);
    }
  }
}
