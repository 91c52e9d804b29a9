package app.data;

/** Marks a holder of plain values (StateMap). */
public interface DataHolder {
}
