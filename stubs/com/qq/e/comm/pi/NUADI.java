// Stand-in for the Tencent GDT ad SDK: the plugin's native ad manager; never created by this stand-in.
package com.qq.e.comm.pi;

import com.qq.e.comm.constants.LoadAdParams;

import java.util.List;

public interface NUADI extends ADI {
    void loadData(int count);

    void loadData(int count, LoadAdParams params);

    String getAdNetWorkName();

    void setMinVideoDuration(int duration);

    void setMaxVideoDuration(int duration);

    void setCategories(List<String> categories);

    void setVastClassName(String className);
}
