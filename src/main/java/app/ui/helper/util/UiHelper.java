package app.ui.helper.util;

import com.tapadoo.alerter.Alerter;
import app.text.parse.token.chars.CharToken;
import app.upload.UploadTask;

import vendor.lib.core.reflect.wrapper.ClassWrapper;

import thirdparty.prefs.writer.PrefsWriter;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.ads2.UriPathUtils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.material.textfield.TextInputEditText;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;


/**
 * UI相关帮助类
 */
public class UiHelper {

    public static Alerter showDialog(Activity activity, int titleRes, int textRes) {
        Alerter builder = Alerter.create(activity);
        // When alert is null the title and text are silently not set, but the builder is still
        // returned.
        if (builder.alert != null) builder.alert.setTitle(titleRes);
        if (builder.alert != null) builder.alert.setText(textRes);
        return builder;
    }

    public static StringBuilder setDialogTitle(Alerter builder, int titleRes) {
        if (builder.alert != null) builder.alert.setTitle(titleRes);
        // The returned builder is always new and empty and has no link to the dialog builder; the
        // title is skipped when alert is null.
        return new StringBuilder();
    }

    public static String addDecodedParam(String encodedValue, UploadTask task, String key, String encodedResult) {
        task.addParam(key, StringDecryptor.decrypt(encodedValue));
        return StringDecryptor.decrypt(encodedResult);
    }

    public static double scaledSine(double angle, double amplitude, double offset) {
        // The angle is in radians, e.g. sin(π/2) * 3 + 1 = 4.
        return Math.sin(angle) * amplitude + offset;
    }

    public static float shiftScale(float value, float origin, float scale, float offset) {
        // Moves value relative to origin, scales it, then shifts it, e.g. (10 - 4) * 0.5 + 1 = 4.
        return (value - origin) * scale + offset;
    }

    public static Character checkCharacter(String encodedMessage, Character character, char result) {
        // Returns result unchanged; character is only passed to the check.
        Objects.requireNonNull(character, StringDecryptor.decrypt(encodedMessage));
        return result;
    }

    public static String putIntValue(int value, ContentValues values, String key, String encodedResult) {
        // Boxed explicitly to pick the Integer overload of put.
        values.put(key, Integer.valueOf(value));
        return StringDecryptor.decrypt(encodedResult);
    }

    public static Integer divideModulo(int value, int divisor, int modulus) {
        // Integer division truncates before the remainder, e.g. 3725 / 60 % 60 = 62 % 60 = 2. A
        // zero divisor or modulus throws ArithmeticException.
        return value / divisor % modulus;
    }

