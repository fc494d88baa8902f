/*
 * Holds the fields of one push message, including a JSON data payload; it declares no constructor
 * or accessors.
 */
package zzy.devicetool.ui.data;

import org.json.JSONObject;

/**
 * 推送Model
 */
public class PushModel {

    private String id;
    private String logid;
    private String title;
    private JSONObject data;
    private String image;
    private String url;
    private String content;
    private String type;


}
