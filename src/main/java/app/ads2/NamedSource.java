/*
 * Carries a name copied from a NameHolder at construction, so later changes to the holder are not
 * seen.
 */
package app.ads2;

public class NamedSource {

    public String name;

    public NamedSource(NameHolder nameHolder, SourceTag sourceTag) {
        this.name = nameHolder.name;
    }

    public static final class NameHolder {

        public String name;

    }
}