    public static String putIntEntry(int value, HashMap map, String key, String encodedResult) {
        map.put(key, value);
        return StringDecryptor.decrypt(encodedResult);
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // RecyclerView.exceptionLabel() is package-private; this is the same label built from public getters.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        // The result includes whatever the builder already held.
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String buildDecoded(String encoded, StringBuilder builder) {
        builder.append(StringDecryptor.decrypt(encoded));
        return builder.toString();
    }

    public static String buildDecodedInt(String encoded, StringBuilder builder, int value) {
        builder.append(StringDecryptor.decrypt(encoded));
        builder.append(value);
        return builder.toString();
    }

    public static String buildDecodedHex(String encoded, StringBuilder builder, int value) {
        builder.append(StringDecryptor.decrypt(encoded));
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    public static int sumOfFour(int first, int second, int third, int fourth) {
        // The int sum wraps silently on overflow.
        return first + second + third + fourth;
    }

    public static String buildDecodedIntDecoded(String encodedPrefix, StringBuilder builder, int value,
            String encodedSuffix) {
        builder.append(StringDecryptor.decrypt(encodedPrefix));
        builder.append(value);
        builder.append(StringDecryptor.decrypt(encodedSuffix));
        return builder.toString();
    }

    public static String buildDecodedTwoInts(String encodedPrefix, StringBuilder builder, int first,
            String encodedSeparator, int second) {
        builder.append(StringDecryptor.decrypt(encodedPrefix));
        builder.append(first);
        builder.append(StringDecryptor.decrypt(encodedSeparator));
        builder.append(second);
        return builder.toString();
    }

    public static String buildDecodedUri(String encoded, StringBuilder builder, Uri uri) {
        builder.append(StringDecryptor.decrypt(encoded));
        builder.append(uri);
        return builder.toString();
    }

    public static String buildDecodedLong(String encoded, StringBuilder builder, long value) {
        builder.append(StringDecryptor.decrypt(encoded));
        builder.append(value);
        return builder.toString();
    }

    public static String buildDecodedFragment(String encodedPrefix, StringBuilder builder, Fragment fragment,
            String encodedSuffix) {
        builder.append(StringDecryptor.decrypt(encodedPrefix));
        builder.append(fragment);
        builder.append(StringDecryptor.decrypt(encodedSuffix));
        return builder.toString();
    }

    public static int scaleDifference(int value, int origin, int multiplier, int divisor) {
        // Multiplying before dividing keeps precision, e.g. (7 - 0) * 3 / 2 = 10 while 7 / 2 * 3 =
        // 9. A large product can overflow int before the division.
        return (value - origin) * multiplier / divisor;
    }

    public static String buildDecodedString(String encoded, StringBuilder builder, String text) {
        builder.append(StringDecryptor.decrypt(encoded));
        builder.append(text);
        return builder.toString();
    }

    public static String buildDecodedObject(String encoded, StringBuilder builder, Object value) {
        builder.append(StringDecryptor.decrypt(encoded));
        builder.append(value);
        return builder.toString().toString();
    }

    public static String buildDecodedStringDecoded(String encodedPrefix, StringBuilder builder, String text,
            String encodedSuffix) {
        builder.append(StringDecryptor.decrypt(encodedPrefix));
        builder.append(text);
        builder.append(StringDecryptor.decrypt(encodedSuffix));
        return builder.toString();
    }

    public static String buildDecodedTwoStrings(String encodedPrefix, StringBuilder builder, String first,
            String encodedSeparator, String second) {
        builder.append(StringDecryptor.decrypt(encodedPrefix));
        builder.append(first);
        builder.append(StringDecryptor.decrypt(encodedSeparator));
        builder.append(second);
        return builder.toString();
    }

    public static String appendIntThenDecoded(StringBuilder builder, int value, String salt) {
        builder.append(value);
        builder.append(StringDecryptor.decrypt(salt));
        return builder.toString();
    }

    public static String putAndDecode(String encodedValue, HashMap map, String key, String salt) {
        map.put(key, StringDecryptor.decrypt(encodedValue));
        return StringDecryptor.decrypt(salt);
    }

    public static String mergeTwoAndBuild(StringBuilder target, String prefix, String src) {
        target.append(prefix);
        target.append(src);
        return target.toString();
    }

    public static String saveTimestampedImage(SimpleDateFormat format, StringBuilder builder, String salt,
            Context context, Bitmap bitmap, String s) {
        builder.append(format.format(new Date()));
        builder.append(StringDecryptor.decrypt(salt));
        // The file name is the current time in the format's pattern followed by the decrypted
        // suffix. SimpleDateFormat is not thread-safe, so concurrent callers need separate
        // instances.
        return AppUtils.saveBitmap(context, bitmap, s, builder.toString());
    }

    public static String appendDecodedAndBuild(StringBuilder builder, String text, String salt) {
        builder.append(text);
        builder.append(StringDecryptor.decrypt(salt));
        return builder.toString();
    }

    public static StringBuilder newBuilderWithInt(int value) {
        return new StringBuilder().append(value);
    }

    public static void animateProperty(ImageView image, String property, float[] values, long duration) {
        // The property is resolved by name on the ImageView. An animator must start on a thread
        // with a Looper.
        ObjectAnimator animator = ObjectAnimator.ofFloat(image, property, values);
        animator.setDuration(duration);
        animator.start();
    }

    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        // Multiplies before dividing, e.g. 5 * 3 / 2 + 1 = 8. A zero divisor throws
        // ArithmeticException.
        return value * multiplier / divisor + offset;
    }

    public static StringBuilder newBuilderWithString(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Appends both strings to the builder, copies its content into the buffer
     * and hands back a fresh builder.
     */
    public static StringBuilder flushToBuffer(StringBuilder builder, String first, String second,
            StringBuffer buffer) {
        builder.append(first);
        builder.append(second);
        // The buffer gets a copy of the text and the passed builder keeps its content, but the
        // caller continues with a new empty builder.
        buffer.append(builder.toString());
        return new StringBuilder();
    }

    public static void addCharToken(char c, LinkedList list) {
        // addLast keeps tokens in the order the characters are added.
        list.addLast(new CharToken(c));
    }

    public static void startActivity(Context context, Class activityClass) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity.
        context.startActivity(new Intent(context, activityClass));
    }

    public static void showWithColor(Resources resources, int colorRes, Alerter builder) {
        builder.setBackgroundColorInt(resources.getColor(colorRes));
        builder.show();
    }

    public static void addPathFromIntent(Intent intent, Context context, ArrayList list) {
        list.add(UriPathUtils.getPathFromUri(context, intent.getData()));
    }

    public static void beginAutoTransition(ViewGroup group) {
        // Only layout changes made to group after this call, before the next frame, are animated.
        TransitionManager.beginDelayedTransition(group, new AutoTransition());
    }

    public static void beginChangeBoundsTransition(ViewGroup group) {
        // Same timing rule as the auto transition, but only bounds changes are animated.
        TransitionManager.beginDelayedTransition(group, new ChangeBounds());
    }

    public static int addPathFromClipItem(ClipData.Item item, Context context, ArrayList list, int index,
            int step) {
        list.add(UriPathUtils.getPathFromUri(context, item.getUri()));
        // The path is added before the index is advanced, and the caller's loop uses the returned
        // index + step.
        return index + step;
    }

    public static void putClassWrapper(Class wrappedClass, Map map, Class key) {
        map.put(key, new ClassWrapper(wrappedClass));
    }

    public static void printDecoded(PrintWriter writer, String text, String encoded) {
        writer.print(text);
        writer.print(StringDecryptor.decrypt(encoded));
    }

    public static void appendLengthModulo(String text, int modulus, StringBuilder builder) {
        // The length is never negative, so a positive modulus gives a value from 0 to modulus - 1,
        // e.g. 7 % 3 = 1. A zero modulus throws.
        builder.append(text.length() % modulus);
    }

    public static void putCheckedEntry(String encodedProviderMessage, Object provider,
            String encodedHolderMessage, Object holder, Map map, Object key, Object value) {
        // Both checks run before the put, so a null provider or holder leaves the map unchanged.
        // Only provider and holder are checked; key and value are stored as given.
        Objects.requireNonNull(provider, StringDecryptor.decrypt(encodedProviderMessage));
        Objects.requireNonNull(holder, StringDecryptor.decrypt(encodedHolderMessage));
        map.put(key, value);
    }

    public static void appendDecodedIntDecoded(String encodedPrefix, StringBuilder builder, int value,
            String encodedSuffix) {
        builder.append(StringDecryptor.decrypt(encodedPrefix));
        builder.append(value);
        builder.append(StringDecryptor.decrypt(encodedSuffix));
    }

    public static void appendFloatDecoded(StringBuilder builder, float value, String encoded) {
        builder.append(value);
        builder.append(StringDecryptor.decrypt(encoded));
    }

    public static void appendIntDecoded(StringBuilder builder, int value, String encoded) {
        builder.append(value);
        builder.append(StringDecryptor.decrypt(encoded));
    }

    public static void appendLongDecoded(StringBuilder builder, long value, String encoded) {
        builder.append(value);
        builder.append(StringDecryptor.decrypt(encoded));
    }

    public static void appendStringCharDecoded(StringBuilder builder, String text, char c, String encoded) {
        builder.append(text);
        builder.append(c);
        builder.append(StringDecryptor.decrypt(encoded));
    }

    public static void appendStringDecoded(StringBuilder builder, String text, String encoded) {
        builder.append(text);
        builder.append(StringDecryptor.decrypt(encoded));
    }

    public static void appendBooleanDecoded(StringBuilder builder, boolean value, String encoded) {
        builder.append(value);
        builder.append(StringDecryptor.decrypt(encoded));
    }

    public static void addStringFromPan(View pan, int stringRes, List list) {
        list.add(pan.getContext().getString(stringRes));
    }

    public static int appendDecodedToSpannable(String encoded, SpannableStringBuilder builder) {
        builder.append(StringDecryptor.decrypt(encoded));
        // The returned length is the end index of the text just appended.
        return builder.length();
    }

    public static boolean isTextEmpty(TextInputEditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    public static Context getContextFromAutoComplete(AutoCompleteTextView view, String label,
            ClipboardManager clipboard, View source) {
        // Copies the view's current text to the clipboard as plain text. The returned context
        // comes from source, not from view.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, view.getText().toString()));
        return source.getContext();
    }

    public static boolean appendDecodedAndCompare(String encoded, StringBuilder builder, String text,
            String expected) {
        builder.append(StringDecryptor.decrypt(encoded));
        builder.append(text);
        // Compares against the whole builder, including anything it held before this call.
        return expected.equals(builder.toString());
    }

    public static IObjectWrapper readAdContextFromParcel(Parcel parcel) {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled right after its binder is read, so the caller must not touch it
        // again once this returns.
        parcel.recycle();
        return adContext;
    }

    public static IObjectWrapper readAdContextFromParcel(Parcel parcel, Parcel other) {
        IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // This overload recycles other, not parcel; parcel stays owned by the caller.
        other.recycle();
        return adContext;
    }

    public static void writeDecodedPair(String encodedFirst, String firstKey, String encodedSecond,
            String secondKey) {
        // The first pair is written before the second.
        PrefsWriter.write(firstKey, StringDecryptor.decrypt(encodedFirst));
        PrefsWriter.write(secondKey, StringDecryptor.decrypt(encodedSecond));
    }

    // The forms the ad SDK internals (app.core.internal) call these builders by.

    public static StringBuilder newBuilderFrom(String text) {
        return newBuilderWithString(text);
    }

    public static StringBuilder newBuilder(String text) {
        return newBuilderWithString(text);
    }

    public static StringBuilder builder(String text) {
        return newBuilderWithString(text);
    }

    public static StringBuilder builderOf(String text) {
        return newBuilderWithString(text);
    }

    public static StringBuilder decorate(String text) {
        return newBuilderWithString(text);
    }

    public static StringBuilder newStringBuilderWithInt(int value) {
        return newBuilderWithInt(value);
    }

    public static String appendDecoded(String encoded, StringBuilder builder) {
        return buildDecoded(encoded, builder);
    }

    public static String appendAndBuild(String encoded, StringBuilder builder) {
        return buildDecoded(encoded, builder);
    }

    public static String appendDecodedInt(String encoded, StringBuilder builder, int value) {
        return buildDecodedInt(encoded, builder, value);
    }

    /** VariantConverter's name for appendDecodedInt. */
    public static String concatNumber(String encoded, StringBuilder builder, int value) {
        return buildDecodedInt(encoded, builder, value);
    }

    public static String appendNumber(String encoded, StringBuilder builder, int value) {
        return buildDecodedInt(encoded, builder, value);
    }

    public static String append(String encoded, StringBuilder builder, int value) {
        return buildDecodedInt(encoded, builder, value);
    }

    public static String appendDecodedPair(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        return buildDecodedIntDecoded(encodedPrefix, builder, value, encodedSuffix);
    }

    public static String buildWithInt(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        return buildDecodedIntDecoded(encodedPrefix, builder, value, encodedSuffix);
    }

    public static String appendDecodedQuad(String encodedPrefix, StringBuilder builder, int first, String encodedSeparator, int second) {
        return buildDecodedTwoInts(encodedPrefix, builder, first, encodedSeparator, second);
    }

    public static String appendIndexAndSize(String encodedPrefix, StringBuilder builder, int first, String encodedSeparator, int second) {
        return buildDecodedTwoInts(encodedPrefix, builder, first, encodedSeparator, second);
    }

    public static String buildString(String encodedPrefix, StringBuilder builder, int first, String encodedSeparator, int second) {
        return buildDecodedTwoInts(encodedPrefix, builder, first, encodedSeparator, second);
    }

    public static String buildMessage(String encodedPrefix, StringBuilder builder, int first, String encodedSeparator, int second) {
        return buildDecodedTwoInts(encodedPrefix, builder, first, encodedSeparator, second);
    }

    public static String appendSandwich(String encodedPrefix, StringBuilder builder, String text, String encodedSuffix) {
        return buildDecodedStringDecoded(encodedPrefix, builder, text, encodedSuffix);
    }

    public static String appendDecodedString(String encodedPrefix, StringBuilder builder, String text, String encodedSuffix) {
        return buildDecodedStringDecoded(encodedPrefix, builder, text, encodedSuffix);
    }

    public static String appendAll(String encodedPrefix, StringBuilder builder, String text, String encodedSuffix) {
        return buildDecodedStringDecoded(encodedPrefix, builder, text, encodedSuffix);
    }

    public static String appendAndBuild(String encodedPrefix, StringBuilder builder, String text, String encodedSuffix) {
        return buildDecodedStringDecoded(encodedPrefix, builder, text, encodedSuffix);
    }

    public static String buildMessage(String encodedPrefix, StringBuilder builder, String text, String encodedSuffix) {
        return buildDecodedStringDecoded(encodedPrefix, builder, text, encodedSuffix);
    }

    public static String join(String encodedPrefix, StringBuilder builder, String text, String encodedSuffix) {
        return buildDecodedStringDecoded(encodedPrefix, builder, text, encodedSuffix);
    }

    public static String trimZero10(String encodedPrefix, StringBuilder builder, String text, String encodedSuffix) {
        return buildDecodedStringDecoded(encodedPrefix, builder, text, encodedSuffix);
    }

    public static String appendTriple(String encodedPrefix, StringBuilder builder, String first, String encodedSeparator, String second) {
        return buildDecodedTwoStrings(encodedPrefix, builder, first, encodedSeparator, second);
    }

    public static String appendDecodedSuffix(StringBuilder builder, String text, String encodedSuffix) {
        return appendDecodedAndBuild(builder, text, encodedSuffix);
    }

    public static String appendPairDecoded(StringBuilder builder, String text, String encodedSuffix) {
        return appendDecodedAndBuild(builder, text, encodedSuffix);
    }

    public static String finishWithSuffix(StringBuilder builder, String text, String encodedSuffix) {
        return appendDecodedAndBuild(builder, text, encodedSuffix);
    }

    public static String appendAndFinish(StringBuilder builder, String text, String encodedSuffix) {
        return appendDecodedAndBuild(builder, text, encodedSuffix);
    }

    public static String appendAndBuild(StringBuilder builder, String text, String encodedSuffix) {
        return appendDecodedAndBuild(builder, text, encodedSuffix);
    }

    public static String append(StringBuilder builder, String text, String encodedSuffix) {
        return appendDecodedAndBuild(builder, text, encodedSuffix);
    }

    public static String appendValue(StringBuilder builder, int value, String encodedSuffix) {
        return appendIntThenDecoded(builder, value, encodedSuffix);
    }

    public static String appendInt(StringBuilder builder, int value, String encodedSuffix) {
        return appendIntThenDecoded(builder, value, encodedSuffix);
    }

    public static String appendNumber(StringBuilder builder, int value, String encodedSuffix) {
        return appendIntThenDecoded(builder, value, encodedSuffix);
    }

    public static String appendNumberAndBuild(StringBuilder builder, int value, String encodedSuffix) {
        return appendIntThenDecoded(builder, value, encodedSuffix);
    }

    public static String appendLong(StringBuilder builder, long value, String encodedSuffix) {
        return builder.append(value).append(StringDecryptor.decrypt(encodedSuffix)).toString();
    }

    public static String appendValue(StringBuilder builder, float value, String encodedSuffix) {
        return builder.append(value).append(StringDecryptor.decrypt(encodedSuffix)).toString();
    }

    public static String appendFloat(StringBuilder builder, float value, String encodedSuffix) {
        return appendValue(builder, value, encodedSuffix);
    }

    /** Puts the decoded value under the key and answers the decoded second text. */
    public static String putDecodedValue(String encodedValue, Map map, String key, String encodedResult) {
        map.put(key, StringDecryptor.decrypt(encodedValue));
        return StringDecryptor.decrypt(encodedResult);
    }

    /** value * multiplier / divisor + offset: the grown capacity of an array. */
    public static int scaleOffsetInt(int value, int multiplier, int divisor, int offset) {
        return scaleAndOffset(value, multiplier, divisor, offset);
    }

    public static int growSize(int value, int multiplier, int divisor, int offset) {
        return scaleAndOffset(value, multiplier, divisor, offset);
    }

    public static int growCapacity(int value, int multiplier, int divisor, int offset) {
        return scaleAndOffset(value, multiplier, divisor, offset);
    }

    /** A binder stub reads an object wrapper from the call's data, which must then hold nothing more. */
    public static IObjectWrapper readBinderAndRecycle(Parcel data, Parcel checked) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        if (checked.dataAvail() > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + checked.dataAvail());
        }
        return wrapper;
    }

