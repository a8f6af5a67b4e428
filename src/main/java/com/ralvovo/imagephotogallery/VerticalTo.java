/*
 * Path command holding one y coordinate; equality, hashing and text form all depend on y alone.
 */
package com.ralvovo.imagephotogallery;

public final class VerticalTo extends PathCommand
{
   public final float y;
   
   public VerticalTo(float y)
   {
      super(3, false, false);
      this.y = y;
   }
   
   @Override public boolean equals(Object other)
   {
      if(this == other) return true;
      if(!(other instanceof VerticalTo)) return false;
      
      VerticalTo that = (VerticalTo) other;
      // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which keeps
      // equals consistent with Float.hashCode.
      if(Float.compare(this.y, that.y) != 0) return false;
      return true;
   }
   
   @Override public int hashCode()
   {
      return Float.hashCode(this.y);
   }
   
   @Override public String toString()
   {
      return "VerticalTo(y=" + this.y + ')';
   }
}
