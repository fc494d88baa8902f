package app.measurement.service.ipc;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;

// Numbers in method names are the transaction codes the calls are sent with.
public interface MeasurementService extends IInterface {
    void sendWrappers(int value, String text, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third);
    void sendWrapper30(ObjectWrapper wrapper, long value);
    void requestWithWrapper(ObjectWrapper wrapper, MeasurementCallback callback, long value);
    void sendWrapperWithInfo(ObjectWrapper wrapper, ActivityInfo info, long value);
    void sendWrapperWithBundle(ObjectWrapper wrapper, Bundle bundle, long value);
    void sendWrapperWithStrings(ObjectWrapper wrapper, String first, String second, long value);
    void requestCallback17(MeasurementCallback callback);
    void sendBundle8(Bundle bundle, long value);
    void requestWithBundle(Bundle bundle, MeasurementCallback callback, long value);
    void sendString23(String text, long value);
    void requestWithString(String text, MeasurementCallback callback);
    void requestWithStrings(String first, String second, MeasurementCallback callback);
    void sendStringsWithWrapper(String first, String second, ObjectWrapper wrapper, boolean flag, long value);
    void sendStringsWithBundleAndFlags(String first, String second, Bundle bundle, boolean firstFlag, boolean secondFlag, long value);
    void requestWithStringsAndFlag(String first, String second, boolean flag, MeasurementCallback callback);
    void sendWrapper26(ObjectWrapper wrapper, long value);
    void requestCallback21(MeasurementCallback callback);
    void sendBundle44(Bundle bundle, long value);
    void sendString24(String text, long value);
    void sendWrapper28(ObjectWrapper wrapper, long value);
    void requestCallback16(MeasurementCallback callback);
    void sendWrapper25(ObjectWrapper wrapper, long value);
    void requestCallback19(MeasurementCallback callback);
    void sendStringsWithBundle(String first, String second, Bundle bundle);
    void sendWrapper29(ObjectWrapper wrapper, long value);
    void requestCallback22(MeasurementCallback callback);
}
