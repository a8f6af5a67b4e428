/*
 * The static block calls q21.OooO00o once, when this class is first initialized.
 */
package com.ralvovo.imagephotogallery;

public final class AppInitializer implements StartupComponent {
    static {
        q21.OooO00o(); // Ensure initialization
    }
}
