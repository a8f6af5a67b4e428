/*
 * Enum whose getNumber returns a fixed number that equals the ordinal for now but stays the same
 * if constants are reordered.
 */
package com.ralvovo.imagephotogallery;

public enum OperatingSystem implements EnumNumber {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int number;

    OperatingSystem(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
