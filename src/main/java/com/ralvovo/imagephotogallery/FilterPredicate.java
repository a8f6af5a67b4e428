/*
 * Wraps one target object and a kind code as a java.util.function.Predicate and picks, at test
 * time, which Apache Commons IO check to run against the argument. The checks are a wildcard match
 * on a path's file name, equality with an observer or a listener, byte-order-mark detection on a
 * BOMInputStream, IOFileFilter acceptance of a File, and PathFilter acceptance of a Path.
 */
package com.ralvovo.imagephotogallery;

import java.io.File;
import java.nio.file.Path;
import java.util.function.Predicate;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.file.PathFilter;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.WildcardFilter;
import org.apache.commons.io.input.BOMInputStream;
import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;

public final class FilterPredicate
        implements Predicate
{
    public final int kind;
    public final Object target;

    public FilterPredicate(Object obj, int n)
    {
        kind = n;
        target = obj;
    }

    @Override
    public final boolean test(Object obj)
    {
        int i = kind;
        Object object = target;
        switch (i)
        {
            default:
                // Any kind outside 0 to 4 lands here: the target Path's file name is the text and
                // the argument is the wildcard pattern, matched with the library's default
                // case-sensitive rules.
                return org.apache.commons.io.FilenameUtils.wildcardMatch(PathUtils.getFileNameString((Path)object), (String)obj);
            case 1:
                return ((FileAlterationObserver)object).equals((FileAlterationObserver)obj);
            case 0:
                // The library's own test is private; hasBOM asks the same of the stream's first bytes.
                try {
                    return ((BOMInputStream)object).hasBOM((ByteOrderMark)obj);
                } catch (java.io.IOException e) {
                    // test cannot declare IOException, so read failures while peeking at the
                    // stream are rethrown unchecked.
                    throw new java.io.UncheckedIOException(e);
                }
            case 2:
                return ((FileAlterationListener)object).equals((FileAlterationListener)obj);
            case 3:
                return ((IOFileFilter)object).accept((File)obj);
            case 4:
                Path path = (Path)obj;
                try {
                    // A null path is rejected. Otherwise the path's basic attributes are read
                    // first, and only a CONTINUE result counts as a match.
                    return path != null && ((PathFilter)object).accept(path, PathUtils.readBasicFileAttributes(path)) == java.nio.file.FileVisitResult.CONTINUE;
                } catch (java.io.IOException e) {
                    // If the attributes cannot be read, for example because the file is gone, the
                    // path fails the test instead of throwing.
                    return false;
                }
        }
    }
}
