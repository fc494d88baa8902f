/*
 * Immutable holder that groups a value with a ResultCallback5 owner and a string key.
 */
package app.core.internal;

public final class HandlerHolder {
   public final Object value;
   public final ResultCallback5 owner;
   public final String key;

   public HandlerHolder(Object value, ResultCallback5 onResultListener, String key) {
       this.value = value;
       this.owner = onResultListener;
       this.key = key;
   }
}
