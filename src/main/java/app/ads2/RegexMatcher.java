/*
 * Compiles a pattern from a settings flag once, at construction, and then returns the first match
 * that find locates in a given string.
 */
package app.ads2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexMatcher {
    public final Pattern pattern;

    public RegexMatcher() {
        Pattern pattern = null;
        try {
            FlagValue<String> regexKey = FlagKeys.matchPattern;
            pattern = Pattern.compile(AdsConfig.INSTANCE.settings.get(regexKey));
        } catch (PatternSyntaxException e) {
        }
        // If the pattern fails to compile, this stays null and find returns null for every input.
        this.pattern = pattern;
    }

    public final String find(String string) {
        if (pattern == null || string == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(string);
        if (matcher.find()) {
            // group() returns the whole matched text, not a capture group.
            return matcher.group();
        }
        return null;
    }
}
