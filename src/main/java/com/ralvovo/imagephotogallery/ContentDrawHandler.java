/*
 * Handles property-setter events and, unless overridden, reports itself as non-interactive,
 * enabled and not sticky.
 */
package com.ralvovo.imagephotogallery;

public interface ContentDrawHandler extends IndicationInstance {

	void handleEvent(PropertySetter setter);

	public default boolean isInteractive() {
		return false;
	}
	
	public default boolean isEnabled() {
		return true;
	}

	public default boolean isSticky() {
		return false;
	}
}
