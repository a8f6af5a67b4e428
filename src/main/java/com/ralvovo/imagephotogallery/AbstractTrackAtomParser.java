package com.ralvovo.imagephotogallery;

import java.io.IOException;

public abstract class AbstractTrackAtomParser extends CursorMovement {
    public abstract String getExpectedAtomType();

    public abstract void parseSampleDescriptions(ByteReader byteReader, Atom atom) throws IOException;

    public abstract void parseSampleSizes(ByteReader byteReader, Atom atom) throws IOException;

    public abstract void parseTimeToSamples(ByteReader byteReader, Atom atom, ActionContext switchEncoder) throws IOException;

    @Override // com.ralvovo.imagephotogallery.CursorMovement
    public CursorMovement readFrom(Atom atom, byte[] bArr, ActionContext switchEncoder) throws IOException {
        // A null payload is ignored, and the parser is returned unchanged.
        if (bArr != null) {
            ByteReader reader = new ByteReader(bArr, 0);
            // The subclass's own atom type is checked first; stsd and stts are handled the same
            // for every subclass.
            if (atom.type.equals(getExpectedAtomType())) {
                parseSampleSizes(reader, atom);
            } else if (atom.type.equals("stsd")) {
                parseSampleDescriptions(reader, atom);
            } else if (atom.type.equals("stts")) {
                parseTimeToSamples(reader, atom, switchEncoder);
            }
        }
        // Always returns this, so the same parser takes every atom.
        return this;
    }

    @Override // com.ralvovo.imagephotogallery.CursorMovement
    public MetadataSink createWordIterator() {
        SampleTable sampleTable = new SampleTable();
        // The entry starts at index 0 and is linked back to its table.
        sampleTable.entry = new SampleTableEntry(0, sampleTable);
        return sampleTable;
    }

    @Override // com.ralvovo.imagephotogallery.CursorMovement
    public boolean canContain(Atom atom) {
        // The same three types readFrom dispatches on.
        return atom.type.equals(getExpectedAtomType()) || atom.type.equals("stsd") || atom.type.equals("stts");
    }

    @Override // com.ralvovo.imagephotogallery.CursorMovement
    public boolean isDetached(Atom atom) {
        return atom.type.equals("stbl") || atom.type.equals("minf") || atom.type.equals("gmhd") || atom.type.equals("tmcd");
    }

    public AbstractTrackAtomParser(PathBuilder pathBuilder, int i) {
        super(pathBuilder, i);
    }
}
