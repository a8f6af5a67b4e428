/*
 * Saved state for a pager: the superclass state plus the current position and one nested
 * Parcelable. The parcel constructor must read fields in the order writeToParcel writes them: the
 * superclass part, then position, then the nested state.
 */
package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends androidx.customview.view.AbsSavedState
{
   public static final Parcelable.Creator<PagerSavedState> CREATOR = new ParcelCreator(4);
   
   public ClassLoader loader;
   public int position;
   public Parcelable state;
   
   public PagerSavedState(Parcel parcel, ClassLoader classLoader)
   {
      super(parcel, classLoader);
      // Falls back to this class's loader when none is given, so the nested Parcelable can still
      // be read. The loader actually used is kept in loader.
      if(classLoader == null) classLoader = PagerSavedState.class.getClassLoader();
      this.position = parcel.readInt();
      this.state = parcel.readParcelable(classLoader);
      this.loader = classLoader;
   }
   
   @Override
   public String toString()
   {
      return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + this.position + "}";
   }
   
   @Override public void writeToParcel(Parcel parcel, int flags)
   {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.position);
      parcel.writeParcelable(this.state, flags);
   }
   
   /**
    * Used when saving; position starts at 0 and state at null until they are set.
    */
   public PagerSavedState(Parcelable superState)
   {
      super(superState);
   }
}
