/*
 * Caches reflective lookups of constructors, fields and methods so that each member is resolved
 * once per key. Each public lookup builds a string key and reads its map under that map's lock. On
 * a miss it resolves the member through b.a, stores any non-null result and returns it. Lookup
 * failures are logged and yield null, and cache hits are made accessible before they are returned.
 * The maps are static and shared by all callers.
 */
package com.bytedance.pangle.b.a;

import app.listeners.StringDecryptor;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FieldUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 反射缓存工具类，可以有效的避免反复反射而浪费的时间，反射一次成功后即可将其缓存，下次无需反射。
 */
public final class a {

    /**
     * 缓存field
     **/
    private static Map<String, Field> a;

    /**
     * 缓存method
     **/
    private static Map<String, Method> b_3;

    /**
     * 缓存构造函数
     **/
    private static Map<String, Constructor> c;

    /**
     * 缓存类
     **/
    private static Map<String, Class> d;

    static {
        // Plain HashMaps are not thread-safe, so every read and write below holds that map's own
        // monitor. The b.a lookups run outside the lock, so two threads may resolve the same key,
        // and the later put overwrites the earlier one.
        a = new HashMap<String, Field>();
        b_3 = new HashMap<String, Method>();
        c = new HashMap<String, Constructor>();
        d = new HashMap<String, Class>();
        
        try {
            // Writes null into a field of class b named by a decrypted string, through FieldUtils.
            // A failure here is only reported, so class initialization still completes.
            FieldUtils.writeField(b.class, StringDecryptor.decrypt(""), null);
            ZeusLogger.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } catch (Exception e) {
            ZeusLogger.errReport(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }
    }

    public static Constructor a(Class<?> clazz, Class<?>... parameterTypes) {
        // Constructors have no name, so a fixed decrypted string fills the name slot of the key.
        String key = b(clazz, StringDecryptor.decrypt(""), parameterTypes);
        Constructor cn = null;
        //先从缓存中获取
        synchronized (c) {
            cn = c.get(key);
        }
        if (cn != null) {
            // setAccessible(true) is also applied on cache hits, so the cache path always returns
            // an accessible member.
            if (!cn.isAccessible()) {
                cn.setAccessible(true);
            }
            return cn;
        }
        try {
            cn = b.a(clazz, parameterTypes);
            // Null results are not cached, so a member that b.a cannot find is looked up again on
            // each call.
            if (cn != null) {
                synchronized (c) {
                    c.put(key, cn);
                }
            }
        } catch (Throwable e) {

            ZeusLogger.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")
                    + String.format(StringDecryptor.decrypt(""), clazz.getName()), e);
            // Any Throwable from the lookup, including errors, is logged as a warning and turned
            // into a null return.
            return null;
        }
        return cn;
    }

   

    /**
     * 根据类名与属性名获取属性对象，并且将属性对象进行了暴力访问
     *
     * @param clazz     类对象
     * @param fieldName 属性名
     * @return 属性对象
     */
    public static Field a(Class<?> clazz, String fieldName) {
        // A field key is the class name, a separator and the field name, with no parameter part.
        String key = clazz.getName() + StringDecryptor.decrypt("") + fieldName;
        Field field = null;
        //先从缓存中获取
        synchronized (a) {
            field = a.get(key);
        }
        if (field != null) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        }
        try {
            field = b.a(clazz, fieldName);
            if (field != null) {
                synchronized (a) {
                    a.put(key, field);
                }
            }
        } catch (Throwable e) {
            ZeusLogger.w(StringDecryptor.decrypt(""),
                    (StringDecryptor.decrypt("") + String.format(StringDecryptor.decrypt(""), clazz.getName(), fieldName)), e);
            return null;
        }
        return field;
    }

    /**
     * 根据类名，方法名，方法参数类型获取方法对象
     *
     * @param clazz          类对象
     * @param methodName     方法名
     * @param parameterTypes 方法参数类型
     * @return 方法对象
     */
    public static Method a(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        String key = b(clazz, methodName, parameterTypes);
        Method method = null;
        //先从缓存中获取
        synchronized (b_3) {
            method = b_3.get(key);
        }
        if (method != null) {
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return method;
        }
        try {
            method = b.a(clazz, methodName, parameterTypes);
            if (method != null) {
                synchronized (b_3) {
                    b_3.put(key, method);
                }
            }
        } catch (Throwable e) {
            ZeusLogger.w(StringDecryptor.decrypt(""),
                    (StringDecryptor.decrypt("") + String.format(StringDecryptor.decrypt(""), clazz.getName(), methodName)), e);
            return null;
        }
        return method;
    }

    /**
     * 构建缓存的key
     *
     * @param clazz          类对象
     * @param methodName     方法名
     * @param parameterTypes 参数类型
     * @return 缓存的key
     */
    private static String b(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        StringBuilder sKey = new StringBuilder();
        sKey.append(clazz.getName()).append(StringDecryptor.decrypt("")).append(methodName);
        // Each parameter type name is followed by the separator, so parameter order matters: (int,
        // long) and (long, int) give different keys.
        if (parameterTypes != null && parameterTypes.length > 0) {
            for (Class<?> pt : parameterTypes) {
                sKey.append(pt.getName()).append(StringDecryptor.decrypt(""));
            }
        } else {
            // A call with no parameters is marked with java.lang.Void's name, so a null array and
            // an empty array share one cache entry.
            sKey.append(Void.class.getName());
        }
        return sKey.toString();
    }

}
