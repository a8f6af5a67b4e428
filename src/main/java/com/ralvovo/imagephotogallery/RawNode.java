package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * One element read from a video container file. Plain stand-in of the container reader's element
 * type, so the subtitle track classes compile; it holds nothing. As a block element (tag 8) of a
 * container it skips its body.
 */
public class RawNode extends SizedRecordHeader {

    public RawNode(RangeBase info, RandomAccessFile file, long start) {
        super(8, info.height, start);
    }

    @Override
    public boolean readHeader(RandomAccessFile file) throws IOException {
        super.readHeader(file);
        file.seek(file.getFilePointer() + length);
        return true;
    }
}
