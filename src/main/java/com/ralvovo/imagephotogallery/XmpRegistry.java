/*
 * Keeps one shared registry, instance, filled in its constructor from a table of namespace URIs
 * with prefixes and a table of property aliases. registerNamespace keeps the URI-to-prefix and
 * prefix-to-URI maps in step, adds the trailing colon, keeps the first prefix a URI got and
 * numbers a prefix that another URI already holds. The instance methods are synchronized on the
 * registry, so concurrent readers and registrations see both maps updated together.
 * createNamespaceNode goes through instance to find or register the prefix when it adds a schema
 * node to an XmpNode tree.
 */
package com.ralvovo.imagephotogallery;

import java.util.HashMap;
import java.util.Map;

/**
 * The XMP schema registry: maps namespace URIs to prefixes (kept with their trailing colon) and
 * knows the standard property aliases. The RDF parser reads it through {@link #instance}.
 */
public final class XmpRegistry {
    /**
     * Created when the class loads; the constructor fills both tables before any caller can read
     * it.
     */
    public static final XmpRegistry instance = new XmpRegistry();

    /**
     * Each put in registerNamespace writes this map and prefixToNamespace together, so one map is
     * the inverse of the other.
     */
    private final Map<String, String> namespaceToPrefix = new HashMap<>();
    private final Map<String, String> prefixToNamespace = new HashMap<>();
    /**
     * Filled only by the constructor; no method here adds an alias later.
     */
    private final Map<String, String> aliases = new HashMap<>();

    private XmpRegistry() {
        // Each URI and each suggested prefix appears once, so every entry gets its plain prefix
        // plus a colon, e.g. "dc" becomes "dc:".
        String[][] namespaces = {
                {"http://www.w3.org/XML/1998/namespace", "xml"},
                {"http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf"},
                {"http://purl.org/dc/elements/1.1/", "dc"},
                {"http://iptc.org/std/Iptc4xmpCore/1.0/xmlns/", "Iptc4xmpCore"},
                {"http://iptc.org/std/Iptc4xmpExt/2008-02-29/", "Iptc4xmpExt"},
                {"adobe:ns:meta/", "x"},
                {"http://ns.adobe.com/iX/1.0/", "iX"},
                {"http://ns.adobe.com/xap/1.0/", "xmp"},
                {"http://ns.adobe.com/xap/1.0/rights/", "xmpRights"},
                {"http://ns.adobe.com/xap/1.0/mm/", "xmpMM"},
                {"http://ns.adobe.com/xap/1.0/bj/", "xmpBJ"},
                {"http://ns.adobe.com/xmp/note/", "xmpNote"},
                {"http://ns.adobe.com/pdf/1.3/", "pdf"},
                {"http://ns.adobe.com/pdfx/1.3/", "pdfx"},
                {"http://ns.adobe.com/photoshop/1.0/", "photoshop"},
                {"http://ns.adobe.com/tiff/1.0/", "tiff"},
                {"http://ns.adobe.com/exif/1.0/", "exif"},
                {"http://cipa.jp/exif/1.0/", "exifEX"},
                {"http://ns.adobe.com/exif/1.0/aux/", "aux"},
                {"http://ns.adobe.com/camera-raw-settings/1.0/", "crs"},
                {"http://ns.adobe.com/png/1.0/", "png"},
                {"http://ns.adobe.com/xap/1.0/t/pg/", "xmpTPg"},
                {"http://ns.adobe.com/xmp/1.0/DynamicMedia/", "xmpDM"},
                {"http://ns.adobe.com/xmp/identifier/qual/1.0/", "xmpidq"},
                {"http://ns.adobe.com/xap/1.0/sType/ResourceEvent#", "stEvt"},
                {"http://ns.adobe.com/xap/1.0/sType/ResourceRef#", "stRef"},
                {"http://ns.adobe.com/xap/1.0/sType/Version#", "stVer"},
                {"http://ns.adobe.com/xap/1.0/sType/Job#", "stJob"},
                {"http://ns.adobe.com/xap/1.0/sType/Dimensions#", "stDim"},
                {"http://ns.adobe.com/xap/1.0/g/", "xmpG"},
                {"http://ns.adobe.com/xap/1.0/g/img/", "xmpGImg"},
                {"http://ns.google.com/photos/1.0/camera/", "GCamera"},
                {"http://ns.google.com/photos/1.0/image/", "GImage"},
                {"http://ns.google.com/photos/1.0/panorama/", "GPano"},
                {"http://ns.google.com/photos/1.0/container/", "Container"},
                {"http://ns.google.com/photos/1.0/container/item/", "Item"},
                {"http://ns.adobe.com/hdr-gain-map/1.0/", "hdrgm"},
        };
        for (String[] namespace : namespaces) {
            registerNamespace(namespace[0], namespace[1]);
        }
        // Several aliases share one target: xmp:Author, pdf:Author, tiff:Artist and png:Author all
        // stand for dc:creator.
        String[][] standardAliases = {
                {"xmp:Author", "dc:creator"}, {"xmp:Authors", "dc:creator"},
                {"xmp:Description", "dc:description"}, {"xmp:Format", "dc:format"},
                {"xmp:Keywords", "dc:subject"}, {"xmp:Locale", "dc:language"},
                {"xmp:Title", "dc:title"}, {"xmpRights:Copyright", "dc:rights"},
                {"pdf:Author", "dc:creator"}, {"pdf:BaseURL", "xmp:BaseURL"},
                {"pdf:CreationDate", "xmp:CreateDate"}, {"pdf:Creator", "xmp:CreatorTool"},
                {"pdf:ModDate", "xmp:ModifyDate"}, {"pdf:Subject", "dc:description"},
                {"pdf:Title", "dc:title"}, {"photoshop:Author", "dc:creator"},
                {"photoshop:Caption", "dc:description"}, {"photoshop:Copyright", "dc:rights"},
                {"photoshop:Keywords", "dc:subject"}, {"photoshop:Marked", "xmpRights:Marked"},
                {"photoshop:Title", "dc:title"}, {"photoshop:WebStatement", "xmpRights:WebStatement"},
                {"tiff:Artist", "dc:creator"}, {"tiff:Copyright", "dc:rights"},
                {"tiff:DateTime", "xmp:ModifyDate"}, {"exif:DateTimeDigitized", "xmp:CreateDate"},
                {"tiff:ImageDescription", "dc:description"}, {"tiff:Software", "xmp:CreatorTool"},
                {"png:Author", "dc:creator"}, {"png:Copyright", "dc:rights"},
                {"png:CreationTime", "xmp:CreateDate"}, {"png:Description", "dc:description"},
                {"png:ModificationTime", "xmp:ModifyDate"}, {"png:Software", "xmp:CreatorTool"},
                {"png:Title", "dc:title"},
        };
        for (String[] alias : standardAliases) {
            // Each alias name appears once in the table, so no entry replaces another.
            this.aliases.put(alias[0], alias[1]);
        }
    }

