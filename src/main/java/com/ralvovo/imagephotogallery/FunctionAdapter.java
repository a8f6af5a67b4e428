/*
 * Gathers many small callbacks in one class, each picked by the int mode fixed at construction.
 * They cover file-system calls through Files and FileUtils for the one-, three- and four-argument
 * IO function interfaces, an executor lookup for a TaskProcessor, a fixed result for a Task
 * continuation, an identity easing curve and a window-insets listener. Every method except
 * transform and onApplyWindowInsets switches on mode, and its default branch takes any value it
 * does not list. Arguments arrive as Object and are cast to what the chosen Files call needs, so a
 * wrong type throws ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.compose.animation.core.Easing;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.concurrent.RegistrarExecutors;
import com.google.firebase.concurrent.UiExecutor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BiPredicate;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOTriFunction;

public final class FunctionAdapter implements Easing, TaskProcessor, Continuation, OnApplyWindowInsetsListener, IOFunction, IOTriFunction, IOQuadFunction {

    /**
     * The valid values differ per interface method, and a value listed by one method falls to the
     * default branch of the others.
     */
    public final int mode;

    public FunctionAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Identity easing: the output fraction equals the input for every mode.
     */
    @Override
    public float transform(float f) {
        return f;
    }

    /**
     * Maps each listed mode to one three-argument Files call, and every other mode writes an
     * Iterable of lines. For example, mode 12 with (path, 2, options) walks the tree at most two
     * levels below path.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        switch (this.mode) {
            case 10:
                return Files.write((Path) obj, (byte[]) obj2, (OpenOption[]) obj3);
            case 12:
                return Files.walk((Path) obj, ((Integer) obj2).intValue(), (FileVisitOption[]) obj3);
            case 14:
                return Files.getAttribute((Path) obj, (String) obj2, (LinkOption[]) obj3);
            case 15:
                return Files.move((Path) obj, (Path) obj2, (CopyOption[]) obj3);
            case 17:
                return Files.readAttributes((Path) obj, (Class) obj2, (LinkOption[]) obj3);
            case 19:
                return Files.createTempFile((String) obj, (String) obj2, (FileAttribute[]) obj3);
            case 20:
                return Files.newBufferedWriter((Path) obj, (Charset) obj2, (OpenOption[]) obj3);
            case 22:
                return Files.copy((Path) obj, (Path) obj2, (CopyOption[]) obj3);
            default:
                return Files.write((Path) obj, (Iterable) obj2, (OpenOption[]) obj3);
        }
    }

    /**
     * The four-argument counterpart: modes not listed create a temp file inside the directory obj.
     * In mode 24, obj3 goes through uncast as the attribute value.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
        switch (this.mode) {
            case 21:
                return Files.find((Path) obj, ((Integer) obj2).intValue(), (BiPredicate) obj3, (FileVisitOption[]) obj4);
            case 24:
                return Files.setAttribute((Path) obj, (String) obj2, obj3, (LinkOption[]) obj4);
            case 26:
                return Files.write((Path) obj, (Iterable) obj2, (Charset) obj3, (OpenOption[]) obj4);
            default:
                return Files.createTempFile((Path) obj, (String) obj2, (String) obj3, (FileAttribute[]) obj4);
        }
    }

    /**
     * The one-argument counterpart: mode 9 returns FileUtils.lastModified as a boxed long.
     * Unlisted modes return the probed content type, which Files may report as null.
     */
    @Override
    public final Object apply(Object obj) throws IOException {
        switch (this.mode) {
            case 9:
                return FileUtils.lastModified((File) obj);
            case 11:
                return Files.list((Path) obj);
            case 13:
                return Files.readAllBytes((Path) obj);
            case 16:
                return Files.readAllLines((Path) obj);
            case 18:
                return Files.size((Path) obj);
            case 23:
                return Files.newBufferedReader((Path) obj);
            case 25:
                return Files.readSymbolicLink((Path) obj);
            default:
                return Files.probeContentType((Path) obj);
        }
    }

    /**
     * Modes 2 to 4 return the executor held in the named ExecutorsRegistrar field. Any other mode
     * returns the main-thread UiExecutor.
     */
    @Override
    public final Object process(ComponentContainer taskInput) {
        switch (this.mode) {
            case 2:
                return RegistrarExecutors.OooO00o.get();
            case 3:
                return RegistrarExecutors.OooO0OO.get();
            case 4:
                return RegistrarExecutors.OooO0O0.get();
            default:
                return UiExecutor.INSTANCE;
        }
    }

    /**
     * Ignores the task: mode 6 yields 403 boxed as an Integer, and every other mode yields -1.
     */
    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            case 6:
                return 403;
            default:
                return -1;
        }
    }

    /**
     * IOFunction, IOTriFunction and IOQuadFunction each give andThen a default of their own; this
     * one serves all three, feeding whichever apply runs into after.
     */
    @Override
    public final Composed andThen(IOFunction after) {
        return new Composed(this, after);
    }

    /**
     * first's result passed through after, for each of the three arities.
     */
    public static final class Composed implements IOFunction, IOTriFunction, IOQuadFunction {
        public final FunctionAdapter first;
        public final IOFunction after;

        public Composed(FunctionAdapter first, IOFunction after) {
            this.first = first;
            this.after = after;
        }

        /**
         * Each arity calls the matching apply on first, so that arity's branch for first's mode
         * decides what after receives.
         */
        @Override
        public final Object apply(Object obj) throws IOException {
            return after.apply(first.apply(obj));
        }

        @Override
        public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
            return after.apply(first.apply(obj, obj2, obj3));
        }

        @Override
        public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
            return after.apply(first.apply(obj, obj2, obj3, obj4));
        }

        @Override
        public final Composed andThen(IOFunction next) {
            // Folds next into after instead of nesting Composed, so first still runs once and the
            // order stays first, after, next.
            return new Composed(first, after.andThen(next));
        }
    }

    // Pads the view by the insets selected with the type mask 519.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // Returns the insets as received, without consuming them.
        return windowInsets;
    }
}
