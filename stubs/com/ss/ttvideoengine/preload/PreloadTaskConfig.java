// Stand-in for the TTVideoEngine video SDK: how many media to preload and how many bytes of each.
package com.ss.ttvideoengine.preload;

public final class PreloadTaskConfig {
    public final int count;
    public final int size;

    public PreloadTaskConfig(int count, int size) {
        this.count = count;
        this.size = size;
    }
}
