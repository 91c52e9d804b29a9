package app.ads2;

/**
 * A value that app.util.MiscUtils.putEntryChecked checks and stores in a map; no file reads any
 * member of it.
 */
public class w22 {}
