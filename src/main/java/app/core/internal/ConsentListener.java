package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.text.TextUtils;

import app.listeners.StringDecryptor;
import vendor.mobile.platform.services.base.runtime.registry.ServiceRegistry;
import app.ads.browser.util.SettingsStore;

import java.util.Map;

public final class ConsentListener implements ParamsFiller {
   @Override
   public final void fill(Map params) {
      PrefValue consentFlag = Flags3.consentSettingEnabled;
      if(((Boolean)ParcelHolder.instance.parcelHelpers.get(consentFlag)).booleanValue()) {
         if(!params.isEmpty()) {
            String value = (String)params.get(StringDecryptor.decrypt(""));
            if(!TextUtils.isEmpty(value)) {
               boolean enabled = Boolean.parseBoolean(value);
               ((SettingsStore)ServiceRegistry.settingsStoreProvider.get()).setEnabled(enabled);
            }

         }
      }
   }
}
