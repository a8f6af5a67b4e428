/*
 * Abstract base that hands its list unchanged to the keyframe animation superclass.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public abstract class AbstractListBackedHolder extends BaseKeyframeAnimation {
   public AbstractListBackedHolder(List list) {
      super(list);
   }
}
