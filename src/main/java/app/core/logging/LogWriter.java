package app.core.logging;

import app.listeners.StringDecryptor;

import android.util.Log;

public final class LogWriter extends Thread {

    public void run() {
        if (FormBody.queue != null) {
            while (!FormBody.queue.isEmpty()) {
                FormBody.LogMessage logDetails = FormBody.queue.get(0);

                if (logDetails != null) {
                    switch (logDetails.level) {
                        case Info:
                            Log.i(logDetails.tag == null ? StringDecryptor.decrypt("TVZX") : logDetails.tag, logDetails.text != null ? logDetails.text : "");
                            break;

                        case Error:
                            Log.e(logDetails.tag == null ? StringDecryptor.decrypt("TVZX") : logDetails.tag, logDetails.text != null ? logDetails.text : "");
                            break;
                    }

                    FormBody.queue.remove(logDetails);
                }
            }
            FormBody.writer = null;
        }
    }

}
