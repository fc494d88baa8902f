package app.core.logging;

import app.ui.helper.util.UiHelper;

import OooO0o0.o00000O0;
import OooO0o0.o00Ooo;
import OooO0o0.o0ooOOo;

import app.listeners.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class QueryParams extends TreeMap<String, Object> {

    public o00000O0 toBody(){
        List<String> stringList = new ArrayList<String>();
        List<String> stringStringList = new ArrayList<String>();

        for (Map.Entry<String, Object> entry : this.entrySet()) {
            String name = UiHelper.appendPlain(new StringBuilder(),entry.getKey(),"");
            String value = ""+entry.getValue();

            if (name == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }
            if (value == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }

            stringList.add(o0ooOOo.OooO0OO(name, StringDecryptor.decrypt(""), false, false, true, true,null));
            stringStringList.add(o0ooOOo.OooO0OO(value, StringDecryptor.decrypt(""), false, false, true, true,null));
        }

        return new o00Ooo(stringList, stringStringList);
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
