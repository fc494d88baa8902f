/*
 * Rates, on API 29 and up, how well a codec's advertised performance points meet a requested
 * width, height and frame rate. It returns 0 when no points are advertised and 2 when some point
 * covers the request, otherwise 1. The exception is a codec string that equals a decrypted
 * constant, which gets 0 unless 1280×720 at 60 fps is covered.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.media.MediaCodecInfo;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(29)
public final class VideoCapabilityChecker {
  @DoNotInline
  public static int supportsPerformance(
      MediaCodecInfo.VideoCapabilities capabilities,
      String codecs,
      int beginBox,
      int totalTracks,
      double fontSize) {
    List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedVideoPerformancePoints =
        capabilities.getSupportedPerformancePoints();
    // This keeps a null or empty list from reaching findCoverage and coming back as 1.
    if (supportedVideoPerformancePoints == null || supportedVideoPerformancePoints.isEmpty()) {
      return 0;
    }

    // beginBox and totalTracks go in as width and height, and fontSize is truncated, so 29.97
    // becomes 29 fps.
    var currentPerformancePoint =
        new MediaCodecInfo.VideoCapabilities.PerformancePoint(
            beginBox,
            totalTracks,
            (int) fontSize);
    int mfsSupport =
        findCoverage(supportedVideoPerformancePoints, currentPerformancePoint);
    if (mfsSupport == 1) {
      var is4k60Point =
          new MediaCodecInfo.VideoCapabilities.PerformancePoint(
              /* width= */ 1280, /* height= */ 720, /* frameRate= */ 60);
      // This is reached only when the request is not covered; for the matching codec, a missing
      // 1280×720@60 point as well lowers the answer from 1 to 0.
      if (codecs.equals(StringDecryptor.decrypt("")) && findCoverage(supportedVideoPerformancePoints, is4k60Point) != 2) {
        return 0;
      }
    }
    return mfsSupport;
  }

  /** Returns 2 if any supported point covers the test point, otherwise 1. */
  public static int findCoverage(
      List supportedVideoPerformancePoints,
      MediaCodecInfo.VideoCapabilities.PerformancePoint testPoint) {
    for (int i = 0; i < supportedVideoPerformancePoints.size(); i++) {
      if (((MediaCodecInfo.VideoCapabilities.PerformancePoint) supportedVideoPerformancePoints.get(i)).covers(testPoint)) {
        return 2;
      }
    }
    return 1;
  }
}
