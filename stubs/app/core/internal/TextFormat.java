// Replacement for protobuf-lite's MessageLiteToString, renamed into this package by the app's build: prints a message's fields (its public getters) one per line.
package app.core.internal;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public final class TextFormat {
    public static final char[] INDENT_CHARS = new char[80];

    static {
        Arrays.fill(INDENT_CHARS, ' ');
    }

    private TextFormat() {
    }

    public static void printTo(Object message, StringBuilder out, int indent) {
        Map<String, Method> getters = new TreeMap<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            String name = method.getName();
            if (Modifier.isPublic(method.getModifiers()) && !Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == 0 && name.startsWith("get") && name.length() > 3) {
                getters.put(name.substring(3), method);
            }
        }
        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            Object value = GeneratedMessage.invokeMethod(entry.getValue(), message);
            out.append('\n').append(INDENT_CHARS, 0, Math.min(indent, INDENT_CHARS.length));
            out.append(entry.getKey()).append(": ");
            if (value instanceof GeneratedMessage) {
                out.append('{');
                printTo(value, out, indent + 2);
                out.append('\n').append(INDENT_CHARS, 0, Math.min(indent, INDENT_CHARS.length)).append('}');
            } else {
                out.append(value);
            }
        }
    }
}
