package com.ralvovo.imagephotogallery;

/**
 * Data object containing all attributes to configure a shadow effect.
 *
 * @param color the color of the shadow. By default black
 * @param offset the offset of the shadow in the x and y direction. By default
 * the offset of the shadow will be zero in x and y direction
 * @param blurRadius the radius of the blur effect to be applied for the
 * shadow. By default the blurRadius is 0
 */
public final class Shadow
{
   public static final Shadow DEFAULT = new Shadow();
   
   public final long color;
   public final long offset;
   public final float blurRadius;
   
   /**
    * Constructs a shadow
    * @param color the color of the shadow. By default black
    * @param offset the offset of the shadow in the x and y direction. By default
    * the offset of the shadow will be zero in x and y direction
    * @param blurRadius the radius of the blur effect to be applied for the
    * shadow. By default the blurRadius is 0
    */
   public Shadow(long color, long offset, float blurRadius)
   {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }
   
   public Shadow()
   {
      // The no-argument form gives the values the Javadoc lists as defaults.
      this(Color2.Black, 0L, 0.0f);
   }
   
   @Override
   public boolean equals(Object other)
   {
      if(this == other) return true;
      if(!(other instanceof Shadow)) return false;
      
      // Packed color and offset are compared through their helpers, not with ==.
      Shadow that = (Shadow) other;
      if(!Color2.equalsValue(this.color, that.color)) return false;
      if(!EventData.isEqual(this.offset, that.offset)) return false;
      return this.blurRadius == that.blurRadius;
   }
   
   @Override
   public int hashCode()
   {
      int i = Color2.defaultIndex;
      // Hash folds color, then offset, then blurRadius, the same three fields that equals
      // compares.
      int i1 = ViewStateUtils.hashLongWith(Long.hashCode(this.color) * 31, 31, this.offset);
      return Float.hashCode(this.blurRadius) + i1;
   }
   
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("Shadow(color=");
      // The ", offset=" separator goes in through this call instead of a separate append.
      ViewStateUtils.appendLongKey(this.color, ", offset=", sb);
      sb.append(EventData.toString(this.offset));
      sb.append(", blurRadius=");
      sb.append(this.blurRadius);
      sb.append(')');
      return sb.toString();
   }
   
}
