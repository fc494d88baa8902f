/*
 * Holds a process-wide multi-process flag that only the first setMultiProcess call can set;
 * isMultiProcess returns it, false until set.
 */
package com.qq.e.ads.cfg;

import app.listeners.StringDecoder;

import com.qq.e.comm.util.GDTLogger;

public class MultiProcessFlag {
    public static boolean multiProcess;
    public static boolean multiProcessSet;

    public static boolean isMultiProcess(){
        return multiProcess;
    }
    public static void setMultiProcess(boolean multiProcess){
        // Any later call keeps the first value and only logs via GDTLogger.w.
        if (!multiProcessSet){
            MultiProcessFlag.multiProcessSet = true;
            MultiProcessFlag.multiProcess = multiProcess;
        } else{
            GDTLogger.w(StringDecoder.decode(""));
        }
    }
}
