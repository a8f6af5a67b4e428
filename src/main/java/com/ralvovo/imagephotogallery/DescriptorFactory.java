package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/**
 * Makes the descriptor of one JSON element kind; kind 17 to 21 stand for primitive, null, literal,
 * object and array. The descriptor only carries the element's serial name.
 */
public final class DescriptorFactory implements Function0<Descriptor> {
    public final int kind;

    public DescriptorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Descriptor invoke() {
        String name;
        switch (kind) {
            case 17: name = "kotlinx.serialization.json.JsonPrimitive"; break;
            case 18: name = "kotlinx.serialization.json.JsonNull"; break;
            case 19: name = "kotlinx.serialization.json.JsonLiteral"; break;
            case 20: name = "kotlinx.serialization.json.JsonObject"; break;
            default: name = "kotlinx.serialization.json.JsonArray"; break;
        }
        return new Descriptor() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
