package com.ralvovo.imagephotogallery;

/**
 * 编码类型
 */
public enum EncodingKind {
    //默认的
    DEFAULT,
    //带符号的
    SIGNED,
    //固定的
    FIXED,
}
