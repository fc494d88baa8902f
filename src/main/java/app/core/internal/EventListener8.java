/*
 * Callback interface with five notifications: a record change with request hash, payload and
 * response code, a state change, a ready LaunchRequest, a flag change, and a details change.
 */
package app.core.internal;

import ads.overlay.LaunchRequest;

public interface EventListener8 {

    void onRecordChanged(
            String requestHash,
            String payloadString, int responseCode);

    void onStateChanged(
            boolean active, int resultId, String status,
            boolean isSrt, boolean isDrm);

    void onResultReady(LaunchRequest request, boolean shouldRefresh);

void onFlagChanged(boolean isVisible, int value, boolean buttonVisible);

    void onDetailsChanged(
            boolean viewState, int code, String s, String s2,
            boolean viewState2);
}
