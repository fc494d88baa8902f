/*
 * Operations a player component must support: muting, release, data input, track selection and
 * seeking.
 */
package app.core.internal;

public interface PlayerListener {
    void setMuted(boolean last);

    void release();

    void onData(ByteBufferReader data) throws ParserException;

    void onTrackSelected(ExtractorOutput target, ParserInput options);

    void onSeek(long time, int flags);
}
