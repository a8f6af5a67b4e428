/*
 * Marker subtype of IndicationInstance that adds no members of its own.
 */
package com.ralvovo.imagephotogallery;

public interface ContentNode extends IndicationInstance {

}
