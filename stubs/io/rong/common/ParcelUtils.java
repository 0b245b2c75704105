// Stand-in for RongCloud IMLib's io.rong.common.ParcelUtils (vendor SDK, not served): the Parcel helpers
// the app's message classes use in writeToParcel and their Parcel constructors. Each read mirrors its write.
package io.rong.common;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ParcelUtils {

    private ParcelUtils() {
    }

    /** Written as a plain Parcel string (null allowed), so readFromParcel and Parcel.readString both read it. */
    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Map<?, ?> map) {
        out.writeMap(map);
    }

    public static void writeToParcel(Parcel out, List<?> list) {
        out.writeList(list);
    }

    public static void writeListToParcel(Parcel out, List<?> list) {
        out.writeList(list);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }

    public static int readIntFromParcel(Parcel in) {
        return in.readInt();
    }

    /** A HashMap, or null when null was written. */
    public static Map<?, ?> readMapFromParcel(Parcel in) {
        return in.readHashMap(ParcelUtils.class.getClassLoader());
    }

    /** The list written by writeListToParcel / writeToParcel(List), or null when null was written. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> readListFromParcel(Parcel in, Class<T> type) {
        ClassLoader loader = type.getClassLoader() != null ? type.getClassLoader() : ParcelUtils.class.getClassLoader();
        return (ArrayList<T>) in.readArrayList(loader);
    }
}
