/*
 * Mutable counters for a scan run, plus elapsed time and flags, which toString formats into one
 * line.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Locale;

public final class ScanStats {
  public int totalCount;
  public int fileCount;
  public int dirCount;
  public int errorCount;
  public int skipCount;
  public int hitCount;
  public int matchCount;
  public int retryCount;
  public int timeoutCount;
  public int pendingCount;
  public long elapsedMillis;
  public int flags;

  @Override
  public String toString() {
    // Locale.US keeps numbers in ASCII digits whatever the device locale is. The arguments are not
    // in declaration order, because matchCount comes before hitCount and totalCount comes near the
    // end. Each placeholder in the format string must match this argument order and type, with the
    // long elapsedMillis second to last.
    return String.format(
        Locale.US,
        StringDecryptor.decrypt("Nw0KFw0LASsGDQcaFhoaWBJkUwwMGwYKFhogFgAaAFVMC0VkUwwMGwYKFho7HQULEhsMC1RLAGJJCRwLBg0NMQceBhwrDQ8IFhoaRUwdeUgaEwAeAw0NMQceBhwrDQ8IFhoaRUwdeUgbHQcKFhoMHCYbBxgcDCsbFQ4MChpTVhtjWBoFGhgZHQ0hBhwZDR0sBg4PHRsdTk0ackkKAQcZCAwKMR0PHgwcAFVMC2NOFxoGCBkLFyEHCBwaMR0PHgwcAFVMC2NOHgkROwYAAA0KDR0HBQ0tCgYeAw0NOhwIFQ0bC1RLAGJJHBsBAxgMHD0BOA0QHhsPHg0sDgwABxtUXRpkUxwGDAgCJQENHQYoAQkEHTkcHAsMCxoHHQ8mHg8dFhw8C1RLAGJJDgAKFgcvCggDFjgbFwoLABsAFg4hFQ4aHR0tHB0HDFRLAGIU"),
        fileCount,
        dirCount,
        errorCount,
        skipCount,
        matchCount,
        hitCount,
        retryCount,
        timeoutCount,
        totalCount,
        pendingCount,
        elapsedMillis,
        flags);
  }
}
