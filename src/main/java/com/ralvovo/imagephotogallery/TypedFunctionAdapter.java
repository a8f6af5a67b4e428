/*
 * One callback object serves many interfaces. The constructor fixes kind, and the methods that
 * switch on it choose among java.nio.file.Files calls or Firebase component factories; the other
 * methods ignore kind. A kind that matches no case falls to each switch's default branch, so every
 * instance answers every interface, mostly with fixed behavior.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.components.ComponentContainer;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.util.GlideSuppliers;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.ralvovo.imagephotogallery.Adds.TaichiManager;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.IOUnaryOperator;

// Shared callback; kind selects what each interface method does.
public final class TypedFunctionAdapter implements IOTriFunction, IOFunction, IOQuadFunction, OnFailureListener, TaskProcessor, Marker4, SuccessContinuation, GlideSuppliers.GlideSupplier, OnPaidEventListener, IOPredicate, IOUnaryOperator, IOSupplier, HasContent, ShapeAppearanceModel.CornerSizeUnaryOperator, OnApplyWindowInsetsListener {


    public final int kind;


    @Override
    public Object process(ComponentContainer container) {
        Object result;
        switch(kind) {
            case 16:

                // The installations component's own factory.
                result = new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
                break;
            case 20:

                result = FirebaseSessionsRegistrar.OooO0O0(container);

                break;
            default:
                result = FirebaseSessionsRegistrar.OooO00o(container);
        }
        return result;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 22:
                // The gainmap workaround supplier is not part of glide 4.16.
                throw new UnsupportedOperationException("GainmapDecoderWorkaroundStateCalculator");
            default:
                // IOUtils.toString's supplier for a missing input.
                throw new NullPointerException("input");
        }
    }


    public TypedFunctionAdapter(int kind) {

        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public Task then(Object param) {
        PageRef appCheckToken = (PageRef) param;

        return Tasks.forResult(null);
    }

    @Override
    public Object apply(Object first, Object second, Object third, Object fourth) throws IOException {
        Object result;
        switch (kind) {

            default:


                result = Files.walkFileTree((Path) first, (Set) second, ((Integer) third).intValue(), (FileVisitor) fourth);
        }
        return result;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        DrawerLayout drawerLayout = MemoriesActivity.drawerLayout;
        Insets insetValues = insets.getInsets(519);
        int left = insetValues.left;
        int right = insetValues.right;
        int bottom = insetValues.bottom;
        v.setPadding(left, insetValues.top, right, bottom);

        return insets;
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {

        // Absolute corner sizes are clamped to the bounds; others pass through.
        if (cornerSize instanceof AbsoluteCornerSize) {
            return ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize);
        }
        return cornerSize;

    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        TaichiManager.trackAdRevenueMicros(adValue.getValueMicros(), adValue.getCurrencyCode());
    }

    @Override
    public boolean test(Object obj) {
        return Objects.isNull(obj);
    }

    @Override
    public Object apply(Object obj) throws IOException {
        Object result;
        switch (kind) {


            case 1:
                result = Files.isHidden((Path) obj);
                break;
            case 3:
                result = Files.deleteIfExists((Path) obj);
                break;
            case 5:

                result = Files.getFileStore((Path) obj);
                break;
            case 6:
                result = Files.lines((Path) obj);
                break;
            case 7:
                result = Files.newDirectoryStream((Path) obj);
                break;
            default:
                // IOUnaryOperator.identity()
                result = obj;
        }

        return result;
    }

    @Override
    public Object apply(Object first, Object second, Object third) throws IOException {
        Object result;
        switch (kind) {



            case 0:
                result = Files.newByteChannel((Path) first, (Set) second, (FileAttribute[]) third);
                break;
            case 2:

                result = Files.createSymbolicLink((Path) first, (Path) second, (FileAttribute[]) third);

                break;
            case 8:
                result = Files.readAttributes((Path) first, (String) second, (LinkOption[]) third);
                break;
            case 9:

                result = Files.createTempDirectory((Path) first, (String) second, (FileAttribute[]) third);

                break;
            default:

                result = Files.copy((InputStream) first, (Path) second, (CopyOption[]) third);

        }


        return result;
    }

    /**
     * IOFunction, IOTriFunction and IOQuadFunction each declare andThen with their own return
     * type; no caller composes this adapter.
     */
    @Override
    public TypedFunctionAdapter andThen(IOFunction after) {
        throw new UnsupportedOperationException("andThen");
    }

    @Override
    public boolean hasContent() {
        return false;
    }

}
