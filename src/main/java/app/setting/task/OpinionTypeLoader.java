package app.setting.task;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import zzy.devicetool.ui.data.OpinionTypeModel;
import zzy.devicetool.ui.setting.OpinionActivity;

public class OpinionTypeLoader extends TypeToken<List<OpinionTypeModel>> {

    public OpinionTypeLoader(OpinionActivity.OpinionTypesHandler callback) {
    }
}
