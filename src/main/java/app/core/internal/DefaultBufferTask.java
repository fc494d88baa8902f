/*
 * Network exception whose message appends recordsToBuffer to a decoded prefix, with the data spec,
 * fixed code 2000 and the given reason.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

public final class DefaultBufferTask extends NetworkException {

    public DefaultBufferTask(int recordsToBuffer, DataSpec dataSpec, int reason) {
        super(UiHelper.appendDecodedInt("", new StringBuilder(), recordsToBuffer), dataSpec, 2000, reason);
    }
}
