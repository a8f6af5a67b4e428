package com.ralvovo.imagephotogallery;

/**
 * An int of option bits with per-bit get and set; the XMP options classes build on it.
 */
public abstract class OptionsBase {
    public int options;

    public OptionsBase() {
    }

    public OptionsBase(int options) {
        this.options = options;
    }

    public boolean getOption(int bit) {
        return (this.options & bit) != 0;
    }

    public void setOption(int bit, boolean value) {
        this.options = value ? (this.options | bit) : (this.options & ~bit);
    }
}
