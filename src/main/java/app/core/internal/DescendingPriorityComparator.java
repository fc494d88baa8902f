/*
 * Orders ClientContext objects by priority, highest first, through one shared instance that keeps
 * no state.
 */
package app.core.internal;

import java.util.Comparator;

public final class DescendingPriorityComparator implements Comparator {
   public static final DescendingPriorityComparator INSTANCE = new DescendingPriorityComparator();

   @Override
   public final int compare(Object first, Object second) {
      // Subtracting first from second puts larger priorities earlier: priorities 5 and 2 give 2 -
      // 5 = -3, so the context with priority 5 sorts first.
      return ((ClientContext)second).priority - ((ClientContext)first).priority;
   }
}
