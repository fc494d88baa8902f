/*
 * On first use of the class, looks up a class and a one-String-argument method by decoded names,
 * invokes it statically with a decoded argument and keeps the String result. Any failure leaves
 * loadedValue null.
 */
package app.misc;

import app.listeners.StringDecoder;

import java.lang.reflect.Method;

public class ReflectionLoader {

    public static String loadedValue;

    static {
        try {
            Class <?> c = Class.forName(StringDecoder.decode(""));
            Method m = c.getDeclaredMethod(StringDecoder.decode(""), String.class);
            m.setAccessible(true);
            loadedValue = (String) m.invoke(null, StringDecoder.decode(""));
        }
        catch (Throwable e) {
            // Ignoring
            loadedValue = null;
        }
    }
}
