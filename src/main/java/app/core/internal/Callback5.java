/*
 * Single-method callback that receives one value of any type.
 */
package app.core.internal;

public interface Callback5 {
   void accept(Object value);
}
