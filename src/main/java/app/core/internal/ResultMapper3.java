package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

// 将输入映射为异步结果的接口
public interface ResultMapper3 {
    OooO00o map(Object obj) throws IntegrityException, ConfigException, WrappedException2, ErrorCodeException2, RemoteException, IOException, JSONException;
}
