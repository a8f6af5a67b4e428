/*
 * Two composable functions for a surface with toolbar, loading, app-bar, floating and content
 * slots, written directly against the Composer with explicit change-tracking bit masks.
 * ComposeSurface resolves defaults for its arguments, remembers a SpecHolder and a callback built
 * from the animation spec, and draws through BorderModifiers.drawBorder with a ComposeSurfaces2
 * lambda as content. ComposeSurfaceGroup wraps each slot lambda in a remembered
 * ComposableEffectHolder and hands them, with a remembered GroupState, to a SurfaceBody. Both
 * follow the same order: record which arguments changed, skip the body when none did, then attach
 * a restart block built from the arguments.
 */
package com.ralvovo.imagephotogallery;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class ComposeSurfaces {
    public static final float DefaultPadding;

    static {
        DefaultPadding = 16;
    }

    public static final void ComposeSurface(ColorFilterHolder colorFilterHolder, TwoArgFunction toolbar, TwoArgFunction loadingView, TwoArgFunction appBar, TwoArgFunction floatingView, int position, long backgroundColor, long contentColor, AnimationSpec animationSpec, ComposableEffectHolder content, Composer marker20, int changedFlags, int defaultFlags) {
        Composer composerImpl = (Composer) marker20;
        composerImpl.startReplaceableGroup(-1211482744);
        // defaultFlags has one bit per parameter the caller left to its default: 1 for
        // colorFilterHolder, 2 for toolbar, 4 for loadingView, 0x40 for backgroundColor and 0x100
        // for animationSpec.
        int holderDefault = defaultFlags & 1;
        int dirty;
        ColorFilterHolder holder;
        // Each parameter owns a 3-bit slot of changedFlags and dirty, and slot n starts at bit
        // 3n+1. A slot the caller filled is kept. An empty slot is filled from the composer: 4 for
        // changed or 2 for unchanged, shifted into the slot. A defaulted parameter gets both bits
        // (6). For example, toolbar uses 0x30, so changedInstance true adds 32 and false adds 16.
        if (holderDefault != 0) {
            dirty = changedFlags | 6;
            holder = colorFilterHolder;
        } else if ((changedFlags & 6) == 0) {
            holder = colorFilterHolder;
            dirty = (composerImpl.changed(colorFilterHolder) ? 4 : 2) | changedFlags;
        } else {
            holder = colorFilterHolder;
            dirty = changedFlags;
        }
        int toolbarDefault = defaultFlags & 2;
        TwoArgFunction currentToolbar;
        if (toolbarDefault != 0) {
            dirty |= 0x30;
            currentToolbar = toolbar;
        } else if ((changedFlags & 0x30) == 0) {
            currentToolbar = toolbar;
            dirty |= composerImpl.changedInstance(toolbar) ? 32 : 16;
        } else {
            currentToolbar = toolbar;
        }
        int loadingViewDefault = 4 & defaultFlags;
        TwoArgFunction currentLoadingView;
        if (loadingViewDefault != 0) {
            dirty |= 0x180;
            currentLoadingView = loadingView;
        } else if ((changedFlags & 0x180) == 0) {
            currentLoadingView = loadingView;
            dirty |= composerImpl.changedInstance(loadingView) ? 256 : 128;
        } else {
            currentLoadingView = loadingView;
        }
        // The app bar, the floating view and the position are always treated as defaulted.
        int dirtyAll = dirty | 0x36c00;
        // backgroundColor (slot 0x180000) is compared only when it was passed explicitly; a
        // defaulted color is recorded as unchanged (0x80000).
        if ((0x180000 & changedFlags) == 0) {
            int colorBits;
            if ((defaultFlags & 0x40) == 0 && composerImpl.changed(backgroundColor)) {
                colorBits = 1048576;
            } else {
                colorBits = 524288;
            }
            dirtyAll |= colorBits;
        }
        // contentColor is always recorded as unchanged, without asking the composer.
        if ((changedFlags & 0xc00000) == 0) {
            dirtyAll |= 0x400000;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirtyAll |= (defaultFlags & 0x100) == 0 && composerImpl.changed(animationSpec) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirtyAll |= composerImpl.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean z = false;
        TwoArgFunction currentFloatingView;
        AnimationSpec currentSpec;
        TwoArgFunction currentAppBar;
        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots. The result equals
        // 0x12492492 only when bit 0 is clear and every slot holds 2 (unchanged) or 6 (defaulted).
        // Any slot holding 4 (changed) makes the values unequal, so the body runs.
        if (composerImpl.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
            composerImpl.startDefaults();
            int resolved;
            // When bit 0 of changedFlags is set and the stored defaults are still valid, the
            // defaults group is skipped and the arguments are used as passed. 0xfe3fffff clears
            // the contentColor slot (bits 22–24), and 0xf03fffff also clears the animationSpec
            // slot (bits 25–27).
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                currentSpec = animationSpec;
                resolved = (0x100 & defaultFlags) != 0 ? dirtyAll & 0xf03fffff : dirtyAll & 0xfe3fffff;
                currentAppBar = appBar;
                currentFloatingView = floatingView;
            } else {
                // On this path every defaulted argument is resolved. appBar and floatingView are
                // taken from SurfaceSlots whatever was passed, and contentColor is recomputed from
                // the resolved backgroundColor.
                if (holderDefault != 0) {
                    holder = DefaultColorFilterHolder.INSTANCE;
                }
                if (toolbarDefault != 0) {
                    currentToolbar = SurfaceSlots.toolbar;
                }
                if (loadingViewDefault != 0) {
                    currentLoadingView = SurfaceSlots.loadingView;
                }
                currentAppBar = SurfaceSlots.appBar;
                currentFloatingView = SurfaceSlots.floatingView;
                if ((defaultFlags & 0x40) != 0) {
                    // A defaulted background is read from the theme value provided under
                    // ThemeKeys.colorKey, and its slot is cleared because the value was not passed
                    // in.
                    backgroundColor = ((ThemeValues) composerImpl.consume(ThemeKeys.colorKey)).color;
                    dirtyAll &= ~0x380000;
                }
                contentColor = ThemeKeys.contentColorFor(backgroundColor, composerImpl);
                resolved = dirtyAll & 0xfe3fffff;
                // A defaulted spec is a CombinedSpec built from the remembered window state's
                // secondaryRef and ref.
                if ((0x100 & defaultFlags) != 0) {
                    WeakHashMap map = WindowState.cache;
                    WindowState windowState = WindowStates.rememberWindow(composerImpl);
                    RoundedCornerShape ref = WindowStates.rememberWindow(composerImpl).ref;
                    RoundedCornerShape secondaryRef = windowState.secondaryRef;
                    currentSpec = new CombinedSpec(secondaryRef, ref);
                    resolved = 0xf03fffff & dirtyAll;
                    position = 2;
                } else {
                    currentSpec = animationSpec;
                    position = 2;
                }
            }
            composerImpl.endDefaults();
            // & binds before ^, so this takes the 3-bit animationSpec slot and flips its two low
            // bits. Traces: a cleared slot 0 becomes 0x6000000, which is above 0x4000000, so the
            // composer is asked. Unchanged 0x2000000 becomes 0x4000000: the composer is not asked
            // and the result is 0. Changed 0x4000000 passes the second test, giving 1. Defaulted
            // 0x6000000 becomes 0, giving 0.
            int specBits = resolved & 0xe000000 ^ 0x6000000;
            int specChanged = specBits > 67108864 && composerImpl.changed(currentSpec) || (resolved & 0x6000000) == 67108864 ? 1 : 0;
            // rememberedValue yields the next stored slot, and SharedValues.sharedInstance marks a
            // slot that holds nothing yet. So the SpecHolder is built on first composition and
            // rebuilt only when the spec changed, and the reads below must happen in this order
            // every time.
            Object objRememberedValue = composerImpl.rememberedValue();
            if (specChanged != 0 || objRememberedValue == SharedValues.sharedInstance) {
                objRememberedValue = new SpecHolder(currentSpec);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            SpecHolder specHolder = (SpecHolder) objRememberedValue;
            // Uses | rather than || so that every changed() call, each of which consumes its own
            // comparison, runs on every pass. z is false, so the spec part repeats the test above.
            boolean holderChanged = composerImpl.changed(specHolder) | (specBits > 67108864 && composerImpl.changed(currentSpec) || (resolved & 0x6000000) == 67108864 ? true : z);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (holderChanged || objRememberedValue2 == SharedValues.sharedInstance) {
                // The callback is rebuilt when the SpecHolder instance or the spec changes, and it
                // is attached to the holder through BaseObservable.wrap below.
                objRememberedValue2 = new SpecChangeCallback(2, specHolder, currentSpec);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // The last two numbers are drawBorder's flags. resolved >> 12 & 0x380 moves the
            // backgroundColor slot (bits 19–21) into bits 7–9, the slot of the third argument.
            // 0xc00000 sets both bits of the eighth argument's slot, the lambda. 114 (0b1110010)
            // marks arguments 1, 4, 5 and 6, the nulls and zeros, as defaulted.
            BorderModifiers.drawBorder(BaseObservable.wrap(holder, (Function1) objRememberedValue2), null, backgroundColor, contentColor, 0.0f, 0.0f, null,
                    ComposeSupport.rememberComposableLambda(848889571, new ComposeSurfaces2(position, currentToolbar, content, currentAppBar, currentFloatingView, specHolder, currentLoadingView), composerImpl),
                    composerImpl, resolved >> 12 & 0x380 | 0xc00000, 114);
        } else {
            // Skipped: the passed values are kept for the restart block.
            composerImpl.skipToGroupEnd();
            currentAppBar = appBar;
            currentFloatingView = floatingView;
            currentSpec = animationSpec;
        }
        // A non-null scope gets a SurfaceRestart holding the resolved arguments together with the
        // original changedFlags and defaultFlags.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SurfaceRestart(holder, currentToolbar, currentLoadingView, currentAppBar, currentFloatingView, position, backgroundColor, contentColor, currentSpec, content, changedFlags, defaultFlags);
        }
    }

    public static final void ComposeSurfaceGroup(final int position, final TwoArgFunction toolbar, final ComposableEffectHolder content, final TwoArgFunction loadingView, final TwoArgFunction appBar, final AnimationSpec animationSpec, final TwoArgFunction floatingView, Composer marker20, final int changedFlags) {
        int i3;
        Object objRememberedValue;
        Composer composerImpl = (Composer) marker20;
        composerImpl.startReplaceableGroup(-280287501);
        // Same scheme with seven slots: position 6, toolbar 0x30, content 0x180, loadingView
        // 0xc00, appBar 0x6000, animationSpec 0x30000 and floatingView 0x180000. No argument has a
        // default here, so the composer is asked for every empty slot.
        if ((changedFlags & 6) == 0) {
            i3 = (composerImpl.changed(position) ? 4 : 2) | changedFlags;
        } else {
            i3 = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            i3 |= composerImpl.changedInstance(toolbar) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            i3 |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            i3 |= composerImpl.changedInstance(loadingView) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            i3 |= composerImpl.changedInstance(appBar) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            i3 |= composerImpl.changed(animationSpec) ? 131072 : 65536;
        }
        if ((changedFlags & 1572864) == 0) {
            i3 |= composerImpl.changedInstance(floatingView) ? 1048576 : 524288;
        }
        // 599187 (0x92493) keeps bit 0 and the low bit of each of the seven slots; the result
        // equals 599186 only when no slot reports changed and bit 0 is clear.
        if (composerImpl.shouldExecute((i3 & 599187) != 599186, i3 & 1)) {
            // rememberedValue reads slots in sequence, so these seven reads must keep this order
            // on every pass. GroupState is created once and never replaced.
            objRememberedValue = composerImpl.rememberedValue();
            if (objRememberedValue == SharedValues.sharedInstance) {
                objRememberedValue = new GroupState();
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            GroupState groupState = (GroupState) objRememberedValue;
            // The wrapper is rebuilt only when the toolbar slot holds exactly 32, the changed
            // code. The other wrappers follow the same rule with their own masks and
            // CoroutineLambda tags.
            int toolbarChanged = (i3 & 112) == 32 ? 1 : 0;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (toolbarChanged != 0 || objRememberedValue2 == SharedValues.sharedInstance) {
                objRememberedValue2 = new ComposableEffectHolder(new CoroutineLambda(toolbar, 5), true, 605195056);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            TwoArgFunction toolbarSlot = (TwoArgFunction) objRememberedValue2;
            int loadingViewChanged = (i3 & 7168) == 2048 ? 1 : 0;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (loadingViewChanged != 0 || objRememberedValue3 == SharedValues.sharedInstance) {
                objRememberedValue3 = new ComposableEffectHolder(new CoroutineLambda(loadingView, 4), true, 418899191);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            TwoArgFunction loadingSlot = (TwoArgFunction) objRememberedValue3;
            int appBarChanged = (57344 & i3) == 16384 ? 1 : 0;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (appBarChanged != 0 || objRememberedValue4 == SharedValues.sharedInstance) {
                objRememberedValue4 = new ComposableEffectHolder(new CoroutineLambda(appBar, 3), true, 338600263);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            TwoArgFunction appBarSlot = (TwoArgFunction) objRememberedValue4;
            int contentChanged = (i3 & 896) == 256 ? 1 : 0;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (contentChanged != 0 || objRememberedValue5 == SharedValues.sharedInstance) {
                // Unlike the other wrappers, the content wrapper also captures the shared
                // GroupState.
                objRememberedValue5 = new ComposableEffectHolder(new CoroutineLambda2(2, content, groupState), true, -1776388365);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            TwoArgFunction contentSlot = (TwoArgFunction) objRememberedValue5;
            int floatingViewChanged = (3670016 & i3) == 1048576 ? 1 : 0;
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (floatingViewChanged != 0 || objRememberedValue6 == SharedValues.sharedInstance) {
                objRememberedValue6 = new ComposableEffectHolder(new CoroutineLambda(floatingView, 2), true, -1731662488);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            TwoArgFunction floatingSlot = (TwoArgFunction) objRememberedValue6;
            // The body is rebuilt when the spec slot reports changed (0x20000), the position slot
            // reports changed (4), or any wrapper instance differs. Using | keeps every changed()
            // call running, so the stored comparisons stay aligned.
            boolean zChanged = (458752 & i3) == 131072 | composerImpl.changed(toolbarSlot) | composerImpl.changed(loadingSlot)
                    | composerImpl.changed(appBarSlot) | (i3 & 14) == 4 | composerImpl.changed(floatingSlot)
                    | composerImpl.changed(contentSlot);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue7 == SharedValues.sharedInstance) {
                objRememberedValue7 = new SurfaceBody(animationSpec, toolbarSlot, loadingSlot, appBarSlot, position, floatingSlot, groupState, contentSlot);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            BaseObservable.composeGroup(null, (TwoArgFunction) objRememberedValue7, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Same restart scheme as ComposeSurface, using the original changedFlags.
            scopeUpdateEndRestartGroup.block = new SurfaceGroupRestart(position, toolbar, content, loadingView, appBar, animationSpec, floatingView, changedFlags);
        }
    }
}
