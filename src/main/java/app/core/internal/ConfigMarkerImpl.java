package app.core.internal;

/** The converter a message keeps for a repeated enum field (ConfigMessage13, DeviceReport, SettingsMessage12): the field's readers map the ints themselves. */
final class ConfigMarkerImpl implements ConfigMarker {
}
