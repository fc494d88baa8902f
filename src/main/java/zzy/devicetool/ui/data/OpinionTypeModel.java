/*
 * Feedback type entry with a numeric code, a label and a value, and no setters. toString, which
 * OpinionTypeAdapter logs on each bind, joins all three fields; a null code or value is appended
 * as the text null.
 */
package zzy.devicetool.ui.data;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

public class OpinionTypeModel {

    private Long dictCode;

    /**
     * 反馈类型
     */
    private String dictLabel;

    private String dictValue;

    public Long getDictCode() {
        return dictCode;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(""));
        sb.append(dictCode);
        sb.append(StringDecryptor.decrypt(""));
        UiHelper.appendStringCharDecoded(sb, dictLabel, '\'', "");
        sb.append(dictValue).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
