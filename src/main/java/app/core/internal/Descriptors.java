package app.core.internal;

import app.listeners.StringDecryptor;

public final class Descriptors {
  public static final Flag descriptor1 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor2 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor3 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor4 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor5 =
      Flag.ofString(StringDecryptor.decrypt(""),"");

  public static final Flag descriptor6 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor7 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor8 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor9 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor10 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor11 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor12 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor13 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor14 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor15 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor16 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor17 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor18 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor19 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor20 =
      Flag.ofString(StringDecryptor.decrypt(""), "");

  public static final Flag descriptor21 =
      Flag.ofString(StringDecryptor.decrypt(""), "");
}
