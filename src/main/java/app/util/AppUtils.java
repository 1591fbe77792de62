/*
 * Small static helpers that build strings, read a binder-backed interface from a Parcel, wrap
 * errors as RemoteException, and fill a Bundle or a map. No method keeps state, and those that
 * take a StringBuilder append to the caller's builder.
 */
package app.util;

import a.e.b.c.d.n.r;
import a.e.b.c.e.a_2;
import a.e.b.c.g.a.jw1;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {
    /**
     * Uses int arithmetic: 7, 3, 2, 1 give 21 / 2 = 10, plus 1 = 11. Division truncates toward
     * zero, a zero divisor throws ArithmeticException, and a large product wraps silently.
     */
    public static int scaleOffset(int value, int scale, int divisor, int offset) {
        return value * scale / divisor + offset;
    }

    /**
     * A null str becomes "null", so null with base 2 gives 6.
     */
    public static int lengthOffset(String str, int base) {
        return String.valueOf(str).length() + base;
    }

    /**
     * The Parcel is recycled after the binder is read, so the caller must not use it afterward.
     */
    public static a_2 readInterface(Parcel parcel) {
        a_2 result = a_2.a_3.a(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * The returned exception has no message or cause, and the caller has to throw it.
     */
    public static RemoteException remoteError(String tag, Throwable t) {
        r.c(tag, t);
        return new RemoteException();
    }

    /**
     * capacity only sizes the builder's initial buffer; longer output still fits because the
     * builder grows.
     */
    public static String concatMixed(int capacity, String prefix, int value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix).append(value);
        return sb.toString();
    }

    public static String concatWide(int capacity, String p1, int v1, String p2, int v2) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(p1).append(v1).append(p2).append(v2);
        return sb.toString();
    }

    public static String concatTyped(int capacity, String prefix, String value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix).append(value);
        return sb.toString();
    }

    public static String concatTriple(int capacity, String a, String b, String c) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(a).append(b).append(c);
        return sb.toString();
    }

    public static String appendViewInfo(RecyclerView view, StringBuilder sb) {
        sb.append(view);
        return sb.toString();
    }

    public static String joinFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String joinPair(String a, String b) {
        return a + b;
    }

    public static String joinTriple(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The prefix and value stay in the caller's builder, and the returned string includes whatever
     * the builder already held.
     */
    public static String appendPair(StringBuilder sb, String prefix, String value) {
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String value) {
        sb.append(parser.getPositionDescription());
        sb.append(value);
        return sb.toString();
    }

    public static StringBuilder newStringBuilderQuad(int capacity, String a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(a).append(b).append(c).append(d);
        return sb;
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * The map receives k and v, which are separate parameters from the key and value handed to
     * r.b.
     */
    public static void putChecked(String tag, String key, jw1 value, String tag2, LinkedHashMap map, String k, jw1 v) {
        r.b(tag, key);
        r.b(value, tag2);
        map.put(k, v);
    }

    public static void appendWithChar(StringBuilder sb, String prefix, char ch, String value) {
        sb.append(prefix);
        sb.append(ch);
        sb.append(value);
    }

    public static void appendQuad(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static Bundle makeBundle(String key, String value) {
        Bundle extras = new Bundle();
        extras.putString(key, value);
        return extras;
    }

    public static String buildQuad(int capacity, String a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(a).append(b).append(c).append(d);
        return sb.toString();
    }

    /**
     * Uses string concatenation, so a null prefix yields "null" followed by the number.
     */
    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }
}
