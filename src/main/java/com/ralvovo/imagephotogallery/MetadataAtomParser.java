/*
 * Reads metadata atoms in two steps: a key atom sets currentKey, then a following "data" atom's
 * payload becomes a string that is passed to the MetadataSink under the number mapped to that key.
 * Keys not in METADATA_KEYS are dropped.
 */
package com.ralvovo.imagephotogallery;

import java.io.EOFException;

public final class MetadataAtomParser extends AbstractTrackAtomParser {

    public String currentKey;

    public MetadataAtomParser(PathBuilder pathBuilder, int i) {
        super(pathBuilder, i);
    }

    @Override
    public boolean canContain(Atom atom) {
        return atom.type.equals("data");
    }

    @Override
    public boolean isDetached(Atom atom) {
        return SampleTable.METADATA_KEYS.containsKey(atom.type) || atom.type.equals("ilst");
    }

    @Override
    public AtomParser readFrom(Atom atom, byte[] bArr, ActionContext actionContext) throws EOFException {
        // With a payload, the atom is either the value for the current key or carries a new
        // four-byte key; without one, only the atom type can set the key.
        if (bArr != null) {
            ByteReader byteReader = new ByteReader(bArr, 0);
            if (atom.type.equals("data") && this.currentKey != null) {
                // The value follows an 8-byte header.
                byteReader.skip(8L);
                String str = new String(byteReader.readBytes(bArr.length - 8));
                Integer num = (Integer) SampleTable.METADATA_KEYS.get(this.currentKey);
                // A key missing from METADATA_KEYS stores nothing.
                if (num != null) {
                    int intValue = num;
                    ((MetadataSink) this.state).putMetadata(intValue, str);
                }
            } else {
                // A non-data atom, or a data atom with no key pending, takes its first four
                // payload bytes as the next key.
                this.currentKey = new String(byteReader.readBytes(4));
            }
        } else if (SampleTable.METADATA_KEYS.containsKey(atom.type)) {
            this.currentKey = atom.type;
        } else {
            // Clearing the key makes a later data atom go down the key branch instead of storing a
            // value.
            this.currentKey = null;
        }
        // Returns itself so the same parser and its currentKey handle the next atom.
        return this;
    }
}
