package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.util.Objects;

import org.apache.commons.io.build.AbstractSupplier;
import org.apache.commons.io.function.IOBiFunction;

/**
 * A simpler, empty implementation of {@link PathVisitor}, intended to be subclassed.
 */
public abstract class SimplePathVisitor extends SimpleFileVisitor<Path> implements PathVisitor {

    /**
     * Builds instances of the containing type.
     *
     * @param <T> The type of instances this builder builds.
     * @param <B> The type of builder.
     */
    public abstract static class AbstractBuilder<T, B extends AbstractSupplier<T, B>> extends AbstractSupplier<T, B> {

        /**
         * Null means failures fall back to SimpleFileVisitor's default handling.
         */
        private IOBiFunction<Path, IOException, FileVisitResult> visitFileFailedFunction;

        public IOBiFunction<Path, IOException, FileVisitResult> getVisitFileFailedFunction() {
            return visitFileFailedFunction;
        }

        /**
         * Returns the builder so calls can be chained.
         */
        public B setVisitFileFailedFunction(final IOBiFunction<Path,IOException, FileVisitResult> visitFileFailedFunction) {
            this.visitFileFailedFunction = visitFileFailedFunction;
            return asThis();
        }

    }

    private final IOBiFunction<Path, IOException, FileVisitResult> visitFileFailedFunction;

    /**
     * Constructs an instance, optionally delegating to the given function.
     * 
     * @param builder controller.
     */
    public SimplePathVisitor(final AbstractBuilder<?,?> builder) {
        // Without a builder function, the SimpleFileVisitor default runs, which rethrows the
        // IOException and ends the walk.
        this.visitFileFailedFunction = builder.visitFileFailedFunction != null ? 
                builder.visitFileFailedFunction : (p, e) -> super.visitFileFailed(p, e);
    }

    /**
     * Constructs an instance.
     */
    public SimplePathVisitor() {
        this.visitFileFailedFunction = (p, e) -> super.visitFileFailed(p, e);
    }

    /**
     * Constructs an instance with a {@link IOBiFunction}.
     * 
     * @param visitFileFailedFunction delegate.
     */
    public SimplePathVisitor(final IOBiFunction<Path, IOException, FileVisitResult> visitFileFailedFunction) {
        // Rejects null at construction with a message naming the parameter, rather than failing
        // later during a walk.
        this.visitFileFailedFunction = Objects.requireNonNull(visitFileFailedFunction, "visitFileFailedFunction");
    }

    @Override
    public FileVisitResult visitFileFailed(final Path file, final IOException exc) throws IOException {
        // Each failed file goes through the function fixed at construction, never directly to the
        // superclass.
        return visitFileFailedFunction.apply(file, exc);
    }
}
