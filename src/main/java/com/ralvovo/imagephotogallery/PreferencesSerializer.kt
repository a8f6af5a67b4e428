/*
 * Serves as one implementation for many unrelated callbacks: window bounds, byte copying, JSON
 * value parsing, dispatcher creation, row arrangement, window insets, and reading and writing
 * DataStore preferences, with several of them switching on the integer kind passed at
 * construction. Preferences flow from a protobuf PreferenceMap into typed keys in readFrom, and
 * back from typed values into that map in writeTo. The window-bounds path reads a hidden
 * configuration field by reflection and falls back to the API 28 helper when reflection fails. The
 * companion holds ready-made instances, one per kind, plus a mutable static state slot, and picks
 * the bounds helper for the running SDK level.
 */
package com.ralvovo.imagephotogallery

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.view.View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Rect as FloatBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor

import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Shared implementation whose behaviour for several callbacks depends on [kind].
 */
class PreferencesSerializer(@JvmField val kind: Int) :
    WindowBoundsHelper,
    BytesCopier,
    ComponentFactory<Any>,
    OnApplyWindowInsetsListener,
    DataSerializer<Preferences>,
    JsonValueReader,
    Arrangement.Horizontal,
    PositionLookup,
    Shareable,
    Stateless {

    /**
     * Returns a new Rect copied from the hidden bounds, so callers who change the result do not
     * touch the object held by the configuration.
     */
    override fun currentWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            // Reads the hidden window configuration bounds through reflection.
            val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigField.isAccessible = true
            val windowConfig = windowConfigField.get(configuration)
            val bounds = windowConfig.javaClass.getDeclaredMethod("getBounds").invoke(windowConfig) as Rect
            Rect(bounds)
        } catch (e: Exception) {
            // Only the four reflection failures fall back to the API 28 helper; any other
            // exception, such as a ClassCastException when getBounds does not return a Rect, is
            // rethrown.
            if (e is NoSuchFieldException || e is NoSuchMethodException ||
                e is IllegalAccessException || e is InvocationTargetException
            ) {
                Api28BoundsHelper.INSTANCE.currentWindowBounds(activity)
            } else {
                throw e
            }
        }
    }

    /**
     * The range end is exclusive and equals offset plus size, so offset 2 and size 3 on a 10-byte
     * array copy indices 2, 3 and 4; an end past the array's length throws, and a negative size
     * throws as well.
     */
    override fun copyFrom(offset: Int, bytes: ByteArray, size: Int): ByteArray {
        return bytes.copyOfRange(offset, size + offset)
    }

    override fun positionOf(holder: LayoutHolder, index: Int): Long {
        // The holder's layout must be a PositionTable; any other layout type fails the cast with
        // ClassCastException.
        return (holder.layout as PositionTable).positionAt(index)
    }

    override fun parse(reader: JsonTokenReader, scale: Float): Any {
        // Kind 11 scales and rounds to an Int, for example 2.4 times scale 1.5 gives 3.6, which
        // rounds to 4; kind 15 hands scaling to JsonValues; every other kind reads a pair.
        when (kind) {
            11 -> return Math.round(JsonValues.readFloat(reader) * scale)
            15 -> return JsonValues.readScaledFloat(reader, scale)
            else -> {
                // Token 1 marks the start of an array.
                val isArray = reader.peek() == 1
                if (isArray) {
                    reader.beginArray()
                }
                // Exactly two numbers are read in order; any further values in the array are
                // skipped, so the closing endArray finds the reader at the end of the array.
                val x = reader.nextDouble().toFloat()
                val y = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                if (isArray) {
                    reader.endArray()
                }
                // Each value is treated as a percentage and scaled, so [50, 200] with scale 2
                // gives ScalePair(1.0, 4.0).
                return ScalePair(x / 100.0f * scale, y / 100.0f * scale)
            }
        }
    }

    override fun create(container: ComponentContainer): Any {
        // Kind 7 wraps the Background-qualified executor; every other kind wraps the
        // UiThread-qualified one, and each call builds a new dispatcher around the executor it
        // gets.
        when (kind) {
            7 -> {
                val executor = container.get(Qualified(Background::class.java, Executor::class.java))
                return (executor as Executor).asCoroutineDispatcher()
            }
            else -> {
                val executor = container.get(Qualified(UiThread::class.java, Executor::class.java))
                return (executor as Executor).asCoroutineDispatcher()
            }
        }
    }

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        // Kind 26 places items the same way for both layout directions; other kinds use
        // placeRightOrBottom for left-to-right and placeLeftOrTop for right-to-left.
        when (kind) {
            26 -> ArrangementMath.placeRightOrBottom(totalSize, sizes, outPositions, false)
            else -> if (layoutDirection == LayoutDirection.Ltr) {
                ArrangementMath.placeRightOrBottom(totalSize, sizes, outPositions, false)
            } else {
                ArrangementMath.placeLeftOrTop(sizes, outPositions, true)
            }
        }
    }

    /**
     * DataStore uses this when no stored data exists, so a first read yields empty Preferences.
     */
    override val defaultValue: Preferences
        get() = emptyPreferences()

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pads the view by the insets of the given type mask and returns the insets unchanged, so
        // they are not consumed here.
        val bars = insets.getInsets(519)
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }

    override suspend fun readFrom(input: InputStream): Preferences {
        val preferencesProto = try {
            // The stream must be a FileInputStream. Any other stream fails the cast, and that
            // failure is not turned into CorruptionException.
            PreferencesProto.PreferenceMap.parseFrom(input as FileInputStream)
        } catch (e: InvalidProtocolBufferException) {
            // Only protobuf parse failures become CorruptionException; other exceptions from
            // parsing propagate as they are.
            throw CorruptionException("Unable to parse preferences proto.", e)
        }

        val mutablePreferences = mutablePreferencesOf()
        for ((key, scalar) in preferencesProto.preferencesMap) {
            // Each entry's value case picks the typed key made from the same name; a null or unset
            // case throws CorruptionException and aborts the whole read, so no partial Preferences
            // are returned.
            when (scalar.valueCase) {
                null -> throw CorruptionException("Value case is null.", null)
                PreferencesProto.Value.ValueCase.BOOLEAN -> mutablePreferences[booleanPreferencesKey(key)] =
                    scalar.boolean

                PreferencesProto.Value.ValueCase.FLOAT -> mutablePreferences[floatPreferencesKey(key)] =
                    scalar.float

                PreferencesProto.Value.ValueCase.DOUBLE -> mutablePreferences[doublePreferencesKey(key)] =
                    scalar.double

                PreferencesProto.Value.ValueCase.INTEGER -> mutablePreferences[intPreferencesKey(key)] =
                    scalar.integer

                PreferencesProto.Value.ValueCase.LONG -> mutablePreferences[longPreferencesKey(key)] =
                    scalar.long

                PreferencesProto.Value.ValueCase.STRING -> mutablePreferences[stringPreferencesKey(key)] =
                    scalar.string

                // String sets go through the dedicated string-set key factory.
                PreferencesProto.Value.ValueCase.STRING_SET -> mutablePreferences[stringSetPreferencesKey(key)] =
                    scalar.stringSet.stringsList.toSet()

                // The ByteString's content is copied into a new byte array before it is stored.
                PreferencesProto.Value.ValueCase.BYTES -> mutablePreferences[byteArrayPreferencesKey(key)] =
                    scalar.bytes.toByteArray()

                PreferencesProto.Value.ValueCase.VALUE_NOT_SET -> throw CorruptionException("Value not set.", null)
            }
        }

        // Converts the mutable preferences built above into a Preferences result.
        return mutablePreferences.toPreferences()
    }

    @Throws(IOException::class)
    override suspend fun writeTo(
        t: Preferences,
        output: OutputStream,
    ) {
        val preferences = t.asMap()
        val builder = PreferencesProto.PreferenceMap.newBuilder()
        for ((prefKey, value) in preferences) {
            // The runtime type of each value picks the protobuf field; any Set is written as a
            // string set, and any type outside this list throws IllegalStateException, which stops
            // the write.
            val scalar = when (value) {
                is Boolean -> PreferencesProto.Value.newBuilder().setBoolean(value).build()
                is Float -> PreferencesProto.Value.newBuilder().setFloat(value).build()
                is Double -> PreferencesProto.Value.newBuilder().setDouble(value).build()
                is Int -> PreferencesProto.Value.newBuilder().setInteger(value).build()
                is Long -> PreferencesProto.Value.newBuilder().setLong(value).build()
                is String -> PreferencesProto.Value.newBuilder().setString(value).build()
                is Set<*> -> PreferencesProto.Value.newBuilder()
                    .setStringSet(PreferencesProto.StringSet.newBuilder().addAllStrings(value as Set<String>).build())
                    .build()
                is ByteArray -> PreferencesProto.Value.newBuilder().setBytes(ByteString.copyFrom(value, 0, value.size)).build()
                else -> throw IllegalStateException("PreferencesSerializer does not support type: ${value::class.java.name}")
            }
            // Only the key's name is stored; readFrom later rebuilds the key type from the value
            // case written here.
            builder.putPreferences(prefKey.name, scalar)
        }

        val message = builder.build()
        val serializedSize = message.serializedSize
        // The buffer is the smaller of the message size and 4096 bytes: a 100-byte message gets a
        // 100-byte buffer, a 10000-byte message gets 4096.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val codedOutput = CodedOutputStream.newInstance(output, bufferSize)
        message.writeTo(codedOutput)
        // Flushing happens only when some bytes were written to the coded stream.
        if (codedOutput.totalBytesWritten > 0) {
            codedOutput.flush()
        }
    }

    override fun toString(): String {
        // Kinds 14, 26 and 27 return fixed labels; every other kind uses the default object
        // string.
        return when (kind) {
            14 -> "coil.request.NullRequestData"
            26 -> "AbsoluteArrangement#Right"
            27 -> "Arrangement#End"
            else -> super.toString()
        }
    }

    /**
     * Every instance below is a single shared object, so each user of a given kind gets the same
     * instance.
     */
    companion object {
        @JvmField
        var sharedState: StateHolder? = null

        @JvmField
        val KIND_1 = PreferencesSerializer(1)

        @JvmField
        val KIND_2 = PreferencesSerializer(2)

        @JvmField
        val BOUNDS_HELPER_API_29 = PreferencesSerializer(3)

        @JvmField
        val FIRST_CALLBACK = SimpleCallback(1)

        @JvmField
        val SECOND_CALLBACK = SimpleCallback(2)

        @JvmField
        val KIND_5 = PreferencesSerializer(5)

        @JvmField
        val KIND_6 = PreferencesSerializer(6)

        @JvmField
        val BACKGROUND_DISPATCHER_FACTORY = PreferencesSerializer(7)

        @JvmField
        val KIND_8 = PreferencesSerializer(8)

        /**
         * All four edges are NaN, so any comparison against these bounds is false.
         */
        @JvmField
        val UNSPECIFIED_BOUNDS = FloatBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val KIND_10 = PreferencesSerializer(10)

        @JvmField
        val INT_VALUE_PARSER = PreferencesSerializer(11)

        @JvmField
        val KIND_12 = PreferencesSerializer(12)

        @JvmField
        val KIND_13 = PreferencesSerializer(13)

        @JvmField
        val NULL_REQUEST_DATA = PreferencesSerializer(14)

        @JvmField
        val FLOAT_VALUE_PARSER = PreferencesSerializer(15)

        @JvmField
        val KIND_16 = PreferencesSerializer(16)

        @JvmField
        val KIND_17 = PreferencesSerializer(17)

        @JvmField
        val KIND_18 = PreferencesSerializer(18)

        @JvmField
        val KIND_19 = PreferencesSerializer(19)

        @JvmField
        val KIND_20 = PreferencesSerializer(20)

        @JvmField
        val KIND_22 = PreferencesSerializer(22)

        @JvmField
        val REGISTRY = com.bumptech.glide.Registry()

        /** Picks the window bounds helper that fits the running SDK level. */
        @JvmStatic
        fun boundsHelperForSdk(): WindowBoundsHelper {
            // SDK 30 and above gets the API 30 helper, 29 gets this class's reflection path, which
            // falls back to the API 28 helper when reflection fails, 28 gets that helper directly,
            // and anything lower gets the base helper.
            val sdk = Build.VERSION.SDK_INT
            return if (sdk >= 30) {
                Api30BoundsHelper.INSTANCE
            } else if (sdk >= 29) {
                BOUNDS_HELPER_API_29
            } else if (sdk >= 28) {
                Api28BoundsHelper.INSTANCE
            } else {
                BaseBoundsHelper.INSTANCE
            }
        }

        @JvmStatic
        fun defaultPadding(): PaddingValues {
            val horizontal = DefaultPadding.HORIZONTAL
            val vertical = DefaultPadding.VERTICAL
            // The same horizontal value pads start and end, the vertical value pads only the top,
            // and the bottom padding is zero.
            return PaddingValues(horizontal, vertical, horizontal, 0.dp)
        }
    }
}
