package app.core.logging;

import app.ui.helper.util.UiHelper;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import app.listeners.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class QueryParams extends TreeMap<String, Object> {

    public RequestBody toBody(){
        FormBody.Builder builder = new FormBody.Builder();

        for (Map.Entry<String, Object> entry : this.entrySet()) {
            String name = UiHelper.appendDecodedAndBuild(new StringBuilder(),entry.getKey(),"");
            String value = ""+entry.getValue();

            if (name == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }
            if (value == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }

            builder.add(name, value);
        }

        return builder.build();
    }

    public String toQueryString() {
        String _res = "";

        if (!this.entrySet().isEmpty()) {
            for (Map.Entry<String, Object> entry : this.entrySet())
                _res = UiHelper.newBuilderFrom(_res)
                        .append(entry.getKey())
                        .append(StringDecryptor.decrypt(""))
                        .append(entry.getValue())
                        .append(StringDecryptor.decrypt("")).toString();

            if (_res.endsWith(StringDecryptor.decrypt("")))
                _res = _res.substring(0,_res.length()-1);
        }

        return _res;
    }
}
