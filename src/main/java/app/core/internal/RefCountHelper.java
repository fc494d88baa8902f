/*
 * Evaluator that updates a SuppressedTrackingFuture while synchronized on it. It installs the ad
 * key set as seenExceptions at most once and counts remaining down.
 */
package app.core.internal;

import java.util.Set;

public final class RefCountHelper extends Evaluator{

  @Override
  public final void collectKeys(SuppressedTrackingFuture subType, Set allKeys, Set adKeys) {
    synchronized (subType) {
      // Only the first call installs a set; later calls keep it.
      if (subType.seenExceptions == null) {
        subType.seenExceptions = adKeys;
      }
    }
  }

  /** Decrements and returns the remaining count. */
  @Override
  public final int evaluate(SuppressedTrackingFuture subType) {
    synchronized (subType) {
      // Pre-decrement returns the new value; for example, remaining 3 yields 2.
      return --subType.remaining;
    }
  }

}
