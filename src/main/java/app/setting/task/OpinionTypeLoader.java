/*
 * Subclasses TypeToken so that the generic type List<OpinionTypeModel> is kept at runtime for
 * Gson; the constructor argument is ignored.
 */
package app.setting.task;

import app.network.r8.BaseLoadingObserver;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import zzy.devicetool.ui.data.OpinionTypeModel;

public class OpinionTypeLoader extends TypeToken<List<OpinionTypeModel>> {

    public OpinionTypeLoader(BaseLoadingObserver callback) {
    }
}
