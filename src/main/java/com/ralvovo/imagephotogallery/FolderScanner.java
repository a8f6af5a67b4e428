package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.UriPermission;
import android.graphics.RectF;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;

public abstract class FolderScanner {
    public static final int GRID_SPAN_SMALL = 5;
    public static final int GRID_SPAN_MEDIUM = 6;
    public static final int GRID_SPAN_LARGE = 9;
    public static final int GRID_SPAN_WIDE = 10;
    public static final int GRID_SPAN_MAX = 15;

    /**
     * Returns null when the directory can't be listed or is empty. Otherwise it returns images and
     * videos in SortComparator(19) order, and other files are skipped.
     */
    public static ArrayList listMediaFiles(String dir) {
        File directory = new File(dir);
        ArrayList files = new ArrayList();
        File[] filesArray = directory.listFiles();
        if (filesArray == null || filesArray.length <= 0) {
            return null;
        }
        // The directory is listed again, so this second listing is checked for null on its own.
        File[] filesArray2 = directory.listFiles();
        if (filesArray2 != null) {
            if (filesArray2.length != 0) {
                Arrays.sort(filesArray2, new SortComparator(19));
            }
            for (File image : filesArray2) {
                // The type is guessed from the file name only; an unknown or missing extension
                // means the file is skipped.
                if (!isImageFile(image.getAbsolutePath())) {
                    String mimeType = URLConnection.guessContentTypeFromName(image.getAbsolutePath());
                    if (mimeType == null || !mimeType.startsWith("video")) {
                        continue;
                    }
                }
                MediaItem2 item = new MediaItem2();
                item.description = image.getAbsolutePath();
                item.setType = 2;
                item.fileSize = image.length();
                item.mediaType = isImageFile(image.getAbsolutePath()) ? MediaType2.PHOTO : MediaType2.VIDEO;
                files.add(item);
            }
            return files;
        } else {
            return null;
        }
    }

    /**
     * On API 33 and above, both media-read permissions are required; below that, both read and
     * write external storage. 0 is the granted result.
     */
    public static boolean hasMediaPermission(ContextWrapper context) {
        if (Build.VERSION.SDK_INT >= 33) {
            int permissionImageStore = ColorCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES");
            int permissionImageStore1 = ColorCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO");
            return permissionImageStore == 0 && permissionImageStore1 == 0;
        }
        int readStore = ColorCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        int writeStore = ColorCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        return readStore == 0 && writeStore == 0;
    }

