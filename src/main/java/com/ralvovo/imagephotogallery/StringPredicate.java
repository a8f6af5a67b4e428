/*
 * Holds one Predicate class whose mode, fixed at construction, selects the test applied against
 * pattern. The tests are case-insensitive string equality, a file system provider's scheme, exact
 * string equality, an IOCase name, or a wildcard filename match.
 */
package com.ralvovo.imagephotogallery;

import java.nio.file.spi.FileSystemProvider;
import java.util.function.Predicate;

import org.apache.commons.io.IOCase;
import org.apache.commons.io.file.spi.FileSystemProviders;
import org.apache.commons.io.filefilter.WildcardFilter;

public final class StringPredicate implements Predicate {
    public final int mode;

    public final String pattern;

    public StringPredicate(String str, int i) {
        mode = i;
        pattern = str;
    }

    @Override
    public final boolean test(Object obj) {
        // The argument is cast to the type the mode expects, so a wrong type throws
        // ClassCastException. A null string gives false in modes 0 and 2 but throws
        // NullPointerException in modes 1 and 3. Any mode other than 0 to 3 does a wildcard match,
        // e.g. pattern "*.jpg" accepts "cat.jpg".
        switch (mode) {
            case 0:
                return pattern.equalsIgnoreCase((String) obj);

            case 1:
                return ((FileSystemProvider) obj).getScheme().equalsIgnoreCase(pattern);

            case 2:
                return pattern.equals((String) obj);

            case 3:
                return ((IOCase) obj).getName().equals(pattern);

            default:
                return org.apache.commons.io.FilenameUtils.wildcardMatch(pattern, (String) obj);

        }
    }
}
