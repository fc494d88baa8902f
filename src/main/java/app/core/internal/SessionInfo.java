/*
 * Groups a session's header, entries, start time, resource and controller. The constructor stores
 * the given references directly, so the entries list stays shared with the caller.
 */
package app.core.internal;

import java.util.ArrayList;

public final class SessionInfo {
  public final SessionHolder3 header;
  public final ArrayList entries;
  public final long startTime;
  public final Resource config;
  public final PlaybackController state;

  public SessionInfo(
      SessionHolder3 header,
      ArrayList entries,
      long startTime,
      Resource config,
      PlaybackController state) {
    this.header = header;
    this.entries = entries;
    this.startTime = startTime;
    this.config = config;
    this.state = state;
  }
}
