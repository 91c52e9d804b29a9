/*
 * Stateless static helpers: string building for log and error text, two arithmetic mappings, view
 * inflation, reading a Binder-backed wrapper from a Parcel, logging, and null-checked map
 * insertion. The build* helpers take an estimated length that only sets the StringBuilder's
 * initial capacity and never limits the result. Each append* helper writes into the caller's
 * builder and returns its whole contents, so any text already in it stays at the front.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import app.ads2.w22;

import n7.if_;

import org.xmlpull.v1.XmlPullParser;

import app.ads2.ObjectWrapper;
import app.ads2.Preconditions;

/**
 * A collection of utility methods, all static.
 */
public class MiscUtils {
  /**
   * Computes rangeEnd * (loc - rangeStart) + transOffset, so rangeEnd acts as a scale factor: loc
   * 5, rangeStart 2, rangeEnd 3 and transOffset 1 give 3 * 3 + 1 = 10.
   */
  public static float lerpFloat(float loc, float rangeStart, float rangeEnd, float transOffset) {
    return rangeEnd * (loc - rangeStart) + transOffset;
  }

  /**
   * Multiplies before dividing, with integer truncation: loc 5, rangeStart 3, rangeEnd 4 and
   * transOffset 1 give 15 / 4 = 3, plus 1 = 4. A rangeEnd of 0 throws ArithmeticException, and
   * large products overflow int.
   */
  public static int scaleInt(int loc, int rangeStart, int rangeEnd, int transOffset) {
    return rangeStart * loc / rangeEnd + transOffset;
  }

  /**
   * The cause goes only to Preconditions.AdLogger.logError; the returned exception carries no message and no cause.
   */
  public static RemoteException newRemoteException(String logMessageTag, Throwable cause) {
    Preconditions.AdLogger.logError(logMessageTag, cause);
    return new RemoteException();
  }

  /**
   * The first ViewGroup supplies only the Context for the inflater; the layout is inflated against
   * parent and attached to it only when attachToRoot is true.
   */
  public static View inflate2(ViewGroup context, int itemViewType, ViewGroup parent, boolean attachToRoot) {
    View view = LayoutInflater.from(context.getContext()).inflate(itemViewType, parent, attachToRoot);
    return view;
  }

  public static String buildStringWithInt(int estimatedLengthHint, String tag, int threadGroupPriority) {
    StringBuilder sb = new StringBuilder(estimatedLengthHint);
    sb.append(tag);
    sb.append(threadGroupPriority);
    return sb.toString();
  }

  public static String buildStrIntStrInt(int estimatedLengthHint, String a, int b, String c, int d) {
    StringBuilder sb = new StringBuilder(estimatedLengthHint);
    sb.append(a);
    sb.append(b);
    sb.append(c);
    sb.append(d);
    return sb.toString();
  }

  public static String buildStrStr(int estimatedLengthHint, String s1PK, String connectThreadGroupName) {
    StringBuilder sb = new StringBuilder(estimatedLengthHint);
    sb.append(s1PK);
    sb.append(connectThreadGroupName);
    return sb.toString();
  }

  public static String buildStrStrStr(int estimatedLengthHint, String s1PK, String connectThreadGroupName, String s3) {
    StringBuilder sb = new StringBuilder(estimatedLengthHint);
    sb.append(s1PK);
    sb.append(connectThreadGroupName);
    sb.append(s3);
    return sb.toString();
  }

  public static String buildStrStrStrStr(int estimatedLengthHint, String s1, String s2, String s3, String s4) {
    StringBuilder sb = new StringBuilder(estimatedLengthHint);
    sb.append(s1);
    sb.append(s2);
    sb.append(s3);
    sb.append(s4);
    return sb.toString();
  }

  /**
   * Mutates the caller's builder; a null adapter or layout manager appears as the text null.
   */
  public static String appendViewInfo(RecyclerView infoProvider, StringBuilder sb) {
    sb.append(" ").append(infoProvider).append(", adapter:").append(infoProvider.getAdapter()).append(", layout:").append(infoProvider.getLayoutManager()).append(", context:").append(infoProvider.getContext());
    return sb.toString();
  }