    /**
     * Opens the system folder picker for the volume that holds path. The result comes back with
     * request code 110. From API 29 the tree intent is used because createAccessIntent is
     * deprecated there. A failure, such as a path on no volume, is only logged.
     */
    public static void requestStorageAccess(Activity toolFragmentActivity, String path) {

        try {
            Intent intent;
            StorageVolume storageVolume;
            storageVolume = ((StorageManager) toolFragmentActivity.getSystemService("storage")).getStorageVolume(new File(path));
            if (Build.VERSION.SDK_INT >= 29) {
                intent = storageVolume.createOpenDocumentTreeIntent();
            } else {
                intent = storageVolume.createAccessIntent(null);
            }

            toolFragmentActivity.startActivityForResult(intent, 110);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Finds a persisted tree grant whose last URI segment, with colons removed, occurs in the
     * file's storage root. For example, "1234-5678:" becomes "1234-5678". Returns null only when
     * there are no grants; if none match, the first grant is returned, so a result may not cover
     * aFile.
     */
    public static UriPermission findPersistedPermission(Context aContext, File aFile) {

        ContentResolver resolver = aContext.getContentResolver();
        List<UriPermission> listPermissions = resolver.getPersistedUriPermissions();
        if (listPermissions.size() <= 0) return null;
        for (UriPermission uriPermission : listPermissions) {
            String rootFilePath = StorageFileUtils.getStorageRootOf(aContext, aFile);

            if (!TextUtils.isEmpty(rootFilePath)) {
                String uriPermissionToPath = uriPermission.getUri().getLastPathSegment();
                if (uriPermissionToPath.contains(":"))
                    uriPermissionToPath = uriPermissionToPath.replace(":", "");
                if (rootFilePath.contains(uriPermissionToPath)) {
                    return uriPermission;
                }
            }
        }
        return listPermissions.get(0);
    }

    /**
     * dateModified is in seconds. The id joins the name with the millisecond timestamp, so
     * renaming or touching the file changes it. Anything that is not an image is treated as video.
     */
    public static MediaItem2 createMediaItem(File file) {
        MediaItem2 mediaItem = new MediaItem2();
        mediaItem.name = file.getName();
        mediaItem.description = file.getAbsolutePath();
        mediaItem.fileSize = file.length();
        mediaItem.dateModified = file.lastModified() / 1000;
        mediaItem.setType = 2;
        mediaItem.id = mediaItem.name + "_" + file.lastModified();
        if (isImageFile(mediaItem.description)) {
            mediaItem.mediaType = MediaType2.PHOTO;
        } else {
            File durationFile = StorageFileUtils.getDurationFile(mediaItem.description);
            if (StorageFileUtils.canAccessFile(Photo_Gall_Gallery_App.instance, durationFile)) {
                try {
                    // The duration is read from a side file as decimal text. If that file is
                    // missing or can't be parsed, the duration stays 0.
                    mediaItem.duration = Long.valueOf(new String(FileUtils.readFileToByteArray(durationFile)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mediaItem.mediaType = MediaType2.VIDEO;
        }
        return mediaItem;
    }

    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    /**
     * 0 to 3 map in order to Clamp, Repeated, Mirror and Decal; any other value gives "Unknown".
     */
    public static String describeTileMode(int tileMode) {
        return isSameInt(tileMode, 0) ? "Clamp" : isSameInt(tileMode, 1) ? "Repeated" : isSameInt(tileMode, 2) ? "Mirror" : isSameInt(tileMode, 3) ? "Decal" : "Unknown";
    }

    public static final boolean isSameInt(int t1, int t2) {
        return t1 == t2;
    }

    /**
     * Needs all three of major.minor.patch, and an optional "-suffix" is kept as written.
     * "1.2.3-beta" gives (1, 2, 3, "beta"), "1.2" gives null, and a missing suffix becomes "". A
     * number too large for int throws NumberFormatException.
     */
    public static Version parseVersion(String version) {
        int major;
        int minor;
        int patch;
        String preRelease;

        if (version == null || StringUtil.isBlank(version)) {
            return null;
        }

        Pattern pattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?");
        Matcher matcher = pattern.matcher(version);

        if (!matcher.matches()) {
            return null;
        }

        String majorString = matcher.group(1);
        if (majorString == null) {
            return null;
        }
        major = Integer.parseInt(majorString);

        String minorString = matcher.group(2);
        if (minorString == null) {
            return null;
        }
        minor = Integer.parseInt(minorString);

        String patchString = matcher.group(3);
        if (patchString == null) {
            return null;
        }
        patch = Integer.parseInt(patchString);

        preRelease = matcher.group(4) != null ? matcher.group(4) : "";
        Object companion = Version.Companion;
        Intrinsics.checkNotNull(preRelease);
        return new Version(major, minor, patch, preRelease);
    }

    /**
     * Adds '+' only between values. "a" then "b" gives "a+b".
     */
    public static final void appendSeparated(StringBuilder $this$appendSeparated, String value) {
        if ($this$appendSeparated.length() > 0) {
            $this$appendSeparated.append('+');
        }
        $this$appendSeparated.append(value);
    }

    /**
     * Measures the item's children only the first time and caches them by index. Later calls reuse
     * the cached list without measuring again.
     */
    public static final FlowLine buildMeasurableItem(Density2 provider, int index, long mainAxisSpacing, LazyItemProvider2 itemProvider, long placesBetweenItems, ItemArrangement arrangement, LayoutDirection mainAxisSizePx, boolean horizontalArrangement, int reverseLayout, IntKeyedCache measuredItem) {
        Orientation orientation = Orientation.Vertical;
        Object key = itemProvider.getKey(index);
        List measurables = (List) measuredItem.get(index);
        if (measurables == null) {
            List composeProviders = provider.getMeasurables(index);
            int size = composeProviders.size();
            List list = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                Measurable composeProvider = (Measurable) composeProviders.get(i);
                list.add(composeProvider.measure(mainAxisSpacing));
            }

            measuredItem.set(index, list);
            measurables = list;
        }
        return new FlowLine(index, reverseLayout, measurables, placesBetweenItems, key, arrangement, mainAxisSizePx, horizontalArrangement);
    }

    public static final String stringResource(Composer composer, int i) {

        // Reading LocalConfiguration subscribes the composition to configuration changes, so the
        // string is looked up again, for example after a locale change.
        DelegatingFactory delegKey = AndroidCompositionLocals_androidKt.LocalConfiguration;
        Composer composerImpl = (Composer) composer;
        composerImpl.consume(delegKey);

        return ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources().getString(i);

    }
    public static final long packFloatPair(float x, float y) {
        // x goes in the high 32 bits and y in the low 32 bits. The mask stops y's sign from
        // spreading: -1f has bits 0xBF800000, which would otherwise become 0xFFFFFFFFBF800000 and
        // overwrite x. Raw bits keep NaN payloads as they are.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
    /**
     * Builds a caret box as wide as the rounded padding. In RTL it is mirrored across
     * availableWidth. Example: width 100, caret at 30, padding 2 gives 30..32 in LTR and 68..70 in
     * RTL. Without a layout result the caret starts from Rect2.ZERO.
     */
    public static final Rect2 computeItemBounds(LayoutContext density, int rawOffset, TransformedTextHolder visualTransformation, TextLayoutResult layoutResult, boolean isRtl, int availableWidth) {
        Rect2 cursorRect = layoutResult != null ? layoutResult.getCursorRect(visualTransformation.offsetMapping.originalToTransformed(rawOffset)) : Rect2.ZERO;
        int caretPaddingPx = density.roundToPx(Constants3.DEFAULT_SCALE);
        float caretLeft = cursorRect.left;
        float left = isRtl ? availableWidth - caretLeft - caretPaddingPx : caretLeft;
        float right = isRtl ? availableWidth - caretLeft : caretPaddingPx + caretLeft;
        return new Rect2(left, cursorRect.top, right, cursorRect.bottom);
    }
    /**
     * Temporarily moves the shared event into local coordinates, using the offset packed as in
     * packFloatPair. When ignoredEvent is set, the action is also changed to 3 (ACTION_CANCEL).
     * Both changes are undone after the callback returns.
     */
    public static final void computeBuildItem(TouchPointerState pointerEvent, long buildClickbyPointerEvent, Function1 removeCrap, boolean ignoredEvent) {


        MotionEvent eventMotionEvent = pointerEvent.getCurrentEvent();
        if (eventMotionEvent == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        } else {
            int originalAction = eventMotionEvent.getAction();
            if (ignoredEvent) {
                eventMotionEvent.setAction(3);
            }

            float xOffset = Float.intBitsToFloat((int) (buildClickbyPointerEvent >> 32));
            float yOffset = Float.intBitsToFloat((int) (buildClickbyPointerEvent & 0xFFFFFFFFL));
            eventMotionEvent.offsetLocation(-xOffset, -yOffset);
            removeCrap.invoke(eventMotionEvent);
            eventMotionEvent.offsetLocation(xOffset, yOffset);
            eventMotionEvent.setAction(originalAction);
        }
    }
    /**
     * Only moves the rect: its centre is rotated about (cx, cy) by angle degrees, while size and
     * axis alignment stay the same. Example: centre (2, 0) about (0, 0) by 90 ends near (0, 2).
     */
    public static void rotateRect(RectF toRotate, float cx, float cy, float angle) {
        float localCx = toRotate.centerX();
        float localCy = toRotate.centerY();

        float rcos = (float) Math.cos(Math.toRadians(angle));
        float rsin = (float) Math.sin(Math.toRadians(angle));

        // rotate the rect's centre around (cx, cy) and move the rect there
        float dx = localCx - cx;
        float dy = localCy - cy;
        toRotate.offset(
                dx * rcos + cx - dy * rsin - localCx,
                dx * rsin + (dy * rcos + cy) - localCy);
    }

    public static final void checkIndex(int index, int size) {

        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Checks the half-open range [fromIndex, toIndex), where from == to is an empty range. Bounds
     * are checked before order: from 5, to 3, size 2 throws IndexOutOfBoundsException.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {

        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Unlike checkIndex, index == size is allowed, as an insertion position.
     */
    public static final void checkPosition(int index, int size) {

        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Lays out a single row in two passes. Unweighted children are measured first, in the space
     * still free. Weighted children then share what is left. Slots that already hold a placeable
     * are reused without measuring again, and the placeables array is filled in place.
     */
    public static RequestFactory measureAndPlaceRow(UriUtils $this$measureAndPlaceRow, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int arrangementSpacing, LayoutScope measureScope, List measurables, HostRef[] placeables, int endIndex) {
        long arrangementSpacingLong = arrangementSpacing;
        int[] childrenMainAxisSize = new int[endIndex];
        float totalWeight = 0.0f;
        int weightChildrenCount = 0;
        int fixedSpace = 0;
        int spaceAfterLastNoWeight = 0;
        int crossAxisSpace = 0;
        for (int index = 0; index < endIndex; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            float weight = FlowRowScope.getWeight(FlowRowScope.getParentData(measurable));
            if (weight > 0.0f) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                int remaining = mainAxisMax - fixedSpace;
                HostRef placeable = placeables[index];
                if (placeable == null) {
                    int mainAxisMaxSize;
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        mainAxisMaxSize = Integer.MAX_VALUE;
                    } else {
                        mainAxisMaxSize = remaining < 0 ? 0 : remaining;
                    }
                    placeable = measurable.measure($this$measureAndPlaceRow.createConstraints(0, mainAxisMaxSize, crossAxisMax, false));
                }
                int placeableMainAxisSize = $this$measureAndPlaceRow.mainAxisSize(placeable);
                int placeableCrossAxisSize = $this$measureAndPlaceRow.crossAxisSize(placeable);
                childrenMainAxisSize[index] = placeableMainAxisSize;
                int spaceLeft = remaining - placeableMainAxisSize;
                if (spaceLeft < 0) {
                    spaceLeft = 0;
                }
                // The gap after a child is capped by the space left, so fixed content never
                // overshoots mainAxisMax.
                spaceAfterLastNoWeight = Math.min(arrangementSpacing, spaceLeft);
                fixedSpace += placeableMainAxisSize + spaceAfterLastNoWeight;
                crossAxisSpace = Math.max(crossAxisSpace, placeableCrossAxisSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // With no weighted children, the gap after the last fixed child is taken off again.
            fixedSpace -= spaceAfterLastNoWeight;
            weightedSpace = 0;
        } else {
            // A weighted group of n children has n - 1 gaps. The value is kept as a long so the
            // product cannot overflow int.
            long targetSpacing = arrangementSpacingLong * (weightChildrenCount - 1);
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - targetSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            // The space left after fixed children and the gaps between weighted children is shared
            // out in proportion to weight. When the main axis is unbounded, mainAxisMin is the
            // target instead.
            float weightUnitSpace = remainingToTarget / totalWeight;
            for (int i = 0; i < endIndex; i++) {
                remainingToTarget -= (long) Math.round(FlowRowScope.getWeight(FlowRowScope.getParentData((Measurable) measurables.get(i))) * weightUnitSpace);
            }
            int totalWeightedMainAxisSize = 0;
            for (int i = 0; i < endIndex; i++) {
                if (placeables[i] == null) {
                    Measurable measurable = (Measurable) measurables.get(i);
                    WeightData rowParentData = FlowRowScope.getParentData(measurable);
                    float weight = FlowRowScope.getWeight(rowParentData);
                    if (!(weight > 0.0f)) {
                        // After the first pass, only weighted children can still have an empty
                        // slot.
                        ActionHandler.throwIllegalState("All weights <= 0 should have placeables");
                    }
                    // spread the rounding remainder one pixel at a time
                    int remainderUnit = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) remainderUnit;

                    int finalTargetSize = Math.max(0, Math.round(weight * targetSize(weightUnitSpace)) + remainderUnit);
                    int finalMinSize;
                    // Without parent data, fill counts as true. With fill, min equals target, so
                    // the child takes its whole share.
                    if ((rowParentData != null ? rowParentData.fill : true) && finalTargetSize != Integer.MAX_VALUE) {
                        finalMinSize = finalTargetSize;
                    } else {
                        finalMinSize = 0;
                    }

                    HostRef placeable = measurable.measure(
                            $this$measureAndPlaceRow.createConstraints(finalMinSize, finalTargetSize, crossAxisMax, true));
                    int mainAxisSize = $this$measureAndPlaceRow.mainAxisSize(placeable);
                    int crossAxisSize = $this$measureAndPlaceRow.crossAxisSize(placeable);

                    childrenMainAxisSize[i] = mainAxisSize;
                    totalWeightedMainAxisSize += mainAxisSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize);

                    placeables[i] = placeable;
                }
            }
            weightedSpace = (int) (totalWeightedMainAxisSize + targetSpacing);
            int maxWeightedSpace = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            // The weighted part is kept within 0 and mainAxisMax minus fixedSpace.
            if (weightedSpace > maxWeightedSpace) {
                weightedSpace = maxWeightedSpace;
            }
        }
        int mainAxisLayoutSize = weightedSpace + fixedSpace;
        // The row is never narrower than mainAxisMin, and never shorter than crossAxisMin or the
        // tallest child.
        int mainAxisSize = Math.max(mainAxisLayoutSize < 0 ? 0 : mainAxisLayoutSize, mainAxisMin);
        int crossAxisSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        int[] mainAxisPositions = new int[endIndex];
        $this$measureAndPlaceRow.arrangeMainAxisPositions(mainAxisSize, measureScope, childrenMainAxisSize, mainAxisPositions);
        return $this$measureAndPlaceRow.placeHelper(placeables, measureScope, mainAxisPositions, mainAxisSize, crossAxisSize);
    }

    private static float targetSize(float weightUnitSpace) {
        return weightUnitSpace;
    }

    /**
     * Keeps index while the key still sits there. Otherwise it moves to the key's new index, or
     * keeps the old index if the key is gone or null.
     */
    public static final int findItemPosition(int index, ComposeScope itemProvider, Object key) {
        if (key == null || itemProvider.getItemCount() == 0) {
            return index;
        }
        if (index >= itemProvider.getItemCount() || !key.equals(itemProvider.getKey(index))) {
            int newIndex = itemProvider.getIndex(key);
            return newIndex == -1 ? index : newIndex;
        }
        return index;
    }

    public static ModifierChain shadow(ModifierChain modifier, float elevation, OutlineShape shape, long ambientColor, long spotColor, int mask) {
        boolean clip;
        if (DpMath.compare(elevation, 0) > 0) {
            clip = true;
        } else {
            clip = false;
        }
        // Mask bit 8 selects the default ambient colour and bit 0x10 the default spot colour. With
        // elevation at or below 0, the modifier is returned unchanged.
        long ambient = (mask & 8) != 0 ? ShadowDefaults.DEFAULT_COLOR : ambientColor;
        long spot = (mask & 0x10) != 0 ? ShadowDefaults.DEFAULT_COLOR : spotColor;
        return DpMath.compare(elevation, 0) <= 0 && !clip ? modifier : modifier.then(new ShadowElement(elevation, shape, clip, ambient, spot));
    }

    public static ModifierChain selectable(ModifierChain modifier, boolean selected, SemanticRole role, ClickAction onClick) {
        SelectableSpec spec = new SelectableSpec(selected, true, role, onClick);
        return modifier.then(new SpecModifier(spec));
    }

    /**
     * Parses decimal text only, with an optional single leading '+'. Empty text, a lone "+", a '-'
     * sign or any non-digit gives null. "4294967295" is the largest value accepted; "4294967296"
     * gives null.
     */
    public static final UnsignedInt parseUnsignedInt(String $this$toUIntOrNull) {

        BlendModeMapperKt.checkRadix(10);

        int length = $this$toUIntOrNull.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = $this$toUIntOrNull.charAt(0);
        int start = 0;
        if (Intrinsics.compare(firstChar, 48) < 0) {
            if (length == 1 || firstChar != '+') {
                return null;
            }
            start = 1;
        }
        int limit = 119304647;

        for (int i = start; i < length; i++) {
            int digit = Character.digit((int) $this$toUIntOrNull.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            // Once past the first limit, the check is widened once to 4294967295 / 10 = 429496729.
            // Exceeding that gives null, and any wrap on adding the last digit is caught below.
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null;
                }

                int ONE = -1;
                int div = Integer.divideUnsigned(ONE, 10);
                limit = div;
                if (Integer.compareUnsigned(result, div) > 0) {
                    return null;
                }
            }
            int nextResult = result * 10;
            result = digit + nextResult;
            if (Integer.compareUnsigned(result, nextResult) < 0) {
                return null;
            }
        }

        return new UnsignedInt(result);
    }

    /**
     * Same rules as parseUnsignedInt, but 64-bit: "18446744073709551615" is accepted and
     * "18446744073709551616" gives null. The widened limit is 1844674407370955161.
     */
    public static final UnsignedLong parseUnsignedLong(String $this$toULongOrNull) {
        Intrinsics.checkNotNullParameter($this$toULongOrNull, "<this>");

        BlendModeMapperKt.checkRadix(10);
        int length = $this$toULongOrNull.length();
        if (length == 0) {
            return null;
        }
        char firstChar = $this$toULongOrNull.charAt(0);
        int start = 0;
        if (Intrinsics.compare(firstChar, 48) < 0) {
            if (length == 1 || firstChar != '+') {
                return null;
            }
            start = 1;
        }
        long result = 0;
        long limit = 512409557603043100L;
        for (int i = start; i < length; i++) {
            int digit = Character.digit((int) $this$toULongOrNull.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                long div = Long.divideUnsigned(-1, 10);
                limit = div;
                if (Long.compareUnsigned(result, div) > 0) {
                    return null;
                }
            }
            long nextResult = result * 10;
            result = (digit & 4294967295L) + nextResult;
            if (Long.compareUnsigned(result, nextResult) < 0) {
                return null;
            }
        }

        return new UnsignedLong(result);
    }

    /**
     * Throws any Throwable without declaring it. T is inferred as an unchecked type at the call
     * site and the cast is erased, so checked exceptions pass through unwrapped.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable $this$rethrow) throws T
    {
        throw (T) $this$rethrow;
    }
    /**
     * Reads the big-endian table directory: skip 4 bytes, read a 16-bit table count (more than 100
     * is rejected), then skip 6 bytes. A duplicate is used so the caller's buffer keeps its own
     * position and byte order.
     */
    public static MetadataTable readMetadata(MappedByteBuffer buffer) {
        try {
            ByteBuffer duplicate = buffer.duplicate();

            duplicate.order(ByteOrder.BIG_ENDIAN);
            duplicate.position(duplicate.position() + 4);
            int versionAndFlags = duplicate.getShort() & 65535;


            if (versionAndFlags > 100) {
                throw new IOException("Cannot read metadata.");
            }

            duplicate.position(duplicate.position() + 6);

            long uuidItemOffset = -1;

            // Each directory record is 16 bytes: tag, 4 skipped, 32-bit unsigned offset, 4
            // skipped.
            for (int i = 0; i < versionAndFlags; i++) {


                int uuidValue = duplicate.getInt();

                duplicate.position(duplicate.position() + 4);

                uuidItemOffset = duplicate.getInt() & 0xFFFFFFFFL;
                duplicate.position(duplicate.position() + 4);

                // 0x6D657461: the "meta" table tag
                if (1835365473 == uuidValue) {
                    break;
                } else {
                    uuidItemOffset = -1;
                }
            }
            if (uuidItemOffset != -1) {
                duplicate.position(((int) (uuidItemOffset - duplicate.position())) + duplicate.position());
                // Skips 12 bytes of the meta table header. After that comes the count of 12-byte
                // entries: tag, offset relative to the meta table, and a skipped length.
                duplicate.position(duplicate.position() + 12);
                long dataSize = duplicate.getInt() & 0xFFFFFFFFL;


                for (int i2 = 0; i2 < dataSize; i2++) {
                    int uuidType = duplicate.getInt();
                    long dataPos = duplicate.getInt() & 0xFFFFFFFFL;
                    duplicate.getInt();
                    // 0x456D6A69 / 0x656D6A69: the "Emji" / "emji" tags
                    if (1164798569 == uuidType || 1701669481 == uuidType) {
                        duplicate.position((int) (dataPos + uuidItemOffset));
                        MetadataTable table = new MetadataTable();
                        // The data found here is read little-endian. A 32-bit offset at its start
                        // gives the root table, and the vtable sits at the table position minus
                        // the signed int stored there.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        int rootOffset = duplicate.getInt(duplicate.position());
                        int tablePosition = duplicate.position() + rootOffset;
                        table.byteBuffer = duplicate;
                        table.tablePosition = tablePosition;
                        int vtableStart = table.vtableStart = tablePosition - duplicate.getInt(tablePosition);
                        table.vtableSize = ((ByteBuffer) table.byteBuffer).getShort(vtableStart);
                        return table;
                    }
                }

            }
            // A missing meta table or a missing matching entry ends in IOException. Buffer
            // underflow on a truncated buffer is also rethrown unchanged.
            throw new IOException("Cannot read metadata.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
