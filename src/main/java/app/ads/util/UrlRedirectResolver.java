/*
 * Two static helpers. resolveRedirect makes one request without following redirects and returns
 * the target header of a 302 response, falling back to the input link when there is none or an
 * IOException occurs. findFirstMatch returns the first case-insensitive regex match in the text,
 * or an empty string.
 */
package app.ads.util;

import app.listeners.StringDecryptor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlRedirectResolver {
    public static String resolveRedirect(String link) {
        String str = "";
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(link).openConnection();
            httpURLConnection.setRequestProperty(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            // Redirects are not followed, so the 302 itself is seen; other redirect codes such as
            // 301 or 307 return the link unchanged.
            httpURLConnection.setInstanceFollowRedirects(false);
            int responseCode = httpURLConnection.getResponseCode();
            if (302 == responseCode) {
                str = httpURLConnection.getHeaderField(StringDecryptor.decrypt(""));
            }
            // A missing header yields null, which is handled here like an empty one.
            if (str == null || str.equals("")) {
                str = link;
            }
            httpURLConnection.disconnect();
            return str;
        } catch (IOException e) {
            e.printStackTrace();
            return link;
        }
    }

    public static String findFirstMatch(String text) {
        Matcher matcher = Pattern.compile(StringDecryptor.decrypt("")
                , Pattern.CASE_INSENSITIVE).matcher(text);
        // group() returns the whole match, not a capture group.
        return matcher.find() ? matcher.group() : "";
    }
}