  /**
   * String concatenation renders a null argument as null, so (null, 7) gives null7.
   */
  public static String concatStringInt(String a, int b) {
    return a + b;
  }

  public static String concatStringUri(String a, Uri b) {
    return a + b;
  }

  public static String concatStringFragmentString(String a, Fragment b, String c) {
    return a + b + c;
  }

  public static String concatTwoStrings(String a, String b) {
    return a + b;
  }

  public static String concatThreeStrings(String a, String b, String c) {
    return a + b + c;
  }

  public static String appendIntAndString(StringBuilder sb, int num, String str) {
    sb.append(num);
    sb.append(str);
    return sb.toString();
  }

  public static String appendTwoStrings(StringBuilder sb, String s1, String s2) {
    sb.append(s1);
    sb.append(s2);
    return sb.toString();
  }

  public static String appendParserPositionAndString(XmlPullParser parser, StringBuilder sb, String s) {
    sb.append(parser.getPositionDescription());
    sb.append(s);
    return sb.toString();
  }

  /**
   * Returns the live builder for further appends; AppVersionSignature and ObjectKey chain more
   * text onto it.
   */
  public static StringBuilder newBuilderWithString(String s) {
    StringBuilder sb = new StringBuilder();
    sb.append(s);
    return sb;
  }

  /**
   * Recycles the parcel after reading the strong binder, so the caller must not touch that Parcel
   * again; the binder is wrapped by ObjectWrapper.Stub.asInterface.
   */
  public static ObjectWrapper readCallbackBinder(Parcel parcel) {
    ObjectWrapper iObjectWrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return iObjectWrapper;
  }

  /**
   * The last argument is the log tag; the other four are concatenated in order as the verbose
   * message.
   */
  public static void logVerbose(String s1, String ifErrorMessage, String pair, Uri uriquantityString, String first) {
    StringBuilder sb = new StringBuilder();
    sb.append(s1);
    sb.append(ifErrorMessage);
    sb.append(pair);
    sb.append(uriquantityString);
    Log.v(first, sb.toString());
  }

  /**
   * Only pair -> first is stored; the other four arguments go solely to the Preconditions.checkEntryNotNull calls.
   */
  public static void putEntryChecked(String k1, String v1, w22 shape1, String key, LinkedHashMap pairs, String pair, w22 first) {
    Preconditions.checkEntryNotNull(k1, v1);
    Preconditions.checkEntryNotNull(shape1, key);
    pairs.put(pair, first);
  }

  public static void sendConcatenated(String s1, String ifErrorMessage, if_ cursor) {
    StringBuilder sb = new StringBuilder();
    sb.append(s1);
    sb.append(ifErrorMessage);
    cursor.do__5(sb.toString());
  }

  /**
   * requestId sets only the builder's initial capacity, so a negative value throws
   * NegativeArraySizeException; num is the log tag, and the other three strings form the warning
   * message.
   */
  public static void logWarning(int requestId, String ifErrorMessage, String quantityString, String s, String num) {
    StringBuilder sb = new StringBuilder(requestId);
    sb.append(ifErrorMessage);
    sb.append(quantityString);
    sb.append(s);
    Log.w(num, sb.toString());
  }

  /**
   * String.valueOf turns a null string into null, so (null, 10) returns 14 rather than throwing.
   */
  public static int stringLengthPlus(String ifErrorMessage, int length) {
    return String.valueOf(ifErrorMessage).length() + length;
  }

  /**
   * Returns the builder itself, not a String, so callers can keep appending.
   */
  public static StringBuilder buildFourStrings(int estimatedLengthHint, String s1PK, String connectThreadGroupName, String z, String formatted) {
    StringBuilder sb = new StringBuilder(estimatedLengthHint);
    sb.append(s1PK);
    sb.append(connectThreadGroupName);
    sb.append(z);
    sb.append(formatted);
    return sb;
  }

  public static StringBuilder newBuilderTwoStrings(String s1PK, String languageModelToolChoice) {
    StringBuilder sb = new StringBuilder();
    sb.append(s1PK);
    sb.append(languageModelToolChoice);
    return sb;
  }
}
