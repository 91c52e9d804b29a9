/*
 * Declares getters named after Java keywords, each returning a value that an implementation
 * supplies; most return long, but getBooleanKeyword, getForKeyword and getIntKeyword return
 * String.
 */
package analytics.internal;

public interface KeywordConstants {
  /**
   * Callers must use the declared return type of each getter, because the String getters are not
   * interchangeable with the long ones.
   */
  String getBooleanKeyword();

  long getBreakKeyword();

  long getByteKeyword();

  long getCaseKeyword();

  long getCatchKeyword();

  long getCharKeyword();

  long getClassKeyword();

  long getConstKeyword();

  long getDoKeyword();

  long getDoubleKeyword();

  long getElseKeyword();

  long getFinalKeyword();

  long getFloatKeyword();

  String getForKeyword();

  long getGotoKeyword();

  long getIfKeyword();

  long getImportKeyword();

  String getIntKeyword();

  long getLongKeyword();

  long getNativeKeyword();

  long getNewKeyword();

  long getPublicKeyword();

  long getReturnKeyword();

  long getShortKeyword();

  long getStaticKeyword();

  long getSuperKeyword();

  long getSwitchKeyword();

  long getThisKeyword();

  long getThrowKeyword();

  long getThrowsKeyword();

  long getTryKeyword();

  long getVoidKeyword();

  long getWhileKeyword();
}
