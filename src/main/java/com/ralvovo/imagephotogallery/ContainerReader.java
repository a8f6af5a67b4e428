package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * Reader of the subtitle tracks of a Matroska video. Plain stand-in: it opens the file and checks
 * the EBML signature, but parses no track headers, so tracks stays empty and the caller treats
 * the video as having no subtitle tracks.
 */
public class ContainerReader {
    public final RandomAccessFile randomAccessFile;
    public boolean isOpen;
    public final ArrayList tracks = new ArrayList();
    public final ArrayList entries = new ArrayList();

    public ContainerReader(String path) throws IOException {
        this.randomAccessFile = new RandomAccessFile(path, "r");
        this.isOpen = true;
    }

    /** True when the file starts with the EBML signature 1A 45 DF A3. */
    public boolean isValid() throws IOException {
        if (this.randomAccessFile.length() < 4) {
            return false;
        }
        this.randomAccessFile.seek(0);
        return this.randomAccessFile.readInt() == 0x1A45DFA3;
    }

    public void readHeaders() throws IOException {
    }

    public void readBoxes() throws IOException {
    }

    public void parseEntry(int index) throws IOException {
    }
}
