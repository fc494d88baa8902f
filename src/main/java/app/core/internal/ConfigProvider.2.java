/*
 * Hands callers a RequestSettings through getConfig.
 */
package app.core.internal;

public interface ConfigProvider
         {
   RequestSettings getConfig();
}
