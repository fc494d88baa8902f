/*
 * Holds request parameters as a string-keyed map and turns them into a multipart form body.
 * HttpUtils.sign adds entries to the map before toMultipartBody is called.
 */
package app.network.r8;

import app.listeners.StringDecryptor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestParams extends HashMap<String, Object> {

    // 将参数组装为 multipart 请求体，文件参数作为文件上传
    public RequestBody toMultipartBody() {

        // A random UUID gives each body its own boundary.
        String boundary =  UUID.randomUUID().toString();

        MultipartBody.Builder builder = new MultipartBody.Builder(boundary).setType(MultipartBody.FORM);
        for(String key : this.keySet()) {
            Object fileObject = this.get(key);
            // File values go as file parts under one fixed field name rather than their key, so
            // several files share that name.
            if(fileObject instanceof File) {
                File file = (File)fileObject;
                builder.addFormDataPart(StringDecryptor.decrypt(""), file.getName(), RequestBody.create(null, file));
            } else {
                // Other values are sent as the UTF-8 text of toString(), so values must not be
                // null.
                byte[] bytes = fileObject.toString().getBytes(StandardCharsets.UTF_8);
                builder.addFormDataPart(key, null, RequestBody.create(null, bytes));
            }
        }
        // build() refuses a body without parts
        return builder.build();
    }
}
