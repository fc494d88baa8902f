/*
 * Receiver notified separately of each frame and of each header.
 */
package app.core.internal;

public interface ResultListener3 {
   void onFrame(Request2 frame);

   void onHeader(SessionPair header);
}
