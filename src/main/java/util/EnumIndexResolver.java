/*
 * Static helpers that data-class style hashCode, toString and writeToParcel code calls step by
 * step, plus request-body and regex-split helpers. Each group has one method that holds the logic
 * (combineHash, combineFloatHash, appendPair, appendAndClose, writeSizeAndIterate,
 * createRequestJson, appendSplitPart, appendRemainder) and aliases that only delegate to it, so
 * changing the main method changes every alias. The split helpers share their state through the
 * caller: the int each one returns is the from of the next call, and the parts list collects the
 * pieces.
 */
package util;

import android.os.Parcel;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

/**
 * The small steps the models' hashCode, toString and writeToParcel share, the empty request
 * bodies the calls fill in, and the pieces of splitting text by a pattern.
 */
public final class EnumIndexResolver {

    private EnumIndexResolver() {
    }

    /** One step of a data class hash: (hash + the value's hash) times multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        // A null value adds 0. Example: hash 31, value hash 5 and multiplier 31 give (31 + 5) * 31
        // = 1116. Large results wrap around in int arithmetic without error.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Alias of combineHash, as are k, accumulateHash, combineStringHash, hashCodeWith and hashStep
     * below; combineStringHash takes any Object too.
     */
    public static int addHash(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int k(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int accumulateHash(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int combineStringHash(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int hashCodeWith(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    /** As combineHash, for a float field. */
    public static int combineFloatHash(float value, int hash, int multiplier) {
        // floatToIntBits folds every NaN into one bit pattern, so equal NaN fields hash the same,
        // but 0.0f and -0.0f give different bits and different hashes. Example: 1.0f is
        // 1065353216.
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    public static int addFloatHash(float value, int hash, int multiplier) {
        return combineFloatHash(value, hash, multiplier);
    }

    /** Appends value, label, next value and next label, as a data class toString does. */
    public static void appendPair(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        // StringBuilder.append(Object) writes a null value as the text null rather than throwing.
        sb.append(value);
        sb.append(label);
        sb.append(next);
        sb.append(nextLabel);
    }

    public static void w(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        appendPair(sb, value, label, next, nextLabel);
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        // The builder keeps its contents after the string is returned, so reusing it would start
        // with this text.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendTail(StringBuilder sb, Object value, String end) {
        return appendAndClose(sb, value, end);
    }

    public static String concat(StringBuilder sb, Object value, String end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendListAndClose(StringBuilder sb, Object value, String end) {
        return appendAndClose(sb, value, end);
    }

    public static String r(StringBuilder sb, Object value, String end) {
        return appendAndClose(sb, value, end);
    }

    public static String q(StringBuilder sb, Object value, String end) {
        return appendAndClose(sb, value, end);
    }

    public static String finishToString(StringBuilder sb, Object value, String end) {
        return appendAndClose(sb, value, end);
    }

    public static String finishString(StringBuilder sb, Object value, String end) {
        return appendAndClose(sb, value, end);
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return appendAndClose(sb, value, end);
    }

    public static String closeString(StringBuilder sb, Object value, String end) {
        return appendAndClose(sb, value, end);
    }

    /**
     * An overload of concat that takes three strings instead of a builder; a null part joins as
     * the text null.
     */
    public static String concat(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /** Writes the list's size to the parcel and returns its iterator, for the items to follow. */
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        // After this count the caller must write exactly the iterator's items, in order. The
        // reading side reads the count first to know how many items follow, so items written out
        // of step with it break the parcel layout.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator writeSizeAndIterator(List list, Parcel parcel) {
        return writeSizeAndIterate(list, parcel);
    }

    public static Iterator writeListAndIterate(List list, Parcel parcel) {
        return writeSizeAndIterate(list, parcel);
    }

    public static Iterator writeAndIterate(List list, Parcel parcel) {
        return writeSizeAndIterate(list, parcel);
    }

    public static Iterator s(List list, Parcel parcel) {
        return writeSizeAndIterate(list, parcel);
    }

    /**
     * An empty request body for a call through source; source itself must be there (a null one
     * throws NullPointerException), the caller adds the properties.
     */
    public static JsonObject createRequestJson(Object source) {
        // getClass on a null source throws NullPointerException, and that is the only use made of
        // source; the returned JsonObject is always new and empty.
        source.getClass();
        return new JsonObject();
    }

    public static JsonObject createCentreRequestJson(Object source) {
        return createRequestJson(source);
    }

    public static JsonObject createBody(Object source) {
        return createRequestJson(source);
    }

    public static JsonObject createJsonBody(Object source) {
        return createRequestJson(source);
    }

    public static JsonObject createObject(Object source) {
        return createRequestJson(source);
    }

    public static JsonObject newJsonObject(Object source) {
        return createRequestJson(source);
    }

    public static JsonObject newJsonBody(Object source) {
        return createRequestJson(source);
    }

    public static JsonObject newRequestBody(Object source) {
        return createRequestJson(source);
    }

    public static JsonObject requestBody(Object source) {
        return createRequestJson(source);
    }

    public static JsonObject jsonFor(Object source) {
        return createRequestJson(source);
    }

    public static JsonObject baseJsonFor(Object source) {
        return createRequestJson(source);
    }

    public static JsonObject resolve(Object source) {
        return createRequestJson(source);
    }

    /** Adds the text from 'from' up to the match to parts and returns where the match ends. */
    public static int appendSplitPart(Matcher matcher, String input, int from, ArrayList parts) {
        // Must follow a successful matcher.find(), or start() throws IllegalStateException, and
        // from must not pass the match start. Example: in "a,b,c" split by ",", from 0 with the
        // match at 1 adds "a" and returns 2; the next match, at 3, adds "b" and returns 4.
        // Adjacent matches add an empty string.
        parts.add(input.subSequence(from, matcher.start()).toString());
        return matcher.end();
    }

    public static int appendUntilMatch(Matcher matcher, String input, int from, ArrayList parts) {
        return appendSplitPart(matcher, input, from, parts);
    }

    public static int addPartBeforeMatch(Matcher matcher, String input, int from, ArrayList parts) {
        return appendSplitPart(matcher, input, from, parts);
    }

    public static int appendSegment(Matcher matcher, String input, int from, ArrayList parts) {
        return appendSplitPart(matcher, input, from, parts);
    }

    /** Adds the rest of the text after the last match to parts. */
    public static void appendRemainder(String input, int from, ArrayList parts) {
        // Finishes a split: in the example, from 4 adds "c". When the last match ends the input,
        // from equals its length and an empty string is added.
        parts.add(input.subSequence(from, input.length()).toString());
    }

    public static void addRemainder(String input, int from, ArrayList parts) {
        appendRemainder(input, from, parts);
    }

    public static void appendTail(String input, int from, ArrayList parts) {
        appendRemainder(input, from, parts);
    }
}
