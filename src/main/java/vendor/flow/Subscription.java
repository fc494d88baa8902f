/*
 * Handle a subscriber uses to request n more items or cancel.
 */
package vendor.flow;

public interface Subscription {
    void request(long n);

    void cancel();
}
