/*
 * Converts density-independent pixel values to pixels using the system display metrics, with an
 * int variant that truncates the result.
 */
package app.ads.util;

import android.content.res.Resources;
import android.util.TypedValue;

public class DensityUtil {

    public static final Resources systemResources = Resources.getSystem();

     public static float dpToPx(float value){
         return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,value, systemResources.getDisplayMetrics());
     }


     public static int dpToPxInt(float value){
         return (int) dpToPx(value);
     }

}
