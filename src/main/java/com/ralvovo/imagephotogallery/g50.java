package com.ralvovo.imagephotogallery;

/**
 * Each write method takes a descriptor and an element index. The value type depends on the
 * overload.
 */
public interface g50 {
    StructureEncoder OooO(SchemaDescriptor descriptor, int index);

    void OooO00o(DescriptorRef descriptor);

    void OooO0Oo(DescriptorRef descriptor, int index, double value);

    void OooO0o0(int index, int value, DescriptorRef descriptor);

    void OooOO0O(DescriptorRef descriptor, int index, String value);

    void OooOOO(DescriptorRef descriptor, int index, e22 serializer, Object value);

    void OooOOO0(DescriptorRef descriptor, int index, long value);

    void OooOOOo(SchemaDescriptor descriptor, int index, char value);

    void OooOOo0(DescriptorRef descriptor, int index, e22 serializer, Object value);

    void OooOo(SchemaDescriptor descriptor, int index, short value);

    boolean OooOo0O(DescriptorRef descriptor);

    void OooOoOO(DescriptorRef descriptor, int index, boolean value);

    void OooOoo(SchemaDescriptor descriptor, int index, byte value);

    void OooOooo(DescriptorRef descriptor, int index, float value);
}
