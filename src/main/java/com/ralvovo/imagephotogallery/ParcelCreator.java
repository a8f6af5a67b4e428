/*
 * A single Parcelable.Creator serves many parcelable types, chosen by the integer code given at
 * construction. createFromParcel and newArray switch on the same codes, so each code must name the
 * same class in both, and codes outside 0 to 28 fall back to WrappedParcelable. Each case reads
 * values in exactly the order the matching writer wrote them. Changing the order or count of reads
 * in a case shifts every later value in the parcel. Several cases first hand the parcel to the
 * target's constructor and then read further fields after whatever that constructor consumed.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.versionedparcelable.ParcelImpl;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the creator's lifetime, so one instance always produces one type.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                IntHolder intHolder = new IntHolder();
                intHolder.value = parcel.readInt();
                return intHolder;
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A result code comes first, then a presence int: 0 means no Intent, and any other
                // value means an Intent follows.
                return new androidx.activity.result.ActivityResult(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            case 2:
                FlagParcel flagParcel = new FlagParcel(parcel);
                // Read after the constructor has taken its share of the parcel; any nonzero byte
                // means true.
                flagParcel.flag = parcel.readByte() != 0;
                return flagParcel;
            case 3:
                return new androidx.fragment.app.OooO0O0(parcel);
            case 4:
                return new ParcelableListState(parcel);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "in");
                Parcelable readParcelable = parcel.readParcelable(Uri.class.getClassLoader());
                Uri uri = (Uri) readParcelable;
                Parcelable readParcelable2 = parcel.readParcelable(Uri.class.getClassLoader());
                Object readSerializable = parcel.readSerializable();
                float[] createFloatArray = parcel.createFloatArray();
                Intrinsics.checkNotNull(createFloatArray);
                // Reads two Uris, a serialized value cast to Exception, a float array that must be
                // present or checkNotNull throws, two Rects and two ints. Java evaluates arguments
                // left to right, so this order is the wire order.
                return new CropResult(uri, (Uri) readParcelable2, (Exception) readSerializable, createFloatArray, (Rect) parcel.readParcelable(Rect.class.getClassLoader()), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, so their order is the wire format.
                // Booleans arrive as ints where nonzero means true. Enums arrive as names, and
                // valueOf throws on an unknown or null name. Each optional Integer is a presence
                // int followed by the value only when that int is nonzero, so 0 yields null and
                // one int is consumed, while 1 then 42 yields 42.
                return new CropImageOptions(parcel.readInt() != 0, parcel.readInt() != 0, CropImageView.CropShape.valueOf(parcel.readString()), CropImageView.CropCornerShape.valueOf(parcel.readString()), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), CropImageView.Guidelines.valueOf(parcel.readString()), CropImageView.ScaleType.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Uri) parcel.readParcelable(CropImageOptions.class.getClassLoader()), Bitmap.CompressFormat.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readInt(), CropImageView.RequestSizeOptions.valueOf(parcel.readString()), parcel.readInt() != 0, (Rect) parcel.readParcelable(CropImageOptions.class.getClassLoader()), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.createStringArrayList(), parcel.readFloat(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 7:
                return new DefaultLazyKey(parcel.readInt());
            case 8:
                LabelEntry labelEntry = new LabelEntry();
                // The label string precedes the count.
                labelEntry.label = parcel.readString();
                labelEntry.count = parcel.readInt();
                return labelEntry;
            case 9:
                FolderSummary folderSummary = new FolderSummary();
                // These defaults are replaced by the reads below, which must follow the writer's
                // order: keys, values, entries, count, title, tags, items, labels.
                folderSummary.title = null;
                folderSummary.tags = new ArrayList<>();
                folderSummary.items = new ArrayList<>();
                folderSummary.keys = parcel.createStringArrayList();
                folderSummary.values = parcel.createStringArrayList();
                folderSummary.entries = parcel.createTypedArray(androidx.fragment.app.OooO0O0.CREATOR);
                folderSummary.count = parcel.readInt();
                folderSummary.title = parcel.readString();
                folderSummary.tags = parcel.createStringArrayList();
                folderSummary.items = parcel.createTypedArrayList(ParcelableListState.CREATOR);
                folderSummary.labels = parcel.createTypedArrayList(LabelEntry.CREATOR);
                return folderSummary;
            case 10:
                return new androidx.fragment.app.oo000o(parcel);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                Parcelable readParcelable3 = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(readParcelable3);
                // The IntentSender is required, while the Intent may be null; two ints follow.
                return new IntentSenderRequest((IntentSender) readParcelable3, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 12:
                ViewAnimation viewAnimation = new ViewAnimation();
                viewAnimation.kind = parcel.readInt();
                viewAnimation.target = parcel.readInt();
                // Only exactly 1 reads as true, so 2 gives false here, unlike the nonzero rule
                // used in cases 1, 2 and 6.
                viewAnimation.enabled = parcel.readInt() == 1;
                return viewAnimation;
            case 13:
                AnimationConfig animationConfig = new AnimationConfig(parcel);
                animationConfig.key = parcel.readString();
                animationConfig.scale = parcel.readFloat();
                // The boolean uses the same exactly-1 rule, between the scale float and the label
                // string.
                animationConfig.enabled = parcel.readInt() == 1;
                animationConfig.label = parcel.readString();
                animationConfig.duration = parcel.readInt();
                animationConfig.offset = parcel.readInt();
                return animationConfig;
            case 14:
                String readString = parcel.readString();
                Intrinsics.checkNotNull(readString);
                int readInt = parcel.readInt();
                // A count is followed by that many key and value pairs, each required non-null.
                // For example, count 2 reads four strings. A negative count makes the
                // LinkedHashMap constructor throw IllegalArgumentException, and 0 gives an empty
                // map. Insertion order is kept.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                for (int i = 0; i < readInt; i++) {
                    String readString2 = parcel.readString();
                    Intrinsics.checkNotNull(readString2);
                    String readString3 = parcel.readString();
                    Intrinsics.checkNotNull(readString3);
                    linkedHashMap.put(readString2, readString3);
                }
                return new ExtrasKey(readString, linkedHashMap);
            case 15:
                RequestCounter requestCounter = new RequestCounter(parcel);
                // The count int is read after the constructor's own reads.
                requestCounter.count = parcel.readInt();
                return requestCounter;
            case 16:
                // Delegates to ParcelImpl's own creator, so this code adds no format of its own.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 17:
                return new FloatHolder2(parcel.readFloat());
            case 18:
                return new SpringState(parcel.readInt());
            case 19:
                return new LongHolder(parcel.readLong());
            case 20:
                ParcelableItemList albumInfoImpl = new ParcelableItemList(parcel);
                albumInfoImpl.items = new ArrayList<>();
                albumInfoImpl.position = -1;
                // The -1 default is overwritten immediately by the stored position.
                albumInfoImpl.position = parcel.readInt();
                albumInfoImpl.timestamp = parcel.readLong();
                // The items list is read with String's class loader.
                albumInfoImpl.items = parcel.readArrayList(String.class.getClassLoader());
                return albumInfoImpl;
            case 21:
                return new SectionHeader(parcel);
            case 22:
                return new GalleryItemSet(parcel);
            case 23:
                return new SavedState(parcel);
            case 24:
                MediaItem2 mediaItem2 = new MediaItem2(parcel);
                mediaItem2.duration = 0L;
                // The defaults stay when the parcel holds no type name. A null or empty string
                // keeps PHOTO, while an unknown name makes valueOf throw.
                mediaItem2.mediaType = MediaType2.PHOTO;
                mediaItem2.fileSize = 0L;
                String readString4 = parcel.readString();
                if (!TextUtils.isEmpty(readString4)) {
                    mediaItem2.mediaType = MediaType2.valueOf(readString4);
                }
                // After the type name come two longs, the folder name, three ints and two strings,
                // in this order.
                mediaItem2.duration = parcel.readLong();
                mediaItem2.fileSize = parcel.readLong();
                mediaItem2.folderName = parcel.readString();
                mediaItem2.rotation = parcel.readInt();
                mediaItem2.mediaWidth = parcel.readInt();
                mediaItem2.mediaHeight = parcel.readInt();
                mediaItem2.albumName = parcel.readString();
                mediaItem2.thumbnailPath = parcel.readString();
                return mediaItem2;
            case 25:
                TrashBinFile trashBinFile = new TrashBinFile();
                trashBinFile.contentUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                trashBinFile.id = parcel.readInt();
                trashBinFile.displayName = parcel.readString();
                trashBinFile.path = parcel.readString();
                trashBinFile.mimeType = parcel.readString();
                trashBinFile.duration = parcel.readLong();
                trashBinFile.dateAdded = parcel.readLong();
                // Both flags are single bytes, and any nonzero byte means true.
                trashBinFile.isTrashed = parcel.readByte() != 0;
                trashBinFile.isHidden = parcel.readByte() != 0;
                trashBinFile.title = parcel.readString();
                return trashBinFile;
            case 26:
                // Uses the SafeParcel layout. validateObjectHeader returns the end position, and
                // each field header then gives an id and size. Field 2 becomes the Bundle, and any
                // other id is skipped. If field 2 is absent the Bundle stays null, and if it
                // repeats the last one wins. ensureAtEnd then checks that the reads landed exactly
                // on the end.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new ParcelableBundleHolder(bundle);
            case 27:
                LayoutState layoutState = new LayoutState();
                layoutState.width = parcel.readInt();
                layoutState.height = parcel.readInt();
                layoutState.visible = parcel.readInt() == 1;
                int readInt2 = parcel.readInt();
                // A count of zero or less leaves offsets unassigned. For count 3, a new int[3] is
                // filled by readIntArray, which reads its own length prefix and throws if it
                // differs from 3.
                if (readInt2 > 0) {
                    int[] offsetArray = new int[readInt2];
                    layoutState.offsets = offsetArray;
                    parcel.readIntArray(offsetArray);
                }
                return layoutState;
            case 28:
                BoundsState boundsState = new BoundsState();
                boundsState.left = parcel.readInt();
                boundsState.top = parcel.readInt();
                int readInt3 = parcel.readInt();
                // The raw count is kept even when it is zero or negative and no array is read.
                boundsState.offsetCount = readInt3;
                if (readInt3 > 0) {
                    int[] boundsOffsets = new int[readInt3];
                    boundsState.offsets = boundsOffsets;
                    parcel.readIntArray(boundsOffsets);
                }
                int readInt4 = parcel.readInt();
                boundsState.indexCount = readInt4;
                if (readInt4 > 0) {
                    int[] indexArray = new int[readInt4];
                    boundsState.indices = indexArray;
                    parcel.readIntArray(indexArray);
                }
                // Three flags follow the two arrays, each true only when the int is exactly 1.
                boundsState.flagA = parcel.readInt() == 1;
                boundsState.flagB = parcel.readInt() == 1;
                boundsState.flagC = parcel.readInt() == 1;
                // The list elements are resolved with LayoutState's class loader.
                boundsState.items = parcel.readArrayList(LayoutState.class.getClassLoader());
                return boundsState;
            default:
                // Any unlisted code, negative numbers included, produces a WrappedParcelable.
                return new WrappedParcelable(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Mirrors the codes in createFromParcel; i is the array length to allocate.
        switch (this.type) {
            case 0:
                return new IntHolder[i];
            case 1:
                return new androidx.activity.result.ActivityResult[i];
            case 2:
                return new FlagParcel[i];
            case 3:
                return new androidx.fragment.app.OooO0O0[i];
            case 4:
                return new ParcelableListState[i];
            case 5:
                return new CropResult[i];
            case 6:
                return new CropImageOptions[i];
            case 7:
                return new DefaultLazyKey[i];
            case 8:
                return new LabelEntry[i];
            case 9:
                return new FolderSummary[i];
            case 10:
                return new androidx.fragment.app.oo000o[i];
            case 11:
                return new IntentSenderRequest[i];
            case 12:
                return new ViewAnimation[i];
            case 13:
                return new AnimationConfig[i];
            case 14:
                return new ExtrasKey[i];
            case 15:
                return new RequestCounter[i];
            case 16:
                return new ParcelImpl[i];
            case 17:
                return new FloatHolder2[i];
            case 18:
                return new SpringState[i];
            case 19:
                return new LongHolder[i];
            case 20:
                return new ParcelableItemList[i];
            case 21:
                return new SectionHeader[i];
            case 22:
                return new GalleryItemSet[i];
            case 23:
                return new SavedState[i];
            case 24:
                return new MediaItem2[i];
            case 25:
                return new TrashBinFile[i];
            case 26:
                return new ParcelableBundleHolder[i];
            case 27:
                return new LayoutState[i];
            case 28:
                return new BoundsState[i];
            default:
                return new WrappedParcelable[i];
        }
    }
}
