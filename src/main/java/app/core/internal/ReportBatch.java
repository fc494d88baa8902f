/*
 * Pairs a sender with the channel list taken from a settings payload; pending starts false.
 */
package app.core.internal;

import java.util.List;

public final class ReportBatch {
  public final List channels;
  public final ReportSender sender;
  public boolean pending;

  public ReportBatch(SettingsPayload payload, ReportSender sender) {
    this.channels = payload.channels;
    this.sender = sender;
  }
}
