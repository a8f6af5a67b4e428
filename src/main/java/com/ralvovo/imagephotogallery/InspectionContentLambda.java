/*
 * Composable body that sets up an Android owner view for composition, in two modes chosen by
 * switching_field. Mode 0 only provides the Android composition locals for holder.owner under
 * parentComposition. Any other mode first finds an inspection table set tagged on the owner view
 * or its parent, registers this composition's data in it and turns on source information. It then
 * remembers and launches two effects keyed on the holder, and finally provides the set through
 * InspectionTables.LOCAL around a mode-0 instance of this same class.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewParent;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Set;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InspectionContentLambda extends Lambda implements TwoArgFunction {

    public final int switching_field;
    public final OwnerComposition holder;
    public final ComposableEffectHolder parentComposition;

    public InspectionContentLambda(OwnerComposition holder, ComposableEffectHolder parentComposition, int i) {
        super(2);
        this.switching_field = i;
        this.holder = holder;
        this.parentComposition = parentComposition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2, the composer is told that nothing
                // changed and may skip; otherwise the body runs. The same test guards the other
                // mode.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(this.holder.owner, this.parentComposition, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    final OwnerComposition holder = this.holder;
                    // only sets that may be written to are used as inspection tables
                    Object tag = holder.owner.getTag(R.id.inspection_slot_table_set);
                    // A set carrying ReadOnlyCollectionMarker is accepted only if it also carries
                    // MutableSetMarker; anything else gives null.
                    Set set = tag instanceof Set && (!(tag instanceof ReadOnlyCollectionMarker) || tag instanceof MutableSetMarker) ? (Set) tag : null;
                    View view = holder.owner;
                    // The parent view's tag is read only when the owner's own tag gave no usable
                    // set.
                    if (set == null) {
                        ViewParent parent = view.getParent();
                        View view2 = parent instanceof View ? (View) parent : null;
                        Object tag2 = view2 != null ? view2.getTag(R.id.inspection_slot_table_set) : null;
                        set = tag2 instanceof Set && (!(tag2 instanceof ReadOnlyCollectionMarker) || tag2 instanceof MutableSetMarker) ? (Set) tag2 : null;
                    }
                    if (set != null) {
                        set.add(composer2.getCompositionData());
                        // Registration also turns on forced recompose scopes and source markers,
                        // and points the writer's source and caller maps at its table's maps, so
                        // that source information is collected.
                        composer2.forceRecomposeScopes = true;
                        composer2.sourceMarkersEnabled = true;
                        composer2.slotTable.collectSourceInformation();
                        composer2.insertTable.collectSourceInformation();
                        SlotWriter writer = composer2.writer;
                        SlotTable content = writer.table;
                        writer.sourceInformationMap = content.sourceInformationMap;
                        writer.calledByMap = content.calledByMap;
                    }
                    boolean $this$cache$iv$iv = composer2.changed(holder);
                    Object it$iv$iv = composer2.rememberedValue();
                    Object emptyMarker = SharedValues.sharedInstance;
                    // The effect is rebuilt when the holder has changed since the last
                    // composition, or when nothing has been remembered yet (marked by the shared
                    // empty instance); otherwise the remembered effect is reused.
                    if ($this$cache$iv$iv || it$iv$iv == emptyMarker) {
                        it$iv$iv = new BoundsUpdatesEffect(holder, null);
                        composer2.updateRememberedValue(it$iv$iv);
                    }
                    ArrayUtils.launchedEffect(composer2, (TwoArgFunction) it$iv$iv, view);
                    boolean $this$cache$iv$iv2 = composer2.changed(holder);
                    Object it$iv$iv2 = composer2.rememberedValue();
                    if ($this$cache$iv$iv2 || it$iv$iv2 == emptyMarker) {
                        it$iv$iv2 = new ContentCaptureEffect(holder, null);
                        composer2.updateRememberedValue(it$iv$iv2);
                    }
                    ArrayUtils.launchedEffect(composer2, (TwoArgFunction) it$iv$iv2, view);
                    // The set may be null here when no tagged set was found; the inner lambda is
                    // remembered under a fixed key.
                    CoroutineContextHelpers.withProvidedValue(InspectionTables.LOCAL.provides(set), ComposeSupport.rememberComposableLambda(-280240369, new InspectionContentLambda(holder, this.parentComposition, 0), composer2), composer2, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
