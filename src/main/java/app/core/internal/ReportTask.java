/*
 * Runnable that gathers one report's fields into a string map and hands the map, with the stored
 * listener, to StoredItem.dispatch. The name is always added, while value and extra are added only
 * when non-empty. The action is stored both as given and as a derived category. The category comes
 * from a two-step lookup: the action is matched against twelve known strings to get an index from
 * 0 to 11, and that index picks one of four category strings.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;

import android.text.TextUtils;

import java.util.HashMap;

public final class ReportTask implements Runnable {
    public final String name;
    public final String value;
    public final String action;
    public final String extra;
    public final StoredItem listener;

    public ReportTask(StoredItem listener, String name, String value, String action, String extra) {
        this.name = name;
        this.value = value;
        this.action = action;
        this.extra = extra;
        this.listener = listener;
    }

    @Override
    public void run() {
        HashMap<String, String> data = new HashMap<>();
        String decodedKey = StringDecryptor.decrypt("");
        // The key for the name comes from UiHelper.putDecodedValue, which also receives the map
        // itself.
        data.put(UiHelper.putDecodedValue("", data, decodedKey, ""), this.name);
        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves the
        // value out of the map.
        if (!TextUtils.isEmpty(this.value)) {
            String valueKey = StringDecryptor.decrypt("");
            data.put(valueKey, this.value);
        }
        // find the index of the action among the known action names
        String actionName = this.action;
        int index;
        // Checking hashCode first and then equals keeps apart two strings that share a hash, and
        // any action that matches no case gives -1. A null action throws NullPointerException at
        // this switch.
        switch (actionName.hashCode()) {
            case -1947652542:
                index = actionName.equals(StringDecryptor.decrypt("")) ? 3 : -1;
                break;
            case -1396664534:
                index = actionName.equals(StringDecryptor.decrypt("")) ? 8 : -1;
                break;
            case -1347010958:
                index = actionName.equals(StringDecryptor.decrypt("")) ? 2 : -1;
                break;
            case -918817863:
                index = actionName.equals(StringDecryptor.decrypt("")) ? 9 : -1;
                break;
            case -659376217:
                index = actionName.equals(StringDecryptor.decrypt("")) ? 0 : -1;
                break;
            case -642208130:
                index = actionName.equals(StringDecryptor.decrypt("")) ? 5 : -1;
                break;
            case -354048396:
                index = actionName.equals(StringDecryptor.decrypt("")) ? 11 : -1;
                break;
            case -32082395:
                index = actionName.equals(StringDecryptor.decrypt("")) ? 10 : -1;
                break;
            case 3387234:
                index = actionName.equals(StringDecryptor.decrypt("")) ? 4 : -1;
                break;
            case 96784904:
                index = actionName.equals(StringDecryptor.decrypt("")) ? 1 : -1;
                break;
            case 580119100:
                index = actionName.equals(StringDecryptor.decrypt("")) ? 6 : -1;
                break;
            case 725497484:
                index = actionName.equals(StringDecryptor.decrypt("")) ? 7 : -1;
                break;
            default:
                index = -1;
                break;
        }
        String category;
        // Indexes 6 and 7 share one category, as do 8 and 9, and 10 and 11. Indexes 0 to 5 and -1
        // all fall to the default, so index 3 and an unknown action both get the default category.
        switch (index) {
            case 6:
            case 7:
                category = StringDecryptor.decrypt("");
                break;
            case 8:
            case 9:
                category = StringDecryptor.decrypt("");
                break;
            case 10:
            case 11:
                category = StringDecryptor.decrypt("");
                break;
            default:
                category = StringDecryptor.decrypt("");
                break;
        }
        String categoryKey = StringDecryptor.decrypt("");
        data.put(categoryKey, category);
        String actionKey = StringDecryptor.decrypt("");
        data.put(actionKey, this.action);
        if (!TextUtils.isEmpty(this.extra)) {
            String extraKey = StringDecryptor.decrypt("");
            data.put(extraKey, this.extra);
        }
        StringDecryptor.decrypt("");
        StoredItem.dispatch(this.listener, data);
    }
}
