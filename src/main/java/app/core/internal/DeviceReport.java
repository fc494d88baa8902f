/*
 * Device report message in the generated-message style. Static setters write a private field and
 * set that field's presence bit in bitField0, and getters read fields back with defaults.
 * dynamicMethod serves the runtime's generic hooks: the MessageInfo schema, new instances,
 * builders and the shared DEFAULT_INSTANCE, which the static block registers when the class loads.
 * Enum-like int fields are stored one below the number their setter receives.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Iterator;
import java.util.List;

public final class DeviceReport extends GeneratedMessage
    implements
    DynamicMessage {
  /**
   * Presence bits by setter: sessionId 0x1, platform 0x2, startTime 0x4, endTime 0x8, appInfo
   * 0x10, networkType 0x20, osType 0x40, deviceType 0x80, bucket 0x100, region 0x200, status
   * 0x400, durationMs 0x800.
   */
  private int bitField0;
  private int bucket_;
  private SourceRegistrationSettings appInfo_;
  private int deviceType_;
  private long durationMs_;
  private long endTime_;
  private IntList events_;
  private int networkType_;
  private int osType_;
  private int platform_;
  private int region_;
  private long sessionId_;
  private long startTime_;
  private int status_;
  private static final ConfigMarker PARSER;
  private static final DeviceReport DEFAULT_INSTANCE;

  public DeviceReport() {
    // Starts on the shared IntArrayList.EMPTY, which is why addAllEvents copies before its first
    // add.
    this.events_ = IntArrayList.EMPTY;
  }

  public static void addAllEvents(DeviceReport instance, Iterable values) {
    IntList list = instance.events_;
    // Copy-on-write: a list not marked mutable is swapped for a mutable copy before any add, so
    // the shared empty list is never written to. Each element must be a RequestKind, and only its
    // code is stored.
    if (!((BaseObjectList) list).mutable) {
      instance.events_ = GeneratedMessage.mutableCopy(list);
    }
    Iterator items = values.iterator();
    while (items.hasNext()) {
      RequestKind item = (RequestKind) items.next();
      ((IntArrayList) instance.events_).addInt(item.code);
    }
  }

  public static DeviceReport parseFrom(byte[] data) throws ParseException3 {
    // Reads the whole array with no extensions; checkInitialized then checks the result before the
    // cast.
    GeneratedMessage message = GeneratedMessage.parsePartialFrom(
        DEFAULT_INSTANCE, data, 0, data.length, ExtensionRegistry.EMPTY);
    GeneratedMessage.checkInitialized(message);
    return (DeviceReport) message;
  }

  public static void setStatus(DeviceReport instance, ReportStatus value) {
    // Stores the status number, not the ReportStatus object; getStatus maps it back.
    instance.status_ = value.number;
    instance.bitField0 |= 0x400;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      // Method codes arrive 1-based, so subtracting one lines them up with the cases: code 3
      // becomes case 2, BUILD_MESSAGE_INFO.
      switch (methodToInvoke - 1) {
      case 0: // GET_MEMOIZED_IS_INITIALIZED
        // Always reported as initialized; case 1 stores nothing and the method returns null after
        // the switch.
        return Byte.valueOf((byte) 1);

      case 1: // SET_MEMOIZED_IS_INITIALIZED
        break;

      case 2: // BUILD_MESSAGE_INFO
        String str = StringDecryptor.decrypt("");
        Object[] objects = new Object[21];
        objects[0] = str;
        objects[1] = StringDecryptor.decrypt("");
        objects[2] = StringDecryptor.decrypt("");
        objects[3] = NonZeroCheck.INSTANCE;
        objects[4] = StringDecryptor.decrypt("");
        objects[5] = StringDecryptor.decrypt("");
        objects[6] = StringDecryptor.decrypt("");
        objects[7] = ResponseCodeFilter.INSTANCE;
        objects[8] = StringDecryptor.decrypt("");
        objects[9] = StringDecryptor.decrypt("");
        objects[10] = NonZeroCheck.INSTANCE;
        objects[11] = StringDecryptor.decrypt("");
        objects[12] = NonZeroCheck.INSTANCE;
        objects[13] = StringDecryptor.decrypt("");
        objects[14] = NonZeroCheck.INSTANCE;
        objects[15] = StringDecryptor.decrypt("");
        objects[16] = StringDecryptor.decrypt("");
        objects[17] = NonZeroCheck.INSTANCE;
        objects[18] = StringDecryptor.decrypt("");
        objects[19] = DeviceChecker.INSTANCE;
        objects[20] = StringDecryptor.decrypt("");
        String info = StringDecryptor.decrypt("");
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);

      case 3: // GET_NEW_INSTANCE
        return new DeviceReport();

      case 4: // GET_NEW_BUILDER
        return new DeviceReportBuilder(null);

      case 5: // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
    return null;
  }

  public static void setOsType(DeviceReport instance, int value) {
    // Stored one below the argument: setOsType(r, 3) keeps 2. getOsType passes that to
    // EnumHelper.getNumber and returns 1 if the result is 0. The other enum-like setters shift the
    // same way.
    instance.osType_ = value - 1;
    instance.bitField0 |= 64;
  }

  public static void setDeviceType(DeviceReport instance, int value) {
    instance.deviceType_ = value - 1;
    instance.bitField0 |= 0x80;
  }

  public static void setRegion(DeviceReport instance, int value) {
    instance.region_ = value - 1;
    instance.bitField0 |= 0x200;
  }

  public static DeviceReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DeviceReportBuilder newBuilder() {
    return (DeviceReportBuilder) DEFAULT_INSTANCE.newBuilderForType();
  }

  public static void setSessionId(DeviceReport instance, long value) {
    instance.bitField0 |= 1;
    instance.sessionId_ = value;
  }

  public static void setStartTime(DeviceReport instance, long value) {
    instance.bitField0 |= 4;
    instance.startTime_ = value;
  }

  public static void setEndTime(DeviceReport instance, long value) {
    instance.bitField0 |= 8;
    instance.endTime_ = value;
  }

  public static void setDurationMs(DeviceReport instance, long value) {
    instance.bitField0 |= 0x800;
    instance.durationMs_ = value;
  }

  public static void setBucket(DeviceReport instance, int value) {
    instance.bitField0 |= 0x100;
    instance.bucket_ = value;
  }

  public static void setAppInfo(DeviceReport instance, SourceRegistrationSettings value) {
    // getClass() throws NullPointerException on a null value before any field changes.
    value.getClass();
    instance.appInfo_ = value;
    instance.bitField0 |= 0x10;
  }

  public static void setPlatform(DeviceReport instance, int value) {
    instance.platform_ = value - 1;
    instance.bitField0 |= 2;
  }

  public static void setNetworkType(DeviceReport instance, int value) {
    instance.networkType_ = value - 1;
    instance.bitField0 |= 0x20;
  }

  static {
    // PARSER is set first; DEFAULT_INSTANCE is then created and registered, so newBuilder and
    // dynamicMethod can hand it out.
    PARSER = new ConfigMarkerImpl();
    DeviceReport defaultInstance = new DeviceReport();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(DeviceReport.class, defaultInstance);
  }

  public final int getBucket() {
    return this.bucket_;
  }

  public final long getEndTime() {
    return this.endTime_;
  }

  public final long getStartTime() {
    return this.startTime_;
  }

  public final long getSessionId() {
    return this.sessionId_;
  }

  public final SourceRegistrationSettings getAppInfo() {
    SourceRegistrationSettings registrationSettings = this.appInfo_;
    // An unset appInfo reads as SourceRegistrationSettings.getInstance(), never null.
    return registrationSettings == null ? SourceRegistrationSettings.getInstance() : registrationSettings;
  }

  public final ReportStatus getStatus() {
    ReportStatus value = ReportStatus.forNumber(this.status_);
    // A number that ReportStatus.forNumber does not know reads as UNKNOWN.
    return value == null ? ReportStatus.UNKNOWN : value;
  }

  public final List getEventsList() {
    return new MappedIntegerList(this.events_, PARSER);
  }

  public final int getOsType() {
    int value = EnumHelper.getNumber(this.osType_);
    // A zero from EnumHelper.getNumber is reported as 1. The enum-like getters below follow the
    // same rule.
    return value == 0 ? 1 : value;
  }

  public final int getRegion() {
    int value = EnumHelper.getNumber(this.region_);
    return value == 0 ? 1 : value;
  }

  public final int getPlatform() {
    int value = EnumHelper.getNumber(this.platform_);
    return value == 0 ? 1 : value;
  }

  public final int getNetworkType() {
    int value = EnumHelper.getNumber(this.networkType_);
    return value == 0 ? 1 : value;
  }

  public final int getDeviceType() {
    int value = EnumHelper.getNumber(this.deviceType_);
    return value == 0 ? 1 : value;
  }
}
