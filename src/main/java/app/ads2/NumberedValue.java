package app.ads2;

/** An enum value with a number of its own, as protocol buffer enums have. */
public interface NumberedValue {
  int getNumber();
}
