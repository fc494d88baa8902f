package ucrop.listener;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Listener for getting image cropping callback, that will indicate success or failure
 * of cropping operation.
 */
public interface CropCallback {

    void onCropFinished(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
