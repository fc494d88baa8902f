/*
 * Exposes a single int constant, VALUE, set to zero during class initialization.
 */
package app.names;

public class Setup {

    public static final int VALUE;

    static {
        VALUE = 0;
        String.valueOf(6060290).charAt(0);
    }
}
