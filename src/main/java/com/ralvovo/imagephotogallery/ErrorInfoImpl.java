package com.ralvovo.imagephotogallery;

/**
 * Signal of a crash report: its name, code and fault address.
 */
public final class ErrorInfoImpl extends ErrorInfo {
    public final String name;
    public final String code;
    public final long address;

    public ErrorInfoImpl(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
