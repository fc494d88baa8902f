/*
 * Carries an ad event as an integer type plus a varargs parameter array, and fetches single
 * parameters typed to a requested class. A type under 100 logs an error, but the event is still
 * built.
 */
package com.qq.e.comm.adevent;

import app.listeners.StringDecoder;

import com.qq.e.comm.util.GDTLogger;

public class ADEvent {
    public final int type;
    public final Object[] params;

    public ADEvent(int type, Object... args) {
        this.type = type;
        this.params = args;
        if (type < 100) {
            GDTLogger.e(StringDecoder.decode("") + type);
        }
    }

    /**
     * Returns null for a null class, a null array, an index past its end, a null entry or a value
     * of another class. Only the last two cases log, and a mismatch also names both classes.
     */
    public <T> T getParam(int i, Class<T> cls) {
        if (cls != null) {
            Object[] objArr = this.params;
            if (objArr != null && objArr.length > i) {
                if (objArr[i] != null) {
                    Object obj = objArr[i];
                    if (cls.isInstance(obj)) {
                        return cls.cast(obj);
                    }
                    GDTLogger.e(StringDecoder.decode("") + this.type + StringDecoder.decode("") + cls.getName() + StringDecoder.decode("") + obj.getClass().getName());
                    return null;
                }
                GDTLogger.e(StringDecoder.decode("") + this.type);
            }
        }
        return null;
    }

    public <T> T getParam(Class<T> cls) {
        return getParam(0, cls);
    }

    public int getType() {
        return this.type;
    }
}
