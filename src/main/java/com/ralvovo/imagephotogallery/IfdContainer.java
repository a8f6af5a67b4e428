/*
 * Parses a nested, length-prefixed element tree out of a RandomAccessFile. Each element starts
 * with an id and a size. The id is looked up in the source ProtocolNode's nodeInfos map to choose
 * a node class, and nested containers recurse through parseChildren. Parsing can stop early at an
 * element with id 0 and record it as selectedNode, which then propagates up through every
 * enclosing container. The getters then search the parsed children linearly or depth-first by
 * code.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashSet;

public final class IfdContainer
        extends SizedRecordHeader {

    public final ProtocolNode source;

    /**
     * Children are kept in file order. The lookups return the first match, so duplicate codes
     * shadow later ones.
     */
    public final ArrayList children;
    /**
     * The element with id 0 found during the last parse, or null when none was reached.
     */
    public SizedRecordHeader selectedNode;

    public IfdContainer(ProtocolNode node, long startPos) {
        super(9, node.height, startPos);
        this.source = node;
        this.children = new ArrayList();
    }

    /**
     * Follows pathIds from index i, one child code per level. When no codes remain, ifdNode itself
     * is returned; a missing code returns null. Every matched child before the last is cast to
     * IfdContainer; the last is returned as it is.
     */
    public static SizedRecordHeader findNodeByPath(IfdContainer ifdNode, int i, int... pathIds) {
        if (i >= pathIds.length) {
            return ifdNode;
        }

        int idToFind = pathIds[i];
        SizedRecordHeader childNode = ifdNode.getChild(idToFind);
        if (childNode == null) {
            return null;
        }

        if (i + 1 >= pathIds.length) {
            return childNode;
        }

        return findNodeByPath((IfdContainer) childNode, i + 1, pathIds);
    }

    public final boolean parseChildren(RandomAccessFile randomAccessFile, long j, HashSet hashSet)
            throws IOException {
        this.selectedNode = null;
        long filePointer = randomAccessFile.getFilePointer();
        // The end position is absolute: j bytes past wherever the pointer stood on entry.
        long j2 = j + filePointer;
        while (randomAccessFile.getFilePointer() < j2) {
            SizedRecordHeader elementRef;
            long filePointer2 = randomAccessFile.getFilePointer();
            // The false form of readLength is used for ids and the true form for sizes and values.
            int readLength = SizedRecordHeader.readLength(randomAccessFile, false);
            ProtocolNode protocolNode = this.source;

            if (protocolNode.nodeInfos.containsKey(readLength)) {
                RangeBase refInfo = (RangeBase) protocolNode.nodeInfos.get(readLength);
                switch (AnalyticsLogger.kindOf(refInfo.width)) {
                    case 1:
                        elementRef = new ElementRef(2, ((SizedLayoutParams) refInfo).height, filePointer2);
                        ElementRef elementRef2 = (ElementRef) elementRef;
                        elementRef2.value = 0;
                        break;
                    case 2:
                        elementRef = new LongNode(3, ((SizedLayoutParams) refInfo).height, filePointer2);
                        LongNode longNode = (LongNode) elementRef;
                        longNode.value = 0;
                        break;
                    case 3:
                        // The size is only peeked to choose between 4-byte and 8-byte nodes.
                        // Seeking back lets readHeader read it again below.
                        long filePointer3 = randomAccessFile.getFilePointer();
                        int readLength2 = SizedRecordHeader.readLength(randomAccessFile, true);
                        if (readLength2 == 4) {
                            elementRef = new FloatNode(4, ((IntSizeHolder) refInfo).height, filePointer2);
                            FloatNode f = (FloatNode) elementRef;
                            f.value = 0.0f;
                        } else if (readLength2 == 8) {
                            elementRef = new ShortNode(5, ((IntSizeHolder) refInfo).height, 1, filePointer2);
                        } else {
                            throw new BufferReadException("Cannot determine type of float or double for this element");
                        }
                        randomAccessFile.seek(filePointer3);
                        break;
                    case 5:
                        elementRef = new StringRecord(6, ((StringValueInfo) refInfo).height, filePointer2);
                        break;
                    case 6:
                        elementRef = new ShortNode(7, ((NumberedPacket) refInfo).height, 0, filePointer2);
                        break;
                    case 7:
                        // With a filter set, the first value of the body is read. When that value
                        // is not in the set, the whole body is skipped by seeking to its start
                        // plus its size.
                        if (hashSet != null) {
                            long filePointer4 = randomAccessFile.getFilePointer();
                            int readLength3 = SizedRecordHeader.readLength(randomAccessFile, true);
                            long filePointer5 = randomAccessFile.getFilePointer();
                            if (!hashSet.contains(SizedRecordHeader.readLength(randomAccessFile, true))) {
                                // not a wanted element: skip its body
                                randomAccessFile.seek(((long) readLength3) + filePointer5);
                                continue;
                            } else {
                                // Rewinds to just after the id so that RawNode sees the size
                                // again.
                                randomAccessFile.seek(filePointer4);
                            }
                        }
                        elementRef = new RawNode(refInfo, randomAccessFile, filePointer2);
                        break;
                    case 8:
                        IfdContainer ifdNode = new IfdContainer((ProtocolNode) refInfo, filePointer2);
                        // Only the nested header is read here, because readHeader would parse the
                        // children a second time without the filter.
                        ifdNode.readBaseHeader(randomAccessFile);
                        if (!ifdNode.parseChildren(randomAccessFile, ifdNode.length, hashSet)) {
                            return false;
                        }
                        this.children.add(ifdNode);
                        // A selected element deep in the tree ends parsing at every level, leaving
                        // the file pointer just after that element.
                        SizedRecordHeader selectedElement = ifdNode.selectedNode;
                        if (selectedElement == null) {
                            continue;
                        } else {
                            this.selectedNode = selectedElement;
                            return true;
                        }
                    default:
                        throw new BufferReadException("Cannot parse unset node");
                }

                if (!elementRef.readHeader(randomAccessFile)) {
                    return false;
                }
                this.children.add(elementRef);
                // An id of 0 ends the parse early: later siblings are not read and the method
                // still reports success.
                if (readLength == 0) {
                    this.selectedNode = elementRef;
                    return true;
                }
            } else if (readLength == 236) {
                int readLength2 = SizedRecordHeader.readLength(randomAccessFile, true);
                randomAccessFile.skipBytes(readLength2);
            } else {
                Integer.toHexString(readLength);
                int readLength2 = SizedRecordHeader.readLength(randomAccessFile, true);
                randomAccessFile.skipBytes(readLength2);
            }

        }
        // Reaching the end position returns true even when no element with id 0 was found.
        return true;
    }

    @Override
    public final boolean readHeader(RandomAccessFile randomAccessFile) throws IOException {
        // A plain read parses every child with no filter.
        super.readHeader(randomAccessFile);
        return parseChildren(randomAccessFile, this.length, null);
    }

    public final SizedRecordHeader getChild(int i) {
        int i2 = 0;
        while (true) {
            ArrayList arrayList = this.children;
            if (i2 >= arrayList.size()) {
                return null;
            }
            if (((SizedRecordHeader) arrayList.get(i2)).code == i) {
                return (SizedRecordHeader) arrayList.get(i2);
            }
            i2++;
        }
    }

    /**
     * Returns 0 both for a missing child and for a child of a different tag, so a stored 0 cannot
     * be told apart from absence.
     */
    public final int getIntValue(int i) {
        SizedRecordHeader child = getChild(i);
        if (child == null || child.tag != 2) {
            return 0;
        }
        return ((ElementRef) child).value;
    }

    /**
     * Returns null when the child is missing or is not a tag-6 string record.
     */
    public final String getStringValue(int i) {
        SizedRecordHeader child = getChild(i);
        if (child == null || child.tag != 6) {
            return null;
        }
        return ((StringRecord) child).text;
    }

    public final boolean parseWithLength(RandomAccessFile randomAccessFile, HashSet hashSet)
            throws IOException {
        long filePointer = randomAccessFile.getFilePointer();
        // When the id does not match, false is returned with the pointer left just past the id.
        if (SizedRecordHeader.readLength(randomAccessFile, false) != this.code) {
            return false;
        }
        this.length = SizedRecordHeader.readLength(randomAccessFile, true);
        // endOffset counts the header bytes as well. With a 3-byte id and size and a length of
        // 100, it is 103.
        this.endOffset = (randomAccessFile.getFilePointer() - filePointer) + this.length;
        return parseChildren(randomAccessFile, this.length, hashSet);
    }

    /**
     * Searches depth-first for the first element of kind 3 with code 17545. A nested result of
     * 0.0f counts as not found, so a stored zero in one subtree lets the search go on to later
     * siblings.
     */
    public final float getFloatValue() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.children;
            if (i >= arrayList.size()) {
                return 0.0f;
            }
            int kindOf = AnalyticsLogger.kindOf(((SizedRecordHeader) arrayList.get(i)).tag);
            if (kindOf != 3) {
                if (kindOf == 8) {
                    IfdContainer ifdNode = (IfdContainer) arrayList.get(i);
                    float floatValue = ifdNode.getFloatValue();
                    if (floatValue != 0.0f) {
                        return floatValue;
                    }
                }
            } else if (((SizedRecordHeader) arrayList.get(i)).code == 17545) {
                return ((FloatNode) arrayList.get(i)).value;
            }

            i++;
        }
    }

    /**
     * Depth-first search for code 2807729 among kind-1 elements, using 1000000 as the not-found
     * value. A stored 1000000 is treated as missing too.
     */
    public final int getFirstIntValue() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.children;
            if (i >= arrayList.size()) {
                return 1000000;
            }
            int kindOf = AnalyticsLogger.kindOf(((SizedRecordHeader) arrayList.get(i)).tag);
            if (kindOf != 1) {
                if (kindOf == 8) {
                    int firstIntValue = ((IfdContainer) arrayList.get(i)).getFirstIntValue();
                    if (firstIntValue != 1000000) {
                        return firstIntValue;
                    }
                }
            } else if (((SizedRecordHeader) arrayList.get(i)).code == 2807729) {
                return ((ElementRef) arrayList.get(i)).value;
            }

            i++;
        }
    }

    /**
     * Returns the container that directly holds a kind-1 element with code 21419 and value i,
     * rather than the element itself. Subtrees are searched in child order.
     */
    public final IfdContainer findContainerOf(int i)
            throws BufferReadException {
        IfdContainer findContainerOf;
        int i2 = 0;
        while (true) {
            ArrayList arrayList = this.children;
            if (i2 >= arrayList.size()) {
                return null;
            }
            int kindOf = AnalyticsLogger.kindOf(((SizedRecordHeader) arrayList.get(i2)).tag);
            // An element of kind 0 anywhere on the search path aborts the search with an
            // exception.
            if (kindOf == 0) {
                throw new BufferReadException("Nested element is unset");
            }
            if (kindOf != 1) {
                if (kindOf == 8 && (findContainerOf = ((IfdContainer) arrayList.get(i2)).findContainerOf(i)) != null) {
                    return findContainerOf;
                }
            } else if (((SizedRecordHeader) arrayList.get(i2)).code == 21419 && ((ElementRef) arrayList.get(i2)).value == i) {
                return this;
            }

            i2++;
        }
    }

    // Reads only this element's own header, without parsing its children.
    private boolean readBaseHeader(RandomAccessFile randomAccessFile) throws IOException {
        return super.readHeader(randomAccessFile);
    }
}
