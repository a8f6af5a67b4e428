package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain stand-in for the fragment library's saved fragment state (ParcelCreator type 10); the
 * real state lives in the fragment library, which saves it with its own creators.
 */
public class oo000o implements Parcelable {
    public static final Creator<oo000o> CREATOR = new com.ralvovo.imagephotogallery.ParcelCreator(10);

    public oo000o(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
