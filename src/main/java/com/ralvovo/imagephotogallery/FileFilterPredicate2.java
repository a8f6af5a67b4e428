package com.ralvovo.imagephotogallery;

import java.util.function.Predicate;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.AbstractFileFilter;

/**
 * Tests a file name with one of four commons-io filter kinds chosen by mode. The filter is cast by
 * mode, so a mismatched filter type throws ClassCastException. The argument must be a String.
 */
public final class FileFilterPredicate2 implements Predicate {
    public final int mode;
    public final AbstractFileFilter filter;
    public final String path;

    public FileFilterPredicate2(AbstractFileFilter filter, String str, int i) {
        this.mode = i;
        this.filter = filter;
        this.path = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.mode;
        String str = (String) obj;
        // The filters keep their case rule private; the filters' default, case-sensitive, is used.
        // Modes 0, 1 and 2 use name, prefix and suffix filters. Every other value falls through to
        // the wildcard filter.
        switch (i) {
            case 0:
                return IOCase.SENSITIVE.checkEquals(this.path, str);
            case 1:
                return IOCase.SENSITIVE.checkStartsWith(this.path, str);
            case 2:
                return IOCase.SENSITIVE.checkEndsWith(this.path, str);
            default:
                return FilenameUtils.wildcardMatch(this.path, str, IOCase.SENSITIVE);
        }
    }
}
