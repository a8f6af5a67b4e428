/*
 * Models one node of an XMP metadata tree: a name, an optional value, option bits, a parent link,
 * and child and qualifier lists that are created only on first use. Children and qualifiers are
 * added with duplicate-name checks that let the name "[]" repeat, and each added node gets this
 * node as its parent. Adding or removing qualifiers keeps the option bits in step with the list,
 * and keeps an xml:lang qualifier first with rdf:type right after it. cloneNode copies the whole
 * subtree through the same add methods, and compareTo orders nodes by value or by name depending
 * on an option bit.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class XmpNode implements Comparable {
    public String name;
    public String value;
    public XmpNode parent;
    public XmpOptions options;
    public boolean explicitFlag;
    public boolean explicitQualifierFlag;
    public boolean implicitFlag;
    public boolean implicitQualifierFlag;
    /**
     * Both lists stay null until getChildren or getQualifiers is first called; the count and has
     * methods read the fields directly, so they never create a list.
     */
    public ArrayList children = null;
    public ArrayList qualifiers = null;

    public XmpNode(String name, String value, XmpOptions options) {
        this.name = name;
        this.value = value;
        this.options = options;
    }

    /**
     * Linear scan that returns the first node whose name matches, or null when the list is null or
     * nothing matches.
     */
    public static XmpNode findNodeByName(String name, List list) {
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                XmpNode xmpNode = (XmpNode) it.next();
                if (xmpNode.name.equals(name)) {
                    return xmpNode;
                }
            }
            return null;
        }
        return null;
    }

    public final int getChildrenCount() {
        ArrayList arrayList = children;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public final void addChild(XmpNode node) throws XmpException {
        // The duplicate check runs before the parent is set, so a rejected node is left unchanged,
        // and the XmpException carries code 203.
        checkNoDuplicateName(node.name);
        node.parent = this;
        ((ArrayList) getChildren()).add(node);
    }

    /**
     * Same checks as addChild, but inserts at index 0 so the node becomes the first child.
     */
    public final void addChildFirst(XmpNode node) throws XmpException {
        checkNoDuplicateName(node.name);
        node.parent = this;
        ((ArrayList) getChildren()).add(0, node);
    }

    public final void addQualifier(XmpNode node) throws XmpException {
        String str = node.name;
        // Qualifiers named "[]" may repeat; any other name that is already present throws.
        if (!"[]".equals(str) && findNodeByName(str, qualifiers) != null) {
            throw new XmpException(GalleryHelpersKt.concatThree("Duplicate '", str, "' qualifier"), 203);
        }
        node.parent = this;
        // Bit 32 is set on the added qualifier and bit 16 on this node; removeQualifier clears bit
        // 16 again when the last qualifier goes.
        node.getOptions().setOption(32, true);
        getOptions().setOption(16, true);
        if ("xml:lang".equals(node.name)) {
            // getOptions ran just above, so the options field is non-null here.
            options.setOption(64, true);
            ((ArrayList) getQualifiers()).add(0, node);
        } else if ("rdf:type".equals(node.name)) {
            // Example: with qualifiers [xml:lang, a], bit 64 is set, so rdf:type goes to index 1,
            // giving [xml:lang, rdf:type, a]; without a language qualifier it goes to index 0.
            options.setOption(128, true);
            // keep a language qualifier in first place
            boolean hasLangQualifier = options.getOption(64);
            ((ArrayList) getQualifiers()).add(hasLangQualifier ? 1 : 0, node);
        } else {
            ((ArrayList) getQualifiers()).add(node);
        }
    }

    /**
     * Goes through getChildren, so it creates the empty children list if none existed.
     */
    public final void checkNoDuplicateName(String nodeName) throws XmpException {
        if (!"[]".equals(nodeName)) {
            ArrayList children = (ArrayList) getChildren();
            if (XmpNode.findNodeByName(nodeName, children) != null) {
                throw new XmpException(GalleryHelpersKt.concatThree("Duplicate property or field node '", nodeName, "'"), 203);
            }
        }
    }

    /**
     * Copies the options by their integer value, falling back to default options if that throws,
     * then clones children and qualifiers recursively through addChild and addQualifier, so parent
     * links and qualifier bits are rebuilt. The copy's own parent stays null, and an XmpException
     * stops copying the rest but still returns the partial copy.
     */
    public final XmpNode cloneNode() {
        XmpOptions options;
        try {
            options = new XmpOptions(getOptions().options);
        } catch (XmpException ignored) {
            options = new XmpOptions();
        }
        XmpNode xmpNode = new XmpNode(name, value, options);
        try {
            Iterator it = iterateChildren();
            while (it.hasNext()) {
                XmpNode childCopy = ((XmpNode) it.next()).cloneNode();
                if (childCopy != null) {
                    xmpNode.addChild(childCopy);
                }
            }
            Iterator it2 = iterateQualifiers();
            while (it2.hasNext()) {
                XmpNode qualifierCopy = ((XmpNode) it2.next()).cloneNode();
                if (qualifierCopy != null) {
                    xmpNode.addQualifier(qualifierCopy);
                }
            }
        } catch (XmpException ignored) {
        }
        return xmpNode;
    }

    @Override
    public final int compareTo(Object obj) {
        // Only this node's bit decides whether values or names are compared, and the compared
        // strings must be non-null.
        if (getOptions().getOption(Integer.MIN_VALUE)) {
            return value.compareTo(((XmpNode) obj).value);
        }
        return name.compareTo(((XmpNode) obj).name);
    }

    /**
     * Indexes are 1-based: getChild(1) returns the first child, and 0 throws
     * IndexOutOfBoundsException.
     */
    public final XmpNode getChild(int i) {
        return (XmpNode) ((ArrayList) getChildren()).get(i - 1);
    }

    public final List getChildren() {
        if (children == null) {
            children = new ArrayList(0);
        }
        return children;
    }

    public final XmpOptions getOptions() {
        if (options == null) {
            options = new XmpOptions();
        }
        return options;
    }

    /**
     * Also 1-based, like getChild.
     */
    public final XmpNode getQualifier(int i) {
        return (XmpNode) ((ArrayList) getQualifiers()).get(i - 1);
    }

    public final List getQualifiers() {
        if (qualifiers == null) {
            qualifiers = new ArrayList(0);
        }
        return qualifiers;
    }

    public final boolean hasQualifiers() {
        ArrayList arrayList = qualifiers;
        return arrayList != null && arrayList.size() > 0;
    }

    public final boolean hasChildren() {
        ArrayList arrayList = children;
        return arrayList != null && arrayList.size() > 0;
    }

    /**
     * Returns a modifiable iterator over the live list, unlike iterateQualifiers, which wraps its
     * list read-only so qualifiers change only through addQualifier and removeQualifier.
     */
    public final Iterator iterateChildren() {
        if (children != null) {
            return ((ArrayList) getChildren()).iterator();
        }
        return Collections.EMPTY_LIST.listIterator();
    }

    public final Iterator iterateQualifiers() {
        if (qualifiers != null) {
            return Collections.unmodifiableList(getQualifiers()).iterator();
        }
        return Collections.EMPTY_LIST.iterator();
    }

    /**
     * Clears the xml:lang or rdf:type bit by name and removes the node by equals; once the list is
     * empty, it clears bit 16 and nulls the list, so hasQualifiers reports false.
     */
    public final void removeQualifier(XmpNode xmpNode) {
        OptionsBase options = getOptions();
        if ("xml:lang".equals(xmpNode.name)) {
            options.setOption(64, false);
        } else if ("rdf:type".equals(xmpNode.name)) {
            options.setOption(128, false);
        }
        ((ArrayList) getQualifiers()).remove(xmpNode);
        if (!qualifiers.isEmpty()) {
            return;
        }
        options.setOption(16, false);
        qualifiers = null;
    }

    /**
     * Delegates to cloneNode, so the result is a deep copy of the subtree.
     */
    @Override
    public final Object clone() {
        return cloneNode();
    }
}
