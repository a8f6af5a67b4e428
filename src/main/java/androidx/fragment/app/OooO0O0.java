package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain stand-in for the fragment library's saved back-stack record (ParcelCreator type 3); the
 * real state lives in the fragment library, which saves it with its own creators.
 */
public class OooO0O0 implements Parcelable {
    public static final Creator<OooO0O0> CREATOR = new com.ralvovo.imagephotogallery.ParcelCreator(3);

    public OooO0O0(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
