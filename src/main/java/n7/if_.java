package n7;

/** Receives a message text (app.util.MiscUtils.sendConcatenated hands it the joined strings). */
public interface if_ {
  void do__5(String message);
}
