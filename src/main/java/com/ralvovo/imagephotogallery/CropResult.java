/*
 * Parcelable record of one crop operation: the source and output URIs, any error raised, the crop
 * corner points, the crop and whole-image rectangles, and the image's width and height. All fields
 * are final and set only by the constructor. writeToParcel flattens them for transfer, and CREATOR
 * is the matching reader.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropResult implements Parcelable {
    public static final Parcelable.Creator<CropResult> CREATOR = new ParcelCreator(5);

    public final Uri sourceUri;
    public final Uri outputUri;
    public final Exception error;
    public final float[] cropPoints;
    public final Rect cropRect;
    public final Rect wholeImageRect;
    public final int imageWidth;
    public final int imageHeight;

    public CropResult(Uri sourceUri, Uri outputUri, Exception exception, float[] cropPoints, Rect cropRect, Rect wholeImageRect, int imageWidth,
            int imageHeight) {
        this.sourceUri = sourceUri;
        this.outputUri = outputUri;
        this.error = exception;
        this.cropPoints = cropPoints;
        this.cropRect = cropRect;
        this.wholeImageRect = wholeImageRect;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Parcel order is fixed: the reading side in CREATOR must take the same eight values in
        // this exact sequence, or every later field is misread.
        Preconditions2.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.sourceUri, flags);
        dest.writeParcelable(this.outputUri, flags);
        dest.writeSerializable(this.error);
        dest.writeFloatArray(this.cropPoints);
        dest.writeParcelable(this.cropRect, flags);
        dest.writeParcelable(this.wholeImageRect, flags);
        dest.writeInt(this.imageWidth);
        dest.writeInt(this.imageHeight);
    }
}
