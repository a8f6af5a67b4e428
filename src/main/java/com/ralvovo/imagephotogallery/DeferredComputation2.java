/*
 * Holds one of three deferred actions, picked by which constructor is used, and performs it only
 * when invoke() is called. The kind field chooses the case. argFirst and argSecond hold different
 * types for each kind, so each case casts them back to the types its constructor stored.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

import okhttp3.internal.http2.Http2Connection;
import kotlin.jvm.functions.Function0;

public final class DeferredComputation2 implements Function0 {
    // 0: entry descriptors, 1: HTTP/2 stream call, 2: regex search from an index.
    public final int kind;
    public final int argInt;
    public final Object argFirst;
    public final Object argSecond;

    public DeferredComputation2(int i2, String str, EntryListType entryListType) {
        this.kind = 0;
        this.argInt = i2;
        this.argFirst = str;
        this.argSecond = entryListType;
    }

    /**
     * argFirst and argSecond swap roles here compared with kind 0: the pattern sits in argSecond
     * and the input in argFirst.
     */
    public DeferredComputation2(Regex regexPattern, String str, int i2) {
        this.kind = 2;
        this.argSecond = regexPattern;
        this.argFirst = str;
        this.argInt = i2;
    }

    public DeferredComputation2(Http2Connection connection, int i2, List list) {
        this.kind = 1;
        this.argFirst = connection;
        this.argInt = i2;
        this.argSecond = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i2 = this.argInt;
                // Builds one object-kind descriptor per element, named prefix, a dot, then the
                // element name. For example, prefix "Color" with element names "RED" and "GREEN"
                // gives "Color.RED" and "Color.GREEN". An argInt of zero returns an empty array.
                SerialDescriptor[] descriptorRefArr = new SerialDescriptor[i2];
                int i3 = 0;
                while (i3 < i2) {
                    StringBuilder sb = new StringBuilder();
                    sb.append((String) this.argFirst);
                    sb.append('.');
                    sb.append(((EntryListType) this.argSecond).getElementName(i3));
                    // Each descriptor has no child elements, and its builder block adds nothing.
                    SerialDescriptor descriptorRef = SerialDescriptorsKt.buildSerialDescriptor(sb.toString(), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                    descriptorRefArr[i3] = descriptorRef;
                    i3++;
                }
                return descriptorRefArr;
            case 1:
                // The connection's own push hook queues the same request callback.
                ((Http2Connection) this.argFirst).pushRequestLater$okhttp(this.argInt, (List) this.argSecond);
                // The action is run only for its effect, so Unit is returned.
                return Unit.INSTANCE;
            default:
                Regex regexPattern = (Regex) this.argSecond;
                String str = (String) this.argFirst;
                // A null input throws before any search is made.
                Intrinsics.checkNotNullParameter(str, "input");
                // Searches from argInt; an index below 0 or past the input length throws; no match
                // returns null.
                return regexPattern.find(str, this.argInt);
        }
    }
}
