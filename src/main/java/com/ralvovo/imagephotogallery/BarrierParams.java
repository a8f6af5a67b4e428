/*
 * Holds barrier settings for a ConstraintLayout helper. The requested type becomes a concrete side
 * only when resolveRtl runs, which also pushes that side onto the widget if it is a Barrier.
 * Margin and gone-widget calls forward to helperView, which must be set before any of them is
 * called.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import androidx.constraintlayout.core.widgets.Barrier;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintHelper;

public final class BarrierParams extends ConstraintHelper {

    /**
     * The side actually applied. It stays stale after setType until resolveRtl runs again.
     */
    public int effectiveType;

    public int type;
    public Barrier helperView;
    public BarrierParams(Context context) {
        super(context);
    }

    @Override
    public final void resolveRtl(ConstraintWidget holder, boolean rtl) {
        // Only types 5 and 6 depend on direction: in RTL, 5 maps to 1 and 6 maps to 0; in LTR, 5
        // maps to 0 and 6 maps to 1. Any other type passes through unchanged.
        int currentType = this.type;
        this.effectiveType = currentType;
        if (rtl) {
            if (currentType == 5) {
                this.effectiveType = 1;
            } else if (currentType == 6) {
                this.effectiveType = 0;
            }
        } else if (currentType == 5) {
            this.effectiveType = 0;
        } else if (currentType == 6) {
            this.effectiveType = 1;
        }

        if (holder instanceof Barrier) {
            ((Barrier) holder).setBarrierType(this.effectiveType);
        }

    }

    public boolean getAllowsGoneWidget() {
        return this.helperView.getAllowsGoneWidget();
    }

    public int getMargin() {
        return this.helperView.getMargin();
    }

    public int getType() {
        return this.type;
    }

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        this.helperView.setAllowsGoneWidget(allowsGoneWidget);
    }

    public void setDpMargin(int dpMargin) {
        float density = this.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px.
        this.helperView.setMargin((int)((float)dpMargin * density + 0.5F));
    }

    public void setMargin(int margin) {
        this.helperView.setMargin(margin);
    }

    public void setType(int type) {
        this.type = type;
    }
}
