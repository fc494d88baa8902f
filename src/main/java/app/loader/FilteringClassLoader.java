package app.loader;

import app.listeners.StringDecryptor;

import dalvik.system.PathClassLoader;

/**
 * A class loader which looks in its own dex path first, except for class names with the
 * two prefixes checked below, which always go to the parent.
 */
public final class FilteringClassLoader extends PathClassLoader {

    public FilteringClassLoader(
            String dexPath,
            ClassLoader parent) {
        super(dexPath, parent);
    }

    @Override
    public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.startsWith(StringDecryptor.decrypt("")) ||
            name.startsWith(
                    StringDecryptor.decrypt(""))) {
            // Classes with these prefixes are never looked up in the own dex path.
            return super.loadClass(name, resolve);
        }
        try {
            return findClass(name);
        } catch (ClassNotFoundException ignored) {
        }
        return super.loadClass(name, resolve);
    }

}