    /** The prefix (with its colon) registered for the namespace, or null. */
    public synchronized String findPrefix(String namespaceUri) {
        return this.namespaceToPrefix.get(namespaceUri);
    }

    /**
     * Registers the namespace under the suggested prefix and returns the prefix it got: the one
     * already registered for it, or the suggestion, numbered ("pre_1_:") when another namespace
     * holds it.
     */
    public synchronized String registerNamespace(String namespaceUri, String suggestedPrefix) {
        // Normalises the suggestion so "dc" and "dc:" are the same request.
        if (!suggestedPrefix.endsWith(":")) {
            suggestedPrefix = suggestedPrefix + ':';
        }
        String registeredPrefix = this.namespaceToPrefix.get(namespaceUri);
        // A URI keeps its first prefix; a later, different suggestion for it is ignored.
        if (registeredPrefix != null) {
            return registeredPrefix;
        }
        String prefix = suggestedPrefix;
        // Example: "dc:" held by another URI tries "dc_1_:", then "dc_2_:", until a free one is
        // found; substring drops the colon before the number is added.
        for (int i = 1; this.prefixToNamespace.containsKey(prefix); i++) {
            prefix = suggestedPrefix.substring(0, suggestedPrefix.length() - 1) + "_" + i + "_:";
        }
        this.prefixToNamespace.put(prefix, namespaceUri);
        this.namespaceToPrefix.put(namespaceUri, prefix);
        return prefix;
    }

    /** The actual property an alias ("xmp:Title") stands for ("dc:title"), or null. */
    public synchronized String findProperty(String qualifiedName) {
        // Null for any name not in the alias table, including actual properties such as dc:title.
        return this.aliases.get(qualifiedName);
    }

    /**
     * The schema node of the namespace under the tree's root; when missing and create is set, an
     * implicit one is added, named by the URI with the registered (or newly registered) prefix as
     * its value.
     */
    public static XmpNode createNamespaceNode(XmpNode tree, String namespaceUri, String suggestedPrefix, boolean create) throws XmpException {
        // Searches only the root's direct children, whose names are namespace URIs.
        XmpNode schemaNode = XmpNode.findNodeByName(namespaceUri, tree.children);
        if (schemaNode == null && create) {
            XmpOptions options = new XmpOptions();
            options.setOption(Integer.MIN_VALUE, true);
            schemaNode = new XmpNode(namespaceUri, null, options);
            // Marks the schema node as added here rather than read from the source.
            schemaNode.implicitFlag = true;
            String prefix = instance.findPrefix(namespaceUri);
            if (prefix == null) {
                // An unknown URI needs a non-empty suggestion; a null or empty one throws error
                // 101 before the tree changes.
                if (suggestedPrefix == null || suggestedPrefix.length() == 0) {
                    throw new XmpException("Unregistered schema namespace URI", 101);
                }
                prefix = instance.registerNamespace(namespaceUri, suggestedPrefix);
            }
            // The node's value is the prefix with its colon, such as "dc:".
            schemaNode.value = prefix;
            tree.addChild(schemaNode);
        }
        // Null when the node is missing and create is false.
        return schemaNode;
    }
}
