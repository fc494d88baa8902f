package app.core.internal;

/** One DVB subtitle entry of a program map table: its language code and its four descriptor bytes. */
public final class PmtEntry {
    public final String streamType;
    public final byte[] descriptorData;

    public PmtEntry(String language, byte[] data) {
        this.streamType = language;
        this.descriptorData = data;
    }
}