    public static IObjectWrapper readWrapper(Parcel data, Parcel checked) {
        return readBinderAndRecycle(data, checked);
    }

    public static IObjectWrapper readObjectWrapper(Parcel data, Parcel checked) {
        return readBinderAndRecycle(data, checked);
    }

    public static IObjectWrapper readAdContext(Parcel data, Parcel checked) {
        return readBinderAndRecycle(data, checked);
    }

    /** A proxy reads the object wrapper from a reply and recycles the reply. */
    public static IObjectWrapper readBinderInterface(Parcel reply) {
        return readAdContextFromParcel(reply);
    }

    public static String appendWithSuffix(String encoded, StringBuilder builder, String text) {
        return buildDecodedString(encoded, builder, text);
    }

    public static String formatDecoded(String encoded, StringBuilder builder, String text) {
        return buildDecodedString(encoded, builder, text);
    }

    public static String appendWithInt(String encoded, StringBuilder builder, int value) {
        return buildDecodedInt(encoded, builder, value);
    }

    public static String appendAndBuild(String encoded, StringBuilder builder, int value) {
        return buildDecodedInt(encoded, builder, value);
    }

    public static String concat(String encoded, StringBuilder builder, Object value) {
        return builder.append(StringDecryptor.decrypt(encoded)).append(value).toString();
    }

    public static String concat(String encodedPrefix, StringBuilder builder, Object value, String encodedSuffix) {
        return builder.append(StringDecryptor.decrypt(encodedPrefix)).append(value)
                .append(StringDecryptor.decrypt(encodedSuffix)).toString();
    }

    public static String concat(String encodedPrefix, StringBuilder builder, String first, String encodedSeparator,
            String second) {
        return buildDecodedTwoStrings(encodedPrefix, builder, first, encodedSeparator, second);
    }
}
