/*
 * Callback that receives one value of any type and returns nothing; each implementation defines
 * the effect.
 */
package app.core.internal;

// 一个无返回值的回调接口，它接受一个类型为“Object”的参数。
public interface Callback6 {
    void accept(Object obj);
}
