/*
 * Album record that Android can put in a Parcel, compared by id alone. writeToParcel writes the
 * parent's fields, then id, name, description and the set type as one of six names. The Parcel
 * constructor reads them back in that same order and maps the name back to its type number, so
 * both methods must change together.
 */
package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class GalleryItemSet extends AlbumInfo {
    // id, name, path and setType are MediaItem's; a new set starts with an empty name.

    public GalleryItemSet() {
        name = "";
    }

    public final String getName() {
        return name;
    }
    /**
     * The path is held in the description field.
     */
    public String getPath() {
        return description;
    }

    /**
     * Equality needs the exact same class and an equal id. Name and path are ignored, which
     * matches hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GalleryItemSet item = (GalleryItemSet) o;
        return Objects.equals(id, item.id);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(getNameString(setType));
    }

    /**
     * Maps types 1 to 6 onto names. Any other value reaches throw null, which raises
     * NullPointerException and stops writeToParcel.
     */
    private String getNameString(int type) {
        switch (type) {
            case 1:
                return "NORMAL";
            case 2:
                return "PRIVACY";
            case 3:
                return "STAR";
            case 4:
                return "ADS";
            case 5:
                return "HEADER";
            case 6:
                return "TRASH";
            default:
                throw null;
        }
    }

    public GalleryItemSet(Parcel source) {
        super(source);
        id = source.readString();
        name = source.readString();
        description = source.readString();
        String typeName = source.readString();
        // A missing name fails here. A name outside the six known ones fails below with
        // IllegalArgumentException, before setType is assigned.
        if (typeName == null) {
            throw new NullPointerException("Name is null");
        }
        int type;
        if (typeName.equals("NORMAL")) {
            type = 1;
        } else if (typeName.equals("PRIVACY")) {
            type = 2;
        } else if (typeName.equals("STAR")) {
            type = 3;
        } else if (typeName.equals("ADS")) {
            type = 4;
        } else if (typeName.equals("HEADER")) {
            type = 5;
        } else {
            if (!typeName.equals("TRASH")) {
                throw new IllegalArgumentException("No enum constant com.ralvovo.imagephotogallery.Resource_Photo_Gallery.Photo_Gall_Item_Set."
                        .concat(typeName));
            }
            type = 6;
        }
        setType = type;
    }
    public static final Parcelable.Creator<GalleryItemSet> CREATOR =
            new ParcelCreator(22);
}
