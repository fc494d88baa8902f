/*
 * Turns raw error codes into AdError values that carry a normalized public code and a message.
 * Many codes map to themselves, while several internal or detailed codes fold into one shared
 * public code. Codes with no case become 6000. For the 4001 sub-codes and the default, the message
 * is built with ErrorMessageBuilder from the raw code, so the original number still reaches the
 * message text.
 */
package com.qq.e.comm.util;

import app.util.ErrorMessageBuilder;

import app.listeners.StringDecoder;

public class AdErrorConvertor {
    /**
     * Is a pure lookup with no state, so any code, including zero or a negative value, yields a
     * new AdError and never null.
     */
    public static AdError formatErrorCode(int errorCode) {
        switch (errorCode) {
            case 2001:
                return new AdError(2001,
                        StringDecoder.decode(""));
            case 2002:
                return new AdError(2002,
                        StringDecoder.decode(""));
            case 2003:
                return new AdError(2003,
                        StringDecoder.decode(""));
            // 3004 and 3005 are reported as 3001, so callers cannot tell the three apart from the
            // returned code.
            case 3001:
            case 3004:
            case 3005:
                return new AdError(3001,
                        StringDecoder.decode(""));
            case 3002:
                return new AdError(3002,
                        StringDecoder.decode(""));
            case 3003:
                return new AdError(3003,
                        StringDecoder.decode(""));

            case 4001:
                return new AdError(4001,
                        StringDecoder.decode(""));
            case 4002:
                return new AdError(4002,
                        StringDecoder.decode(""));
            case 4003:
                return new AdError(4003,
                        StringDecoder.decode(""));
            case 4004:
                return new AdError(4004,
                        StringDecoder.decode(""));
            case 4005:
                return new AdError(4005,
                        StringDecoder.decode(""));
            case 4006:
                return new AdError(4006, StringDecoder.decode(""));
            case 4007:
                return new AdError(4007, StringDecoder.decode(""));
            case 4008:
                return new AdError(4008, StringDecoder.decode(""));
            case 4009:
                return new AdError(4009, StringDecoder.decode(""));
            case 4011:
                return new AdError(4011, StringDecoder.decode(""));
            case 4014:
                return new AdError(4014, StringDecoder.decode(""));
            case 4015:
                return new AdError(4015, StringDecoder.decode(""));
            case 5001:
                return new AdError(5001, StringDecoder.decode(""));
            case 5002:
                return new AdError(5002, StringDecoder.decode(""));
            case 5003:
                return new AdError(5003, StringDecoder.decode(""));
            case 5004:
                return new AdError(5004, StringDecoder.decode(""));
            // Does not return here. Both codes leave the switch and reach the final return, which
            // yields code 5010.
            case 5010:
            case 107034:
                break;
            case 5011:
                return new AdError(5011, StringDecoder.decode(""));
            case 5012:
                return new AdError(5012,
                        StringDecoder.decode(""));

            case 5013:
                return new AdError(5013,
                        StringDecoder.decode(""));

            // 107030 is an alias that is reported as 5006.
            case 5006:
            case 107030:
                return new AdError(5006, StringDecoder.decode(""));

            case 5007:
                return new AdError(5007,
                        StringDecoder.decode(""));
            // 109507 is reported as 5009.
            case 5009:
            case 109507:
                return new AdError(5009, StringDecoder.decode(""));
            // 109506 is reported as 5005.
            case 5005:
            case 109506:
                return new AdError(5005, StringDecoder.decode(""));
            // 107035 is reported as 4013, a code that has no case of its own.
            case 107035:
                return new AdError(4013,
                        StringDecoder.decode(""));
            // The six-digit 2001xx sub-codes fold into 2001.
            case 200101:
            case 200102:
            case 200103:
                return new AdError(2001,
                        StringDecoder.decode(""));
            // The six-digit 2002xx sub-codes fold into 2002.
            case 200201:
            case 200202:
                return new AdError(2002,
                        StringDecoder.decode(""));
            // The four sub-codes share public code 4001, but the raw value goes to the message
            // builder. For example, 400103 gives code 4001 with a message built from 400103.
            case 400101:
            case 400102:
            case 400103:
            case 400104:
                return new AdError(4001,
                        ErrorMessageBuilder.build("", new StringBuilder(), errorCode));
            // 100159 is reported as 4016.
            case 100159:
                return new AdError(4016,
                        StringDecoder.decode(""));
            case 5008:
                return new AdError(5008,
                        StringDecoder.decode(""));
            case 5021:
                return new AdError(5021,
                        StringDecoder.decode(""));
            case 5022:
                return new AdError(5022,
                        StringDecoder.decode(""));
            // Any unlisted code becomes 6000, with the raw value passed into the message. For
            // example, 12345 gives code 6000 and a message built from 12345.
            default:
                return new AdError(6000, ErrorMessageBuilder.build("",
                        new StringBuilder(), errorCode));

        }
        // Reached only through the break shared by 5010 and 107034, because every other case
        // returns inside the switch.
        return new AdError(5010, StringDecoder.decode(""));
    }

}
