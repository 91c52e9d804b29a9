package app.ads2;

public interface ArrayAccessor {
    TypeArrayKey getHeader();
    MediaFormat2 getItem(int index);
    int getIndex(int index);
    int length();
}
