package app.ads2;

/** A function, usually used to convert a given object from one type to another. */
public interface Transformer2 {

  /**
   * Returns the result of the conversion.
   *
   * @param input object desired to be converted.
   */
  Object transform(Object input);
}
