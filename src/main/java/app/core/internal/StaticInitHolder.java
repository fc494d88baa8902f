package app.core.internal;

public final class StaticInitHolder implements Marker25 {

  static {
    // Reading the shared empty registry forces its class to initialize.
    ExtensionRegistry unused = ExtensionRegistry.EMPTY;
  }

  public StaticInitHolder(GeneratedMessage source) {
  }
}
