/*
 * Deprecated single-method callback that passes back one integer result.
 */
package ucrop.callback;

@Deprecated
public interface Callback
{
    void onResult(int i);
}
