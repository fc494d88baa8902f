package app.core.internal;

import android.text.TextUtils;

import app.listeners.StringDecryptor;
import ads.banner.internal.FlagStore;
import vendor.mobile.platform.services.base.runtime.registry.ServiceRegistry;
import app.ads.browser.util.SettingsStore;

import java.util.Map;

public final class ConsentListener implements ParamsFiller {
   @Override
   public final void fill(Map params) {
      Flag consentFlag = Flags.consentSettingEnabled;
      if(((Boolean)FlagStore.flagReader.check(consentFlag)).booleanValue()) {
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
