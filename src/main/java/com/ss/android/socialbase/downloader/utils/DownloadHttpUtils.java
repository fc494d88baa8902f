/*
 * Maps an HTTP status code to a message string through a single switch statement. Each listed code
 * takes its text from StringDecryptor.decrypt, so the wording is not held in this class. Codes
 * with no case of their own take the default branch and get an empty string, and that includes
 * gaps inside the listed ranges.
 */
package com.ss.android.socialbase.downloader.utils;

import app.listeners.StringDecryptor;

public class DownloadHttpUtils {
    /**
     * Takes a raw status code and does one lookup. For a listed code the result is whatever
     * StringDecryptor.decrypt returns, so a caller that needs a non-empty message should test for
     * the empty string that unlisted codes produce.
     */
    public static String httpCodeToMessage(int httpCode) {
        String ret;
        switch (httpCode) {
            // Informational 1xx codes: 100, 101 and 102 each get a message.
            case 100:
                ret = StringDecryptor.decrypt("");
                break;
            case 101:
                ret = StringDecryptor.decrypt("");
                break;

            case 102:
                ret = StringDecryptor.decrypt("");
                break;

            // Success 2xx codes from 200 through 207; other 2xx values such as 208 have no case
            // and get the empty default.
            case 200:
                ret = StringDecryptor.decrypt("");
                break;
            case 201:
                ret = StringDecryptor.decrypt("");
                break;
            case 202:
                ret = StringDecryptor.decrypt("");
                break;
            case 203:
                ret = StringDecryptor.decrypt("");
                break;
            case 204:
                ret = StringDecryptor.decrypt("");
                break;
            case 205:
                ret = StringDecryptor.decrypt("");
                break;
            case 206:
                ret = StringDecryptor.decrypt("");
                break;
            case 207:
                ret = StringDecryptor.decrypt("");
                break;

            // Redirection 3xx codes from 300 through 307; 308 has no case, so it maps to the empty
            // string.
            case 300:
                ret = StringDecryptor.decrypt("");
                break;
            case 301:
                ret = StringDecryptor.decrypt("");
                break;
            case 302:
                ret = StringDecryptor.decrypt("");
                break;
            case 303:
                ret = StringDecryptor.decrypt("");
                break;
            case 304:
                ret = StringDecryptor.decrypt("");
                break;
            case 305:
                ret = StringDecryptor.decrypt("");
                break;
            case 306:
                ret = StringDecryptor.decrypt("");
                break;
            case 307:
                ret = StringDecryptor.decrypt("");
                break;

            // Client error 4xx codes: 400 through 418 are listed without gaps, then 421 through
            // 426, so 419 and 420 fall to the default.
            case 400:
                ret = StringDecryptor.decrypt("");
                break;
            case 401:
                ret = StringDecryptor.decrypt("");
                break;
            case 402:
                ret = StringDecryptor.decrypt("");
                break;
            case 403:
                ret = StringDecryptor.decrypt("");
                break;
            case 404:
                ret = StringDecryptor.decrypt("");
                break;
            case 405:
                ret = StringDecryptor.decrypt("");
                break;
            case 406:
                ret = StringDecryptor.decrypt("");
                break;
            case 407:
                ret = StringDecryptor.decrypt("");
                break;
            case 408:
                ret = StringDecryptor.decrypt("");
                break;
            case 409:
                ret = StringDecryptor.decrypt("");
                break;
            case 410:
                ret = StringDecryptor.decrypt("");
                break;
            case 411:
                ret = StringDecryptor.decrypt("");
                break;
            case 412:
                ret = StringDecryptor.decrypt("");
                break;
            case 413:
                ret = StringDecryptor.decrypt("");
                break;
            case 414:
                ret = StringDecryptor.decrypt("");
                break;
            case 415:
                ret = StringDecryptor.decrypt("");
                break;
            case 416:
                ret = StringDecryptor.decrypt("");
                break;
            case 417:
                ret = StringDecryptor.decrypt("");
                break;
            case 418:
                ret = StringDecryptor.decrypt("");
                break;
            case 421:
                ret = StringDecryptor.decrypt("");
                break;
            case 422:
                ret = StringDecryptor.decrypt("");
                break;
            case 423:
                ret = StringDecryptor.decrypt("");
                break;
            case 424:
                ret = StringDecryptor.decrypt("");
                break;
            case 425:
                ret = StringDecryptor.decrypt("");
                break;
            case 426:
                ret = StringDecryptor.decrypt("");
                break;
            // 449 and 451 are listed on their own, so 427 to 448, 450 and any 4xx value above 451
            // give an empty string.
            case 449:
                ret = StringDecryptor.decrypt("");
                break;
            case 451:
                ret = StringDecryptor.decrypt("");
                break;
            // Server error 5xx codes: 500 through 507, then 509 and 510; 508 and anything above
            // 510 in this class get the default.
            case 500:
                ret = StringDecryptor.decrypt("");
                break;
            case 501:
                ret = StringDecryptor.decrypt("");
                break;
            case 502:
                ret = StringDecryptor.decrypt("");
                break;
            case 503:
                ret = StringDecryptor.decrypt("");
                break;
            case 504:
                ret = StringDecryptor.decrypt("");
                break;
            case 505:
                ret = StringDecryptor.decrypt("");
                break;
            case 506:
                ret = StringDecryptor.decrypt("");
                break;
            case 507:
                ret = StringDecryptor.decrypt("");
                break;
            case 509:
                ret = StringDecryptor.decrypt("");
                break;
            case 510:
                ret = StringDecryptor.decrypt("");
                break;
            // 600 lies outside the standard 1xx to 5xx classes, yet it still has its own case and
            // message.
            case 600:
                ret = StringDecryptor.decrypt("");
                break;
            // Any other value, including zero, negative numbers and codes between the listed ones,
            // yields an empty string.
            default:
                ret = "";
        }
        // Every case assigns ret before its break, and so does the default, so ret is always set
        // by this point.
        return ret;
    }
}
