package com.ralvovo.imagephotogallery

/*
 * Plain stand-ins of kotlinx.serialization's descriptor, kind and serializer types (that library is
 * not on the class path), with only what the polymorphic checks read, so the code compiles.
 */

/** Describes a serializable type: its name, element names and annotations. */
interface SerialDescriptorInfo {
    val annotations: List<Annotation>
    val elementNames: List<String>

    fun serialName(): String
}

/** The kind of a serialized type. */
interface SerialKindInfo

/** Enum kind. */
object EnumKind : SerialKindInfo

/** Primitive kinds (numbers, strings, booleans, chars). */
interface PrimitiveKind : SerialKindInfo

/** Polymorphic kinds (open and sealed). */
interface PolymorphicKind : SerialKindInfo

/** Writes and reads values of one type. */
interface ValueSerializer {
    val descriptor: SerialDescriptorInfo
}

/** A serializer of a sealed class hierarchy. */
interface SealedSerializer : ValueSerializer

/** Descriptor helpers. */
object DescriptorHelpers {
    fun elementNames(descriptor: SerialDescriptorInfo): Set<String> = descriptor.elementNames.toSet()
}

/** Names the JSON key holding the type of a polymorphic value. */
annotation class ClassDiscriminatorAnnotation(val discriminator: String)

/** The part of a Json instance the discriminator lookup reads: its configuration. */
interface JsonDiscriminatorSource {
    val configuration: DiscriminatorConfig
}

/** The configured default class discriminator key. */
class DiscriminatorConfig(@JvmField val classDiscriminator: String)
