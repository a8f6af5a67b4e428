/*
 * Parses the sample-table atoms of one QuickTime track for the metadata-extractor library. The
 * framework asks shouldAcceptContainer which container atoms to descend into and shouldAcceptAtom
 * which leaf atoms to read. It then passes each accepted atom's payload to processAtom, which
 * routes it to one of three abstract hooks that subclasses implement. Each subclass names its own
 * media-information atom type through getMediaInformation.
 */
package com.ralvovo.imagephotogallery;

import com.drew.lang.SequentialReader;
import com.drew.metadata.Metadata;
import com.drew.metadata.mov.QuickTimeContext;
import com.drew.metadata.mov.QuickTimeDirectory;
import com.drew.metadata.mov.QuickTimeMediaHandler;
import com.drew.metadata.mov.atoms.Atom;
import com.drew.metadata.mov.metadata.QuickTimeMetadataDirectory;
import java.io.IOException;

public abstract class AbstractTrackAtomParser extends QuickTimeMediaHandler<QuickTimeDirectory> {
    public abstract String getMediaInformation();

    public abstract void processSampleDescription(SequentialReader byteReader, Atom atom) throws IOException;

    public abstract void processMediaInformation(SequentialReader byteReader, Atom atom) throws IOException;

    public abstract void processTimeToSample(SequentialReader byteReader, Atom atom, QuickTimeContext switchEncoder) throws IOException;

    @Override
    public QuickTimeMediaHandler processAtom(Atom atom, byte[] bArr, QuickTimeContext switchEncoder) throws IOException {
        // A null payload skips all parsing, but the handler still returns itself.
        if (bArr != null) {
            // Each payload gets its own reader starting at offset 0, so every hook reads from the
            // atom's first byte.
            ByteReader reader = new ByteReader(bArr, 0);
            // The subclass type is tested first, so if getMediaInformation returned "stsd" or
            // "stts", that atom would go to processMediaInformation instead.
            if (atom.type.equals(getMediaInformation())) {
                processMediaInformation(reader, atom);
            } else if (atom.type.equals("stsd")) {
                processSampleDescription(reader, atom);
            } else if (atom.type.equals("stts")) {
                processTimeToSample(reader, atom, switchEncoder);
            }
        }
        return this;
    }

    @Override
    public QuickTimeDirectory createDirectory() {
        // The directory makes its own descriptor.
        QuickTimeMetadataDirectory sampleTable = new QuickTimeMetadataDirectory();
        return sampleTable;
    }

    @Override
    public boolean shouldAcceptAtom(Atom atom) {
        // The same three types processAtom dispatches on.
        return atom.type.equals(getMediaInformation()) || atom.type.equals("stsd") || atom.type.equals("stts");
    }

    @Override
    public boolean shouldAcceptContainer(Atom atom) {
        return atom.type.equals("stbl") || atom.type.equals("minf") || atom.type.equals("gmhd") || atom.type.equals("tmcd");
    }

    public AbstractTrackAtomParser(Metadata pathBuilder, QuickTimeContext context) {
        super(pathBuilder, context);
    }
}
