/*
 * An interface that inherits the Compose Density contract and declares nothing further.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;

public interface ListenerContract extends Density {
}
