package app.ads2;

public class StringMapParcelCreator {

}
