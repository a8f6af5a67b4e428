/*
 * Static helpers with no shared state: int sums and hash steps, string builders that return text
 * or fill a caller's StringBuilder, size sums built on library calls, and calls that read a
 * parcel, set a window background, log, or record a timestamp.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.view.Window;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdzg;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzidj;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.gms.internal.play_billing.zzep;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class WindowUtils {
    public static IObjectWrapper readWrapper(Parcel parcel) {
        // The binder is read before the parcel is recycled, and the caller must not touch the
        // parcel afterwards.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;

    }
    public static int digitCountPlus(int number, int extra){

        // Counts characters of the decimal form, sign included: -42 gives 3, then extra is added.
        return String.valueOf(number).length() + extra;
    }
    public static int sizeWithTag(int fieldNumber, int size, int extra) {
        // Adds size and extra to whatever zzep.zzC returns for fieldNumber; the other size helpers
        // below follow the same pattern with their own calls.
        return zzep.zzC(fieldNumber) + size + extra;

    }

    public static int adjustedSum(int base, int plus, int minus, int extra){

        return base + plus - minus + extra;
    }

    public static int scaledMax(int value,int multiplier,int divisor,int offset,int minimum){

        // Multiplies before dividing in int arithmetic, truncating toward zero: value 7,
        // multiplier 3, divisor 2, offset 1 and minimum 5 give 21 / 2 = 10, then 11. A divisor of
        // 0 throws.
        return Math.max(value*multiplier/divisor+offset, minimum);
    }
    public static int hashBoolean(int hash, int multiplier, boolean flag){
        // Boolean.hashCode is 1231 for true and 1237 for false, so hash 0, multiplier 31 and true
        // give 38161.
        return (Boolean.hashCode(flag) + hash)*multiplier;
    }
    public static int hashString(int hash, int multiplier, String text){
        return (text.hashCode() + hash)*multiplier;
    }
    public static int stringLengthPlus(int extra, String text) {
        // String.valueOf turns null into "null", so a null text counts as 4.
        return String.valueOf(text).length() + extra;

    }
    public static int hashList(List list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;

    }
    public static Object checkAndGet(zzbk command, int count, List args, int index){
        // zzh.zza gets the command name, count and args before the element at index is read; a bad
        // index throws from List.get.
        zzh.zza(command.name(), count, args);
        return args.get(index);
    }
    public static String joinWithChar(char suffix, String first, String second){

        // The order is first, second, then suffix: ('!', "a", "b") gives "ab!".
        return new StringBuilder(first).append(second).append(suffix).toString();


    }
    public static String appendLong(long value, String prefix){
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendMap(StringBuilder builder, Map map, char suffix){
        // Appends to the caller's builder and returns its whole content, not just the appended
        // part.
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }
    public static String appendParts(StringBuilder builder, String first, int number, String last){
        builder.append(first);
        builder.append(number);
        builder.append(last);
        return builder.toString();
    }
    public static void logFormatted(int capacity, int number, String prefix, String tag){
        // capacity only sizes the builder; it does not limit the text, and a negative value
        // throws.
        String sb2 = new StringBuilder(capacity).append(prefix).append(number).toString();

        zzeg.zzc(tag, sb2);
    }
    public static void setWindowColor(int color, Window window){
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
    public static void reportWithTimestamp(String key, zzdzg tracker){

        tracker.zzf(key, zzt.zzk().currentTimeMillis());
    }
    /**
     * The ints are boxed; if both keys are equal, the second value replaces the first.
     */
    public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey){

        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);

    }

    public static void logConcat(String suffix, String prefix, String tag){

        String concat = prefix.concat(String.valueOf(suffix));
        zzeg.zzc(tag, concat);
    }







    public static int sumFive(int first, int second, int third, int fourth, int fifth){
        return first + second + third + fourth + fifth;
    }

public static void appendAll(StringBuilder builder, String first, int firstNumber, String second, int secondNumber){
    builder.append(first);
    builder.append(firstNumber);
    builder.append(second);
    builder.append(secondNumber);
}

public static void appendAndLog(StringBuilder builder, String text, int number, String tag){

    builder.append(text);
    builder.append(number);
    // Logs everything in the builder, including text it held before this call.
    String popsStr = builder.toString();
    zzeg.zzc(tag, popsStr);

}

public static int sizeOfField(int fieldNumber, int size, int extra){

    return zzidj.zzF(fieldNumber) + size + extra;
}

public static int sizeOfFieldFour(int fieldNumber, int first, int second, int third){

    return zzidj.zzF(fieldNumber) + first + second + third;
}

    public static int sizeOfLong(int fieldNumber,int size, int extra) {
        return zzlm.zzz(fieldNumber) + size + extra;
    }

    public static int doubleQuotientPlus(int dividend, int divisor, int extra){

        // Truncates before doubling: 7, 2 and 1 give 3 + 3 + 1 = 7, not 8.
        int quotient = dividend/divisor;
        return quotient+quotient+extra;
    }

    public static int sizeOfEnum(int fieldNumber, int size, int extra){

        return zzpv.zzC(fieldNumber) + size + extra;
    }
}
