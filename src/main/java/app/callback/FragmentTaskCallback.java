package app.callback;

import OooO.OooOO0o.OooO0O0.OooO00o.OooO00o.OooO0o_2;
import OooO.OooOO0o.OooO0O0.OooO00o.OooO00o.o000oOoO;

import app.listeners.StringDecryptor;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FragmentTaskCallback extends o000oOoO {
    public FragmentTaskCallback(InterstitialAdLoadCallback task) {
    }

    @Override
    public void OooO00o() {
        Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    @Override
    public void OooO0OO() {
        Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    @Override
    public void OooO0O0(OooO0o_2 error) {
        Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }
}
