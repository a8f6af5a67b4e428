/*
 * Builds a parser configuration from a DateFormatter builder. It copies the builder's tokens, adds
 * a type for each listed class, and takes the builder's extensions, rules and flags. It registers
 * the built-in '*' and '_' delimiter rules and then the builder's rules into one delimiter map. It
 * maps inline parsers to the characters '\\', '`', '&' and '<', and marks the keys of both maps in
 * a bit set of special characters.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TokenParserConfig {
    public final ArrayList extensions;
    public final int flags;
    public final Action lookup;
    public final ArrayList rules;
    public final ArrayList tokens;

    public TokenParserConfig(DateFormatter dateFormatter) {

        ArrayList arrayList = (ArrayList) dateFormatter.tokens;
        Set set = (LinkedHashSet) dateFormatter.classes;
        LinkedHashSet defaultClasses = ParserState.defaultClasses;
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(arrayList);
        // Types found through each class in typeByClass are added after the builder's explicit
        // tokens, so those explicit tokens come first.
        for (Class cls : (Set<Class>) set) {
            arrayList2.add(ParserState.typeByClass.get(cls));
        }
        this.tokens = arrayList2;
        this.lookup = new Action(22);
        new LinkedHashMap();
        this.extensions = (ArrayList) dateFormatter.extensions;
        HashMap delimiterProcessors = new HashMap();
        // The built-in rules are registered before the builder's rules, which go into the same
        // map.
        DelimiterRegistry.register(Arrays.asList(new DelimiterHandler[]{new DelimiterRule('*'), new DelimiterRule('_')}), delimiterProcessors);
        ArrayList arrayList3 = (ArrayList) dateFormatter.rules;
        this.rules = arrayList3;
        DelimiterRegistry.register(arrayList3, delimiterProcessors);
        this.flags = dateFormatter.flags;
        HashMap inlineParsers = new HashMap();
        inlineParsers.put('\\', Collections.singletonList(new EscapeParser()));
        inlineParsers.put('`', Collections.singletonList(new InlineCodeParser()));
        inlineParsers.put('&', Collections.singletonList(new EntityReferenceParser()));
        // '<' has two parsers in a fixed order: the link parser before the HTML tag parser.
        inlineParsers.put('<', Arrays.asList(new InlineTokenParser[]{new LinkParser(), new HtmlTagParser()}));
        Set keySet = delimiterProcessors.keySet();
        Set keySet2 = inlineParsers.keySet();
        BitSet bitSet = new BitSet();
        // Every character that opens a delimiter or an inline parser is marked in the bit set.
        for (Character character : (Set<Character>) keySet) {
            bitSet.set(character.charValue());
        }
        for (Character character : (Set<Character>) keySet2) {
            bitSet.set(character.charValue());
        }
        // Four more fixed character codes are marked besides the map keys.
        bitSet.set(91);
        bitSet.set(93);
        bitSet.set(33);
        bitSet.set(10);
    }
}
