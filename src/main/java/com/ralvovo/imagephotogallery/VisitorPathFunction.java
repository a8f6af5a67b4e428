/*
 * Adapts failed-file handling to the IOBiFunction form used with Apache Commons IO path visitors.
 * apply casts its arguments to a Path and an IOException and returns whatever a plain
 * SimpleFileVisitor's visitFileFailed gives.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.nio.file.Path;

import org.apache.commons.io.file.SimplePathVisitor;
import org.apache.commons.io.function.IOBiFunction;

public final class VisitorPathFunction implements IOBiFunction {
    public final int functionId;
    public final SimplePathVisitor visitor;

    public VisitorPathFunction(SimplePathVisitor simplePathVisitor, int i) {
        this.functionId = i;
        this.visitor = simplePathVisitor;
    }

    @Override // org.apache.commons.io.function.IOBiFunction
    public final Object apply(Object obj, Object obj2) throws IOException {
        int i = this.functionId;
        Path path = (Path) obj;
        IOException iOException = (IOException) obj2;
        // Both ids take the same route: the default visitFileFailed rethrows the given exception,
        // so apply ends by throwing it.
        switch (i) {
            case 0:
                return new java.nio.file.SimpleFileVisitor<Path>() { }.visitFileFailed(path, iOException);
            default:
                return new java.nio.file.SimpleFileVisitor<Path>() { }.visitFileFailed(path, iOException);
        }
    }
}
