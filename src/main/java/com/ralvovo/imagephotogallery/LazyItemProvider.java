/*
 * Static helpers for Compose drawing, semantics, window styling, runtime permissions and font
 * axes, plus an abstract base for lazy-layout item providers. Subclasses supply an IntervalList
 * through getIntervals, and getItemType and getItemKey map a global index into an interval and a
 * local index before calling that interval's functions. rememberVectorPainter relies on
 * copyVectorNodes to turn an ImageVector tree into render nodes, caching the painter in the
 * composer's slot. buildPolygonMeasure turns a rounded polygon into cubics with normalized length
 * progress, and the kind field only alters toString and hashCode.
 */
package com.ralvovo.imagephotogallery;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.fonts.FontVariationAxis;
import android.os.Binder;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.collection.MutableFloatList;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.compose.foundation.lazy.layout.Lazy_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class LazyItemProvider {
    public static SharedPreferences sharedPreferences;

    /**
     * Selects identity behaviour: kind 11 makes toString return the simple class name and makes
     * hashCode derive from that name. Every other value keeps Object's behaviour.
     */
    public final int kind;

    public LazyItemProvider(int i) {
        this.kind = i;
    }

    public static final boolean intEquals(int i, int j) {
        return i == j;
    }

    /**
     * The long j packs x in its high 32 bits and y in its low 32 bits. Both halves are rebuilt
     * into one packed value, and that same value is used as the radius for all four corners.
     */
    public static final RoundRect cornerRadiiFrom(float f, float f2, float f3, float f4, long j) {
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L));
        long radius = (long) Float.floatToRawIntBits(x) << 32 | 4294967295L & Float.floatToRawIntBits(y);
        return new RoundRect(f, f2, f3, f4, radius, radius, radius, radius);
    }

    /**
     * For each anchor, slot 0 of the anchored group is read. When that slot holds a
     * RecomposeScopeImpl, the scope is handed to owner; any other slot content is skipped.
     */
    public static void propagateLayoutNode(androidx.compose.runtime.SlotWriter writer, List list, androidx.compose.runtime.RecomposeScopeOwner owner) {
        Object slot;
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            int group = writer.anchorIndex((androidx.compose.runtime.Anchor) list.get(i2));
            slot = writer.slot(group, 0);
            if (!(slot instanceof androidx.compose.runtime.RecomposeScopeImpl)) {
                slot = null;
            }
            androidx.compose.runtime.RecomposeScopeImpl listener = (androidx.compose.runtime.RecomposeScopeImpl) slot;
            if (listener != null) {
                listener.adoptedBy(owner);
            }
        }
    }

    /**
     * Returns 0 when granted, -1 when the plain permission check fails or the package cannot be
     * resolved, and -2 when the permission passes but its app op is not in mode 0.
     */
    public static int checkPermissionWithAppOps(Context context, String str) {
        int mode;
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // The ordinary permission check runs first, so a denied permission never reaches the
        // app-op checks.
        if (context.checkPermission(str, myPid, myUid) == -1) {
            return -1;
        }
        String op = AppOpsManager.permissionToOp(str);
        // A permission with no matching app op is decided by the permission check alone.
        if (op == null) {
            return 0;
        }
        // With no package name, the first package registered for this uid is used. A uid with no
        // packages counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int myUid2 = android.os.Process.myUid();
        String packageName2 = context.getPackageName();
        if (myUid2 == myUid && Objects.equals(packageName2, packageName)) {
            // On API 29 and above, the op is checked first for the Binder calling uid. Only if
            // that passes is it checked again for this process's uid with the op package name. A
            // missing AppOpsManager yields mode 1 and hence -2.
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                int callingUid = Binder.getCallingUid();
                mode = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                if (mode == 0) {
                    String opPackageName = context.getOpPackageName();
                    mode = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, myUid, opPackageName);
                }
            } else {
                // Below API 29, or when the uid or package differ, the op is noted as a proxy
                // operation instead of only being checked.
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
            }
        } else {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        }
        // AppOpsManager mode 0 is MODE_ALLOWED; any other mode, including ignored or errored, maps
        // to -2.
        return mode != 0 ? -2 : 0;
    }

    /**
     * Only the first count entries are checked, and the exception names the first null index
     * found. count must not exceed values.length.
     */
    public static void requireNonNullElements(int count, Object[] values) {
        for (int i3 = 0; i3 < count; i3++) {
            if (values[i3] == null) {
                throw new NullPointerException("at index " + i3);
            }
        }
    }

    /**
     * Recursively mirrors a VectorGroup into render nodes, inserting each copy at the same index
     * it had in the source group. Nodes that are neither paths nor groups are not copied.
     */
    public static final void copyVectorNodes(GroupRenderNode target, androidx.compose.ui.graphics.vector.VectorGroup group) {
        int size = group.getSize();
        for (int i2 = 0; i2 < size; i2++) {
            androidx.compose.ui.graphics.vector.VectorNode node = group.get(i2);
            if (node instanceof androidx.compose.ui.graphics.vector.VectorPath) {
                PathRenderNode pathNode = new PathRenderNode();
                androidx.compose.ui.graphics.vector.VectorPath path = (androidx.compose.ui.graphics.vector.VectorPath) node;
                pathNode.fillType = VectorFields.fillType(path);
                // Each dirty flag is raised before invalidate so the node rebuilds its path,
                // stroke or trim data on the next draw, not just repaints.
                pathNode.pathDirty = true;
                pathNode.invalidate();
                pathNode.pathNodes.setNodes(path.getPathData());
                pathNode.invalidate();
                pathNode.invalidate();
                pathNode.fill = path.getFill();
                pathNode.invalidate();
                pathNode.fillAlpha = path.getFillAlpha();
                pathNode.invalidate();
                pathNode.stroke = path.getStroke();
                pathNode.invalidate();
                pathNode.strokeAlpha = path.getStrokeAlpha();
                pathNode.invalidate();
                pathNode.strokeLineWidth = path.getStrokeLineWidth();
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineCap = VectorFields.strokeLineCap(path);
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineJoin = VectorFields.strokeLineJoin(path);
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineMiter = path.getStrokeLineMiter();
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.trimPathStart = path.getTrimPathStart();
                pathNode.trimPathDirty = true;
                pathNode.invalidate();
                pathNode.trimPathEnd = path.getTrimPathEnd();
                pathNode.trimPathDirty = true;
                pathNode.invalidate();
                pathNode.trimPathOffset = path.getTrimPathOffset();
                pathNode.trimPathDirty = true;
                pathNode.invalidate();
                target.insertAt(i2, pathNode);
            } else if (node instanceof androidx.compose.ui.graphics.vector.VectorGroup) {
                GroupRenderNode childGroup = new GroupRenderNode();
                androidx.compose.ui.graphics.vector.VectorGroup subGroup = (androidx.compose.ui.graphics.vector.VectorGroup) node;
                childGroup.name = subGroup.getName();
                childGroup.invalidate();
                childGroup.rotation = subGroup.getRotation();
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = subGroup.getScaleX();
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = subGroup.getScaleY();
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationX = subGroup.getTranslationX();
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationY = subGroup.getTranslationY();
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = subGroup.getPivotX();
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = subGroup.getPivotY();
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.clipPathData = subGroup.getClipPathData();
                childGroup.clipDirty = true;
                childGroup.invalidate();
                // Children are filled in before the group is inserted into target, so target
                // receives a complete subtree.
                copyVectorNodes(childGroup, subGroup);
                target.insertAt(i2, childGroup);
            }
        }
    }

    public static final boolean intEqualsCheck(int i2, int j) {
        return i2 == j;
    }

    /**
     * Flattens the cubics of every feature in order, then records the cumulative arc length at
     * each cubic boundary, normalized to the 0..1 range. Each corner gets a progress value at the
     * middle of its central cubic.
     */
    public static MeasuredPolygonShape buildPolygonMeasure(androidx.graphics.shapes.Measurer measurer, androidx.graphics.shapes.RoundedPolygon polygon) {
        Intrinsics.checkNotNullParameter(polygon, "polygon");
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        List list = polygon.getFeatures$graphics_shapes_release();
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            androidx.graphics.shapes.Feature feature = (androidx.graphics.shapes.Feature) list.get(i2);
            int size2 = feature.getCubics().size();
            for (int i3 = 0; i3 < size2; i3++) {
                // For a corner with 3 cubics, 3 / 2 = 1 picks the second one, and the pair stores
                // that cubic's index in the flattened list.
                if ((feature instanceof androidx.graphics.shapes.Feature.Corner) && i3 == feature.getCubics().size() / 2) {
                    arrayList2.add(new kotlin.Pair(feature, Integer.valueOf(arrayList.size())));
                }
                arrayList.add(feature.getCubics().get(i3));
            }
        }
        // progresses starts at 0 and gains one entry per cubic, so it always has one more entry
        // than the cubics list.
        Number total = 0.0f;
        int capacity = CollectionsKt.collectionSizeOrDefault(arrayList, 9);
        List progresses;
        if (capacity == 0) {
            progresses = CollectionsKt.listOf(total);
        } else {
            ArrayList arrayList3 = new ArrayList(capacity + 1);
            arrayList3.add(total);
            for (Object cubic : arrayList) {
                float previous = total.floatValue();
                float length = measurer.measureCubic((androidx.graphics.shapes.Cubic) cubic);
                // The negated comparison also rejects NaN lengths, not just negative ones.
                if (!(length >= 0.0f)) {
                    throw new IllegalArgumentException("Measured cubic is expected to be greater or equal to zero");
                }
                total = previous + length;
                arrayList3.add(total);
            }
            progresses = arrayList3;
        }
        // Example: lengths 2, 2 and 4 give totals 0, 2, 4, 8, which normalize to 0, 0.25, 0.5, 1.
        // With no cubics the total is 0, so the single entry becomes 0/0.
        float fFloatValue = ((Number) CollectionsKt.last(progresses)).floatValue();
        MutableFloatList floatList = new MutableFloatList(progresses.size());
        int size3 = progresses.size();
        for (int i4 = 0; i4 < size3; i4++) {
            floatList.add(((Number) progresses.get(i4)).floatValue() / fFloatValue);
        }
        List builder = CollectionsKt.createListBuilder();
        int size4 = arrayList2.size();
        for (int i5 = 0; i5 < size4; i5++) {
            int iIntValue = ((Number) ((kotlin.Pair) arrayList2.get(i5)).getSecond()).intValue();
            float start = floatList.get(iIntValue);
            // The corner's progress is the average of its cubic's start and end progress. Example:
            // a corner at cubic 1 above gives (0.25 + 0.5) / 2 = 0.375. The index + 1 lookup is
            // always valid because progress has one extra entry.
            builder.add(new androidx.graphics.shapes.ProgressableFeature((floatList.get(iIntValue + 1) + start) / 2, (androidx.graphics.shapes.Feature) ((kotlin.Pair) arrayList2.get(i5)).getFirst()));
        }
        return new MeasuredPolygonShape(measurer, CollectionsKt.build(builder), arrayList, floatList);
    }

    /**
     * True only when the top-left radius has equal x and y halves (circular) and the other three
     * packed radii match it exactly.
     */
    public static final boolean hasUniformCorners(RoundRect rect) {
        long radius = rect.topLeftRadius;
        return (radius >>> 32) == (radius & 4294967295L) && radius == rect.topRightRadius && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius;
    }

    /**
     * A NaN factor or one of at least 1 returns the color unchanged. Otherwise the alpha is
     * scaled: alpha 0.8 with factor 0.5 becomes 0.4.
     */
    public static final long withAlphaFactor(float f, long j) {
        return (Float.isNaN(f) || f >= 1.0f) ? j : Color2.withAlpha(Color2.getAlpha(j) * f, j);
    }

    /**
     * Returns a painter cached in the composer's current slot. It is rebuilt only when the vector
     * id or the screen density changes, or when nothing has been remembered yet.
     */
    public static final VectorImagePainter rememberVectorPainter(ImageVector imageVector, Composer composer) {
        androidx.compose.runtime.CompositionLocal densityKey = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
        Composer composerImpl = composer;
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(densityKey);
        float vectorKey = imageVector.getGenId$ui_release();
        float densityValue = density.getDensity();
        // The vector id fills the high 32 bits and the density's float bits fill the low 32, so a
        // change in either one gives a different key.
        long packedKey = Float.floatToRawIntBits(vectorKey);
        // the remembered painter is keyed on the vector value and the current density
        boolean changed = composerImpl.changed(Float.floatToRawIntBits(densityValue) & 4294967295L | packedKey << 32);
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            GroupRenderNode root = new GroupRenderNode();
            copyVectorNodes(root, imageVector.getRoot());
            // Default sizes are multiplied by density to get pixels. For example, a 24 by 24
            // vector at density 2.0 yields a 48 by 48 size.
            float width = density.getDensity() * VectorFields.defaultWidth(imageVector);
            float height = density.getDensity() * VectorFields.defaultHeight(imageVector);
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
            float viewportWidth = imageVector.getViewportWidth();
            // A NaN viewport dimension falls back to the pixel size computed above, independently
            // for width and height.
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (size >> 32)) : viewportWidth;
            float viewportHeight = imageVector.getViewportHeight();
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (size & 4294967295L)) : viewportHeight;
            long viewportSize = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | 4294967295L & Float.floatToRawIntBits(resolvedHeight);
            VectorImagePainter painter = new VectorImagePainter(root);
            long tintColor = VectorFields.tintColor(imageVector);
            // A tint filter is built only when the tint value differs from 16. Otherwise the
            // component gets a null filter.
            TintFilter tintFilter = tintColor != 16L ? new TintFilter(tintColor, VectorFields.tintBlendMode(imageVector)) : null;
            PackedSize sizeValue = new PackedSize(size);
            painter.sizeState.setValue(sizeValue);
            Boolean autoMirror = imageVector.getAutoMirror();
            painter.autoMirrorState.setValue(autoMirror);
            VectorRenderComponent component = painter.renderComponent;
            component.tintFilterState.setValue(tintFilter);
            PackedSize viewportValue = new PackedSize(viewportSize);
            component.viewportSizeState.setValue(viewportValue);
            component.name = imageVector.getName();
            composerImpl.updateRememberedValue(painter);
            remembered = painter;
        }
        return (VectorImagePainter) remembered;
    }

    /**
     * Maps 0 to AppCompat's MODE_NIGHT_NO (1), 1 to MODE_NIGHT_YES (2), and anything else to
     * MODE_NIGHT_FOLLOW_SYSTEM (-1). Any exception from the call is swallowed.
     */
    public static void applyBarStyle(int i2) {
        try {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(i2 != 0 ? i2 != 1 ? -1 : 2 : 1);
        } catch (Exception unused) {
        }
    }

    /**
     * z true means the decor fits the system windows. On API 30 and above this goes through
     * WindowCompat, and below it through the legacy visibility flags.
     */
    public static void setLightStatusBars(Window window, boolean z) {
        int i2 = Build.VERSION.SDK_INT;
        if (i2 >= 35) {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, z);
            return;
        }
        if (i2 >= 30) {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, z);
            return;
        }
        // The other existing visibility flags are kept; only the 0x700 bits are cleared or set.
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
        decorView.setSystemUiVisibility(z ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    /**
     * Looks the string up through the Context from LocalContext, so it must be called inside a
     * composition that provides that local.
     */
    public static final String getStringResource(Composer composer, int i2) {
        return composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getString(i2);
    }

    // Depth-first walk that reports every scrollable node with non-empty bounds.
    public static final void traverseSemanticsNodes(androidx.compose.ui.semantics.SemanticsNode node, int depth, Function1 callback) {
        // Explicit stack of pending nodes. Popping from the end makes the walk depth-first, and
        // the starting node itself is never reported.
        androidx.compose.runtime.collection.MutableVector stack = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.semantics.SemanticsNode[16], 0);
        List children = node.getChildren$ui_release(false, false, false);
        while (true) {
            // Children are appended on top of the stack, so they are processed before any siblings
            // left beneath them.
            stack.addAll(stack.getSize(), children);
            while (true) {
                int size = stack.getSize();
                if (size == 0) {
                    return;
                }
                size--;
                androidx.compose.ui.semantics.SemanticsNode child = (androidx.compose.ui.semantics.SemanticsNode) stack.removeAt(size);
                // Hidden nodes and nodes carrying the Disabled property are dropped together with
                // their whole subtree.
                if (!androidx.compose.ui.platform.SemanticsUtils_androidKt.isHidden(child)) {
                    androidx.compose.ui.semantics.SemanticsPropertyKey skippedKey = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled();
                    androidx.compose.ui.semantics.SemanticsConfiguration config = child.getUnmergedConfig$ui_release();
                    androidx.collection.MutableScatterMap properties = config.getProps$ui_release();
                    if (properties.containsKey(skippedKey)) {
                        continue;
                    }
                    androidx.compose.ui.node.NodeCoordinator coordinator = child.findCoordinatorToGetBounds$ui_release();
                    if (coordinator == null) {
                        throw new IllegalStateException("Expected semantics node to have a coordinator.");
                    }
                    androidx.compose.ui.unit.IntRect bounds = androidx.compose.ui.unit.IntRectKt.roundToIntRect(androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinator));
                    // Nodes whose window bounds round to zero width or height are dropped, and
                    // their children are not visited.
                    if (bounds.getLeft() < bounds.getRight() && bounds.getTop() < bounds.getBottom()) {
                        androidx.compose.ui.semantics.SemanticsPropertyKey scrollKey = androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollByOffset();
                        Object actionValue = properties.get(scrollKey);
                        Object rangeValue = null;
                        if (actionValue == null) {
                            actionValue = null;
                        }
                        kotlin.jvm.functions.Function2 action = (kotlin.jvm.functions.Function2) actionValue;
                        Object range = properties.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
                        if (range != null) {
                            rangeValue = range;
                        }
                        androidx.compose.ui.semantics.ScrollAxisRange scrollRange = (androidx.compose.ui.semantics.ScrollAxisRange) rangeValue;
                        // A node is reported only if it has a scroll-by-offset action and a
                        // vertical range whose max is above 0. Horizontal-only scrollables fall
                        // through as plain containers.
                        if (action != null && scrollRange != null && ((Number) scrollRange.getMaxValue().invoke()).floatValue() > 0.0f) {
                            int childDepth = 1 + depth;
                            callback.invoke(new ScrollableNodeInfo(child, childDepth, bounds, coordinator));
                            // A reported node's subtree is walked by recursion at depth + 1, so
                            // nested scrollables are reported one level deeper. Plain containers
                            // do not raise the depth.
                            traverseSemanticsNodes(child, childDepth, callback);
                            continue;
                        }
                        // For a non-scrollable node, breaking out returns to the outer loop, which
                        // pushes these children onto the stack.
                        children = child.getChildren$ui_release(false, false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds platform font variation axes from the spec's label/ratio items, adjusting the weight
     * axis by the system weight adjustment when that adjustment is nonzero.
     */
    public static FontVariationAxis[] toFontVariationAxes(KeyedItemSet spec, Context context) {
        // A missing context is only an error when spec.locked is set; otherwise the build goes on
        // with a null context.
        if (context != null) {
            androidx.compose.ui.unit.AndroidDensity_androidKt.Density(context);
        } else if (spec.locked) {
            throw new IllegalStateException("Required density, but not provided");
        }
        int weightAdjustment = FontWeightHelper.weightAdjustment(context);
        int i1 = 0;
        FontVariationAxis[] axes;
        if (weightAdjustment != 0) {
            int size = spec.items.size();
            int i4 = 0;
            ArrayList settings;
            int count;
            // Finds whether any item is labelled "wght". If none is, one extra slot is reserved at
            // the end for a synthesized weight axis.
            while (true) {
                settings = spec.items;
                if (i4 >= size) {
                    count = settings.size() + 1;
                    break;
                }
                if (Intrinsics.areEqual(((SizedLabel) settings.get(i4)).getLabel(), "wght")) {
                    count = settings.size();
                    break;
                }
                i4++;
            }
            axes = new FontVariationAxis[count];
            for (; i1 < count; i1++) {
                // This index is reached only when no "wght" item exists. The new axis gets 400
                // plus the adjustment, clamped to 1..1000, so an adjustment of 300 gives 700.
                if (i1 == settings.size()) {
                    axes[i1] = new FontVariationAxis("wght", RangesKt.coerceIn(weightAdjustment + 400.0f, 1.0f, 1000.0f));
                } else if (Intrinsics.areEqual(((SizedLabel) settings.get(i1)).getLabel(), "wght")) {
                    axes[i1] = new FontVariationAxis("wght", RangesKt.coerceIn(((SizedLabel) settings.get(i1)).getRatio() + weightAdjustment, 1.0f, 1000.0f));
                } else {
                    axes[i1] = new FontVariationAxis(((SizedLabel) settings.get(i1)).getLabel(), ((SizedLabel) settings.get(i1)).getRatio());
                }
            }
            return axes;
        }
        // With no adjustment, every item is copied unchanged, one axis per item, and no weight
        // axis is added.
        int size = spec.items.size();
        axes = new FontVariationAxis[size];
        for (; i1 < size; i1++) {
            ArrayList settings = spec.items;
            axes[i1] = new FontVariationAxis(((SizedLabel) settings.get(i1)).getLabel(), ((SizedLabel) settings.get(i1)).getRatio());
        }
        return axes;
    }

    /**
     * The index ranges of the items. intervalAt must resolve every global index passed to
     * getItemType and getItemKey.
     */
    public abstract IntervalList getIntervals();

    public abstract void invalidateItems();

    /**
     * Converts the global index into an index local to its interval. For example, index 13 in an
     * interval starting at 10 calls the type function with 3.
     */
    public Object getItemType(int i2) {
        IndexedInterval entry = getIntervals().intervalAt(i2);
        return ((TypedKey) entry.value).getType().invoke(Integer.valueOf(i2 - entry.startIndex));
    }

    /**
     * The interval's key function gets the local index. If there is no function, or it returns
     * null, the default lazy-layout key is built from the global index.
     */
    public Object getItemKey(int i2) {
        IndexedInterval entry = getIntervals().intervalAt(i2);
        int localIndex = i2 - entry.startIndex;
        Function1 key = ((TypedKey) entry.value).getKey();
        if (key != null) {
            Object objInvoke = key.invoke(Integer.valueOf(localIndex));
            if (objInvoke != null) {
                return objInvoke;
            }
        }
        return Lazy_androidKt.getDefaultLazyLayoutKey(i2);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                Intrinsics.checkNotNull(simpleName);
                return simpleName;
            default:
                return super.toString();
        }
    }

    @Override
    public int hashCode() {
        // For kind 11, the hash is derived from the simple class name, so all instances of one
        // class with that kind share a hash code.
        switch (this.kind) {
            case 11:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }
}
