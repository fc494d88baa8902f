/*
 * Shared constants: -1 marks a missing eCPM value, and KEYS keeps one deprecated string key.
 */
package com.qq.e.comm.constants;

import app.listeners.StringDecoder;

public class Constants {
    public static final int NONE_ECPM = -1;

    public static final class KEYS {
        @Deprecated
        public static final String EXPOSED_CLICK_URL_KEY = StringDecoder.decode("");
    }
}
