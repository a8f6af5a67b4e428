/*
 * Packs three unrelated two-argument callbacks into one class, and the kind field picks which one
 * runs. Kinds 0 and 1 are each called with a ZIP extra-field tag and its data size. They read
 * timestamps from a ZipInputReader into Reference2 holders: kind 0 handles the extended-timestamp
 * block and kind 1 the NTFS attribute block. Any other kind emits one UI node through a
 * ComposeHost. The four Object fields change meaning with the kind.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZipExtraFieldParser implements TwoArgFunction {
    public final int kind;
    /**
     * The field names fit the ZIP kinds only. In the UI kind, modifyTime holds the ViewState,
     * input the base UiModifier, accessTime the content and createTime the renderer.
     */
    public final Object modifyTime;
    public final Object input;
    public final Object accessTime;
    public final Object createTime;

    /**
     * Always builds kind 1; input receives the reader and the three references receive modified,
     * accessed and created values.
     */
    public ZipExtraFieldParser(Reference2 reference2, ZipInputReader zipInputReader, Reference2 reference22, Reference2 reference23) {
        this.kind = 1;
        this.modifyTime = reference2;
        this.input = zipInputReader;
        this.accessTime = reference22;
        this.createTime = reference23;
    }

    /**
     * Generic form: obj goes to input, the next three arguments go to modifyTime, accessTime and
     * createTime, and kind is taken from the caller.
     */
    public ZipExtraFieldParser(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.input = obj;
        this.modifyTime = obj2;
        this.accessTime = obj3;
        this.createTime = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0: {
                    int intValue = (Integer) obj;
                    long longValue = (Long) obj2;
                    // Tags other than 21589 are returned from without reading anything. For that
                    // tag a flag byte comes first, and each set bit (1 modify, 2 access, 4 create)
                    // promises a following 4-byte little-endian time.
                    if (intValue == 21589) {
                        long j = 1L;
                        if (longValue < 1L) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        ZipInputReader zipInputReader = (ZipInputReader) this.input;
                        byte readByte = zipInputReader.readByte();
                        boolean z = (readByte & 1) == 1;
                        boolean z2 = (readByte & 2) == 2;
                        boolean z3 = (readByte & 4) == 4;
                        if (z) {
                            j = 5L;
                        }
                        if (z2) {
                            j += 4L;
                        }
                        // The minimum size is 1 for the flag byte plus 4 per flagged time. With
                        // flags 0b011 it is 1, then 5, then 9, so a size of 5 throws; adding bit 4
                        // raises the minimum to 13.
                        if (longValue < (z3 ? j + 4L : j)) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        if (z) {
                            Integer integer = zipInputReader.readIntLe();
                            ((Reference2) this.modifyTime).value = integer;
                        }
                        if (z2) {
                            Integer integer = zipInputReader.readIntLe();
                            ((Reference2) this.accessTime).value = integer;
                        }
                        if (z3) {
                            Integer integer = zipInputReader.readIntLe();
                            ((Reference2) this.createTime).value = integer;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    int intValue = (Integer) obj;
                    long longValue = (Long) obj2;
                    // Only attribute tag 1 is parsed. It must appear once per extra block, which
                    // is checked by modifyTime still being null, and it must be exactly 24 bytes
                    // long.
                    if (intValue == 1) {
                        Reference2 reference2 = (Reference2) this.modifyTime;
                        if (reference2.value != null) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        }
                        if (longValue != 24L) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        }
                        ZipInputReader zipInputReader = (ZipInputReader) this.input;
                        // The 24 bytes hold three 8-byte little-endian longs, read in the order
                        // modified, accessed, created.
                        reference2.value = zipInputReader.readLongLe();
                        Long accessed = zipInputReader.readLongLe();
                        ((Reference2) this.accessTime).value = accessed;
                        Long created = zipInputReader.readLongLe();
                        ((Reference2) this.createTime).value = created;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ComposeHost composeHost = (ComposeHost) obj;
                    int intValue = (Integer) obj2;
                    // From the changed-flags int, bit 0 becomes the first argument to shouldRun,
                    // and the second is true unless the low two bits are exactly 2. When shouldRun
                    // says no, the whole group is skipped.
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposeHostImpl host = (ComposeHostImpl) composeHost;
                    if (host.shouldRun(i, z)) {
                        // On the first pass nextSlot returns SlotDefaults.EMPTY, so a
                        // StateCallback over the ViewState is created and stored with updateValue.
                        // Later passes read that same object back and reuse it.
                        Object nextSlot = host.nextSlot();
                        SlotMarker empty = SlotDefaults.EMPTY;
                        ViewState viewState = (ViewState) this.modifyTime;
                        if (nextSlot == empty) {
                            nextSlot = new StateCallback(viewState, 1);
                            host.updateValue(nextSlot);
                        }
                        OneArgFunction callback = (OneArgFunction) nextSlot;
                        UiModifier modifier = ModifierFactory.withCallback((UiModifier) this.input, callback);
                        LayoutPolicy layoutPolicy = LayoutPolicies.forAlignment(SlotMarker.DEFAULT_ALIGNMENT, true);
                        int hashCode = Long.hashCode(host.compoundKey);
                        LocalsMap locals = host.currentLocals();
                        UiModifier resolvedModifier = ModifierResolver.resolve(host, modifier);
                        UiNode.companion.getClass();
                        NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                        // The node is created when the host is inserting and reused otherwise. Its
                        // measure policy, locals, compound-key hash, attach callback and resolved
                        // modifier are then applied in that order before the child content runs.
                        host.startReusableNode();
                        if (host.inserting) {
                            host.createNode(nodeFactory);
                        } else {
                            host.useNode();
                        }
                        NodeUpdater.set(host, UiNodeSetters.setMeasurePolicy, layoutPolicy);
                        NodeUpdater.set(host, UiNodeSetters.setLocals, locals);
                        NodeUpdater.setHash(host, hashCode, UiNodeSetters.setCompoundHash);
                        NodeUpdater.apply(host, UiNodeSetters.attachCallback);
                        NodeUpdater.set(host, UiNodeSetters.setModifier, resolvedModifier);
                        Integer integer = 0;
                        ((ComposableContent) this.accessTime).invoke(host, integer);
                        // The second slot caches a StateAction in the same way, and the renderer
                        // receives it with the constant 6 before the group is closed.
                        Object nextSlot2 = host.nextSlot();
                        if (nextSlot2 == empty) {
                            nextSlot2 = new StateAction(viewState, 1);
                            host.updateValue(nextSlot2);
                        }
                        Function0 action = (Function0) nextSlot2;
                        ((ComposableRenderer) this.createTime).render(action, host, 6);
                        host.endGroup(true);
                    } else {
                        host.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown, including the IOExceptions above and ClassCastException from
            // arguments of the wrong type, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Lets the checked IOExceptions above escape invoke, which declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
