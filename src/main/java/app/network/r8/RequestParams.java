package app.network.r8;

import OooOO0o.OooOoo.OooO0o0.OooOOOO_2;
import OooOO0o.Oooo00o.Oooo0;

import OooOOOO.o00000;
import OooOOOO.o00000O;
import OooOOOO.o00000O0;
import OooOOOO.o0O0O00;
import OooOOOO.oo0o0Oo;

import OooOOOo.o000O0o;

import app.listeners.StringDecryptor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class RequestParams extends HashMap<String, Object> {

    // 将参数组装为 multipart 请求体，文件参数作为文件上传
    public o00000O toMultipartBody() {

        String boundary =  UUID.randomUUID().toString();

        o000O0o boundaryBytes = o000O0o.OooO0o.OooO0O0(boundary);
        ArrayList min = new ArrayList();
        oo0o0Oo mix = o0O0O00.OooO0OO;
        if (!OooOOOO_2.OooO00o(mix.OooO0o0, StringDecryptor.decrypt(""))) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt(""));
            sb.append(mix);
            throw new IllegalArgumentException(sb.toString());
        }
        for(String key : this.keySet()) {
            Object fileObject = this.get(key);
            if(fileObject instanceof File) {
                File file = (File)fileObject;
                min.add(o0O0O00.OooO0O0_2.OooO00o(StringDecryptor.decrypt(""), file.getName(), new o00000(file, (oo0o0Oo)null)));
            } else {
                byte[] bytes = fileObject.toString().getBytes(Oooo0.OooO0O0);
                int length = bytes.length;
                OooOOOO.o0000oO.OooO0OO_2.OooO0OO(bytes.length, 0, length);
                min.add(o0O0O00.OooO0O0_2.OooO00o(key, (String)null, new o00000O0(bytes, (oo0o0Oo)null, length, 0)));
            }
        }
        if(min.isEmpty()) {
            throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        return new o0O0O00(boundaryBytes, mix, OooOOOO.o0000oO.OooO0OO_2.OooOo(min));
    }
}
