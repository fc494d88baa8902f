/*
 * A single-method callback: perform takes no arguments and returns nothing.
 */
package app.core.internal;

public interface Performable
{
    void perform();
}
