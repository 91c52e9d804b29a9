/*
 * An abstract base whose only state is a mutable SlotRequestHolder, which starts as null.
 */
package app.ads2;

public abstract class SlotContainer {
  public SlotRequestHolder holder;
}
