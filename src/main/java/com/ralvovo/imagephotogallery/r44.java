/*
 * Layer subclass that owns one aa0 content group, built from the layer model's data under the name
 * "__container", and forwards bounds, drawing and key-path resolution to it. When the OooOOOo
 * model has text properties, it also creates a TextAnimation. That animation can replace the
 * shadow callback when drawing and receives value callbacks for five keys.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import com.airbnb.lottie.utils.DropShadow;

public final class r44 extends om {

    public final LayerGroup OooOooo;
    public final aa0 OooOooO;
    public TextAnimation Oooo000;

    public r44(ng2 lottieDrawable, LayerModel layerModel, LayerGroup layerGroup, LoaderFactory loaderFactory) {
        super(lottieDrawable, layerModel);
        this.OooOooo = layerGroup;
        ContainerModel containerModel = new ContainerModel("__container", false, layerModel.layerData);
        this.OooOooO = new aa0(lottieDrawable, this, containerModel, loaderFactory);
        // The group is given two empty lists during construction, before any bounds, draw or
        // key-path call reaches it.
        this.OooOooO.OooO0O0(Collections.emptyList(), Collections.emptyList());
        n7 properties = this.OooOOOo.textProperties;
        if (properties != null) {
            this.Oooo000 = new TextAnimation(this, this, properties);
        }
    }

    /**
     * Lets the superclass handle the key first, then routes the callback by matching Integer 5
     * with equals and four sg2 constants by reference. The first match wins, and nothing further
     * happens without a TextAnimation or a match.
     */
    @Override
    public final void OooO0Oo(ColorFilter property, AlbumCache callback) {
        super.OooO0Oo(property, callback);
        PointF point = sg2.OooO00o;
        if (Integer.valueOf(5).equals(property) && this.Oooo000 != null) {
            this.Oooo000.primaryAnimation.setValueCallback(callback);
        } else if (property == sg2.OooOoo0 && this.Oooo000 != null) {
            this.Oooo000.setTextCallback(callback);
        } else if (property == sg2.OooOoo && this.Oooo000 != null) {
            this.Oooo000.trackingAnimation.setValueCallback(callback);
        } else if (property == sg2.OooOooO && this.Oooo000 != null) {
            this.Oooo000.strokeAnimation.setValueCallback(callback);
        } else if (property != sg2.OooOooo || this.Oooo000 == null) {
        } else {
            this.Oooo000.colorAnimation.setValueCallback(callback);
        }
    }

    /**
     * The group's bounds use the inherited OooOOO matrix, not the matrix argument.
     */
    @Override
    public final void OooO0o0(RectF rectF, Matrix matrix, boolean z) {
        super.OooO0o0(rectF, matrix, z);
        this.OooOooO.OooO0o0(rectF, this.OooOOO, z);
    }

    /**
     * With a TextAnimation, its resolveCallback result replaces the caller's shadow callback
     * before the group draws.
     */
    @Override
    public final void OooOO0(Canvas canvas, Matrix matrix, int i, DropShadow shadowCallback) {
        if (this.Oooo000 != null) {
            shadowCallback = this.Oooo000.resolveCallback(i, matrix);
        }
        this.OooOooO.OooO0oO(canvas, matrix, i, shadowCallback);
    }

    /**
     * Falls back to the LayerGroup's model contentInfo when this layer's own is null.
     */
    @Override
    public final ContentInfoWrapper OooOO0O() {
        ContentInfoWrapper toSettings = this.OooOOOo.contentInfo;
        return toSettings != null ? toSettings : this.OooOooo.OooOOOo.contentInfo;
    }

    @Override
    public final void OooOOOO(t22 keyPath, int i, ArrayList arrayList, t22 keyPath2) {
        this.OooOooO.OooO0OO(keyPath, i, arrayList, keyPath2);
    }
}
