package app.misc;

import android.content.res.Resources;

public class SystemResources {

    public static final Resources systemResources = Resources.getSystem();
}
