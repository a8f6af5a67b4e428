/*
 * Handles HEIF meta-level boxes for the metadata-extractor library. It accepts ftyp, hdlr and hvc1
 * boxes and descends into the meta, iprp and ipco containers. An ftyp box fills the HeifDirectory
 * with the major brand, minor version and compatible brands, and an hdlr box decides which handler
 * takes the following boxes. parserSelector must be set before an hdlr box arrives, because its
 * value is returned for non-picture handlers.
 */
package com.ralvovo.imagephotogallery;

import com.drew.imaging.heif.HeifHandler;
import com.drew.lang.SequentialReader;
import com.drew.metadata.Metadata;
import com.drew.metadata.heif.HeifBoxHandler;
import com.drew.metadata.heif.HeifDirectory;
import com.drew.metadata.heif.HeifPictureHandler;
import com.drew.metadata.heif.boxes.Box;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class MetaBoxParser
        extends HeifBoxHandler
{
    public TaggedHolder parserSelector;

    public MetaBoxParser(Metadata object)
    {
        super(object);
    }

    @Override
    public final HeifDirectory getDirectory()
    {
        return new HeifDirectory();
    }

    @Override
    public final HeifHandler processBox(Box atom, byte[] bytes)
            throws IOException
    {
        if (bytes != null)
        {
            ByteReader reader = new ByteReader(bytes, 0);
            boolean isFileType = atom.type.equals("ftyp");
            long size = atom.size;
            if (isFileType)
            {
                String majorBrand = reader.readString(4);
                long minorVersion = reader.readUInt32();
                ArrayList list = new ArrayList<>();
                // Compatible brands start at byte 16 of the box (8-byte header, brand, version)
                // and take 4 bytes each, so a 24-byte box yields two brands.
                for (int i = 16; i < size; i += 4)
                {
                    list.add(reader.readString(4));
                }
                HeifDirectory directory = this.directory;
                directory.setObject(1, majorBrand);
                directory.setLong(2, minorVersion);
                directory.setObject(3, (String[]) list.toArray(new String[list.size()]));
                // A file without the mif1 brand is still parsed; the directory only records an
                // error.
                if (!list.contains("mif1"))
                {
                    directory.addError("File Type Box does not contain required brand, mif1");
                }
            } else if (atom.type.equals("hdlr"))
            {
                // The reads skip version (1 byte), flags (3) and a pre-defined field (4), then
                // take the 4-character handler type and skip 12 reserved bytes. The name fills the
                // rest: 8 + 1 + 3 + 4 + 4 + 12 gives size minus 32.
                reader.readInt8();
                reader.readBytes(3);
                reader.skip(4L);
                String handlerType = reader.readString(4);
                reader.skip(12L);
                reader.readEncodedString((int) size - 32, CharsetConstants.UTF_8);
                TaggedHolder holder = parserSelector;
                // A "pict" handler hands the following boxes to a new HeifPictureHandler, and any
                // other type switches to the parser held in parserSelector.
                return handlerType.equals("pict") ? new HeifPictureHandler(metadata) : (MetaBoxParser) holder.value;
            }
        }
        // Null data and box types other than ftyp and hdlr leave this parser in charge.
        return this;
    }

    @Override
    public final boolean shouldAcceptBox(Box atom)
    {
        return Arrays.asList(new String[] { "ftyp", "hdlr", "hvc1" }).contains(atom.type);
    }

    @Override
    public final boolean shouldAcceptContainer(Box atom)
    {
        String type = atom.type;
        return type.equals("meta") || type.equals("iprp") || type.equals("ipco");
    }

    @Override
    public final void processContainer(Box atom, SequentialReader reader)
            throws IOException
    {
        if (atom.type.equals("meta"))
        {
            // meta is a full box, so its version byte and three flag bytes sit before the child
            // boxes and must be consumed first.
            reader.getInt8();
            reader.getBytes(3);
        }
    }
}
