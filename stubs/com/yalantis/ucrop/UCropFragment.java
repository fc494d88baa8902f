// Stand-in for uCrop's crop fragment (not on Maven Central): its result type, which the app's crop listener names.
package com.yalantis.ucrop;

import androidx.fragment.app.Fragment;

public class UCropFragment extends Fragment {
    /** The crop result (type only). */
    public static class UCropResult {
    }
}
