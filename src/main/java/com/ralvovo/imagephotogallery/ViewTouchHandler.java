/*
 * One-argument Kotlin function over an InteropViewHolder whose behaviour is fixed by mode. Mode 0
 * detaches the holder from a ComposeViewImpl owner and clears its children. Mode 1 stores the
 * argument as the holder's callback. Any other mode forwards a MotionEvent to the holder. The
 * first two branches return Unit.INSTANCE, and the last returns the boxed boolean result of the
 * dispatch.
 */
package com.ralvovo.imagephotogallery;

import android.view.MotionEvent;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ViewTouchHandler extends Lambda implements Function1
{
    public final int mode;
    public final InteropViewHolder view;

    public ViewTouchHandler(final InteropViewHolder view, final int mode) {
        super(1);
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                final InteropViewHolder view = this.view;
                final Object composeOwner = o;
                // For an owner that is not a ComposeViewImpl, the handler bookkeeping is skipped,
                // but the holder still loses its child views below.
                final ComposeViewImpl composeViewImpl = (ComposeViewImpl)((composeOwner instanceof ComposeViewImpl) ? composeOwner : null);
                if (composeViewImpl != null) {
                    composeViewImpl.getAndroidViewsHandler$ui().removeViewInLayout(view);
                    final HashMap layoutNodeToHolder = composeViewImpl.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // Removing the holder from holderToLayoutNode yields its layout node, which is
                    // then removed from the reverse map, so the two maps stay in step.
                    final Object layoutNode = composeViewImpl.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view);
                    kotlin.jvm.internal.TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(layoutNode);
                    // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which returns the holder to
                    // default accessibility handling.
                    view.setImportantForAccessibility(0);
                }
                view.removeAllViewsInLayout();
                return Unit.INSTANCE;
            }
            case 1: {
                this.view.callback = (Function1)o;
                return Unit.INSTANCE;
            }
            default: {
                final InteropViewHolder view2 = this.view;
                final MotionEvent motionEvent = (MotionEvent)o;
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down, pointer
                // up) go to dispatchTouchEvent; any other action, such as hover or scroll, goes to
                // dispatchGenericMotionEvent.
                switch (motionEvent.getActionMasked()) {
                    default: {
                        return view2.dispatchGenericMotionEvent(motionEvent);
                    }
                    case 6:
                    case 5:
                    case 4:
                    case 3:
                    case 2:
                    case 1:
                    case 0: {
                        return view2.dispatchTouchEvent(motionEvent);
                    }
                }
            }
        }
    }
}
