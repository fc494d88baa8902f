// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.downloadlib.guide.install;

import android.graphics.Bitmap;

public class ClipImageView {
    private int backgroundColor;
    private Bitmap imageBitmap;

    public void setBackgroundColor(int p0) { this.backgroundColor = p0; }
    public void setImageBitmap(Bitmap p0) { this.imageBitmap = p0; }
    public Object setRoundRadius(int p0) { return null; }
}
