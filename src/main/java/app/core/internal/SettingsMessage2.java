/*
 * Generated-style message with a shared default instance, which is registered in the static block.
 * dynamicMethod dispatches builder and schema operations by a 1-based operation number.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SettingsMessage2 extends GeneratedMessage implements DynamicMessage {
   private static final SettingsMessage2 defaultInstance = new SettingsMessage2();
   // These field names are resolved by name through the message schema.
   private int zzd;
   private int zze;
   private SettingsMessage9 zzf;
   private String zzg = "";
   private String zzh = "";

   static {
      GeneratedMessage.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
   }

   public static SettingsMessage2 getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg, Object extraArg) {
      // Subtracting one maps the numbers as follows: 1 returns 1 (initialised), 3 returns schema
      // info, 4 a new instance, 5 a new builder and 6 the default instance. 2 and any other number
      // return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         // The schema reads these entries by position together with the info string, so their
         // order must stay as it is.
         Object[] objects = new Object[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), LevelPredicate.INSTANCE, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
         return new MessageInfo(defaultInstance, StringDecryptor.decrypt(""), objects);
      case 3:
         return new SettingsMessage2();
      case 4:
         return new SettingsMessage2Builder();
      case 5:
         return defaultInstance;
      }
   }
}
