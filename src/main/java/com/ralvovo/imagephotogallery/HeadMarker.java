/*
 * A LayoutNode whose string form is always the fixed text "<Head>".
 */
package com.ralvovo.imagephotogallery;

public final class HeadMarker extends LayoutNode {
  @Override
  public final String toString() {
    return "<Head>";
  }
}
