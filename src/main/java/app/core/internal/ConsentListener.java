/*
 * Copies a consent value from a parameter map into the SDK settings store, but only while the
 * consent feature flag is on.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.text.TextUtils;

import app.listeners.StringDecryptor;
import ads.webview.client.AppContainer;
import app.ads.browser.util.SettingsStore;

import java.util.Map;

public final class ConsentListener implements ParamsFiller {
   @Override
   public final void fill(Map params) {
      PrefValue consentFlag = Flags3.consentSettingEnabled;
      if(((Boolean)ParcelHolder.instance.parcelHelpers.get(consentFlag)).booleanValue()) {
         // An empty map skips the lookup. An absent or empty value leaves the store untouched, and
         // any text other than "true" (any case) parses as false.
         if(!params.isEmpty()) {
            String value = (String)params.get(StringDecryptor.decrypt(""));
            if(!TextUtils.isEmpty(value)) {
               boolean enabled = Boolean.parseBoolean(value);
               ((SettingsStore)AppContainer.INSTANCE.sdkInitializer.getStore()).setEnabled(enabled);
            }

         }
      }
   }
}
