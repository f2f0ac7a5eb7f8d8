/*
 * Static helpers that build strings and StringBuilders from fixed sequences of parts, plus a few
 * arithmetic and logging shortcuts. Methods that take a builder append to the caller's builder in
 * place, so its contents build up across calls, and any string they return includes everything
 * appended before. The capacity arguments only presize the new builder, which still grows past
 * that size. Null String and Object parts are written as the text null instead of failing.
 */
package app.text.util;

import android.net.Uri;
import android.util.JsonReader;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Type;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {

    public static StringBuilder newBuilderThree(String part1, String part2, String part3) {
        return new StringBuilder().append(part1).append(part2).append(part3);
    }

    /**
     * Appends the length modulo number. For example, length 7 and number 3 appends 1. A number of
     * 0 throws ArithmeticException.
     */
    public static void appendLength(String source, int number, StringBuilder builder) {
        builder.append(source.length() % number);
    }

    /**
     * Appends the fragment's text after the builder's existing contents, then logs the whole
     * result at debug level.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * Logs the builder's full accumulated text at warning level, not just the three new parts.
     */
    public static void appendAndWarn(StringBuilder builder, String messagePart1, String messagePart2, String messagePart3, String tag) {
        builder.append(messagePart1);
        builder.append(messagePart2);
        builder.append(messagePart3);
        Log.w(tag, builder.toString());
    }


    public static String concatInt(int capacity, String str, int value) {
        return new StringBuilder(capacity).append(str).append(value).toString();
    }

    public static String concatTwoInts(int capacity, String str, int value, String str2, int value2) {
        return new StringBuilder(capacity).append(str).append(value).append(str2).append(value2).toString();
    }

    public static String concatLong(int capacity, String str, long value) {
        return new StringBuilder(capacity).append(str).append(value).toString();
    }

    public static String concatPair(int capacity, String str, String str2) {
        return new StringBuilder(capacity).append(str).append(str2).toString();
    }

    public static String concatTriple(int capacity, String str, String str2, String str3) {
        return new StringBuilder(capacity).append(str).append(str2).append(str3).toString();
    }

    /**
     * Subtracts min, scales by range, then adds max as the offset. For example, t1 5, min 1, range
     * 2 and max 3 gives (5-1)*2+3 = 11.
     */
    public static float lerp(float t1, float min, float range, float max) {
        return (t1 - min) * range + max;
    }

    /**
     * Multiplies before dividing, so truncation happens once. For example, 7, 3, 2 and 1 gives
     * 21/2 = 10, then 11. The product can overflow for large inputs.
     */
    public static int scaleRatio(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    public static String concatQuad(int capacity, String str, String str2, String str3, String str4) {
        return new StringBuilder(capacity).append(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * Advances the reader past the next name, so the next read gets that name's value. It throws
     * if the next token is not a name.
     */
    public static String fetchElementName(JsonReader jsonReader) throws IOException {
        String peekName = jsonReader.nextName();
        // hash is computed but not used
        peekName.hashCode();
        return peekName;
    }

    /**
     * Writes the class's simple name twice. For example, String.class with " vs " and "!" appends
     * "String vs String!".
     */
    public static String fetchAndConcat(Class cls, StringBuilder builder, String concat, String concat2) {
        builder.append(cls.getSimpleName());
        builder.append(concat);
        builder.append(cls.getSimpleName());
        builder.append(concat2);
        return builder.toString();
    }

    public static String concatInt(String str, int value) {
        return str + value;
    }

    public static String concatIntBetween(String str, int value, String str2) {
        return str + value + str2;
    }

    public static String concatLong(String str, long value) {
        return str + value;
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    /**
     * String.valueOf turns a null str into the text null, so a null adds 4 instead of throwing.
     */
    public static int sumLength(String str, int value) {
        return String.valueOf(str).length() + value;
    }

    public static String concatPair(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatType(String str, Type type) {
        return str + type;
    }

    /**
     * Returns the builder's whole contents, including text appended before this call.
     */
    public static String appendIntText(StringBuilder builder, int positionIndex, String insertStr) {
        builder.append(positionIndex);
        builder.append(insertStr);
        return builder.toString();
    }

    public static String appendTwoText(StringBuilder builder, String appendStringOne, String appendStringTwo) {
        builder.append(appendStringOne);
        builder.append(appendStringTwo);
        return builder.toString();
    }

    public static String appendThreeAndBuild(StringBuilder builder, String string1, String string2, String string3) {
        builder.append(string1);
        builder.append(string2);
        builder.append(string3);
        return builder.toString();
    }

    public static String appendFourAndBuild(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /**
     * getPositionDescription reports where parsing currently stands, so the text depends on when
     * this is called.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String previousTag) {
        builder.append(parser.getPositionDescription());
        builder.append(previousTag);
        return builder.toString();
    }

    public static StringBuilder newBuilderFour(int capacity, String first, String second,
                                               String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /**
     * Prints str as its own line and starts a separate builder from str2. The two strings are not
     * joined.
     */
    public static StringBuilder printAndNewBuilder(PrintStream printStream, String str, String str2) {
        printStream.println((Object) str);
        return new StringBuilder().append(str2);
    }


    public static StringBuilder newBuilderTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }
}
