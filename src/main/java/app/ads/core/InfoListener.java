/*
 * Callback interface that receives an AdMarker through its single onInfo method.
 */
package app.ads.core;

import ads.appopen.AdMarker;

import androidx.annotation.NonNull;

public interface InfoListener {
    void onInfo(@NonNull AdMarker info);
}
