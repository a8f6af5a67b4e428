/*
 * Runs one of several small handlers, picked by the caseIndex fixed at construction, each time the
 * object is invoked as a one-argument function. Each handler casts the input to the type it
 * expects, so a mismatched input throws ClassCastException. Three handlers read tables over an
 * SQLiteConnection, map each row into a new entity and close the statement on every path. Others
 * rebuild saved state from lists, format a JSON map entry, choose a TV or non-TV default, or
 * notify observers. Only the observer case touches shared state, and it guards that state with
 * ObserverRegistry.lock.
 */
package com.ralvovo.imagephotogallery

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

// Several single-argument lambdas merged into one class; caseIndex selects the body that runs.
class MultiTaskLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Because caseIndex is a val, an instance always runs the same branch; many branches only
     * check the input's type and return Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            // True when the entry is not a UserMarker, and also for null input, since null !is
            // UserMarker is true.
            0 -> (input as GalleryEntry?) !is UserMarker
            1 -> {
                input as NodeReceiver?
                ObjectStateMachine.FACTORY
                Unit
            }

            2 -> (input as SupportSQLiteDatabase).version
            3 -> {
                input as ContentInput?
                ScreenContentBuilder.defaultCount
                Unit
            }
            // Flushes only when the canvas is a BufferedCanvas; any other DrawCanvas makes the
            // cast throw.
            4 -> {
                ((input as DrawCanvas) as BufferedCanvas).flush()
                Unit
            }
            5 -> {
                // Reads the current Context from the composition locals, then returns
                // LeanbackDefaults.registry on devices that report the leanback (TV) feature and
                // OffsetClamper.helper.defaultValue otherwise.
                val scope = input as androidx.compose.runtime.CompositionLocalMap
                val context = scope[LocalContext]
                if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                    OffsetClamper.helper.defaultValue
                } else {
                    LeanbackDefaults.registry
                }
            }

            6 -> {
                NodeReceiverFunctions.setIntValue(input as NodeReceiver, 0)
                Unit
            }
            7 -> {
                // The entry can never be a ParentSemanticsNode, so the cast always fails.
                val entry = input as SemanticsEntry?
                if (entry == null) {
                    throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                }
                throw ClassCastException()
            }

            8 -> {
                val entry = input as SemanticsEntry?
                if (entry == null) {
                    throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                }
                throw ClassCastException()
            }

            // The safe cast yields null when the element is null or is not a KeyedContextElement,
            // instead of throwing.
            9 -> (input as ContextElement?) as? KeyedContextElement
            10 -> {
                val values = input as List<*>
                SavedScrollState.saver
                // Expects a list laid out as [Int, Float, ...] and also passes the whole list to
                // ListValueProvider starting at 0; a list with fewer than two entries throws
                // IndexOutOfBoundsException.
                SavedScrollState(
                    values[0] as Int,
                    values[1] as Float,
                    ListValueProvider(values, 0)
                )
            }

            11 -> {
                NodeReceiverFunctions.applyDefault(input as NodeReceiver)
                Unit
            }

            12 -> {
                NodeReceiverFunctions.applyDefault(input as NodeReceiver)
                Unit
            }

            13 -> {
                input as FilterEntry?
                true
            }
            14 -> {
                // Turns a CorruptionException into empty preferences, so the caller gets no stored
                // keys instead of the error.
                input as CorruptionException
                emptyPreferences()
            }

            15 -> {
                // Passes the input to every registered observer while holding the registry lock.
                synchronized(ObserverRegistry.lock) {
                    // Every observer runs while the lock is held, so other code that synchronizes
                    // on the same lock waits until all observers have returned.
                    val observers = ObserverRegistry.observers as List<*>
                    val size = observers.size
                    for (i in 0 until size) {
                        (observers[i] as Function1<Any?, Any?>).invoke(input)
                    }
                }
                Unit
            }

            16 -> {
                // Column positions are looked up by name once, before stepping, so the column
                // order of SELECT * does not matter; getColumnIndexOrThrow throws if a column is
                // missing.
                val stmt = (input as SQLiteConnection).prepare("SELECT * FROM images")
                try {
                    val brightnessIndex = getColumnIndexOrThrow(stmt, "brightness")
                    val folderNameIndex = getColumnIndexOrThrow(stmt, "folderName")
                    val isFrontCameraIndex = getColumnIndexOrThrow(stmt, "isFrontCamera")
                    val latitudeIndex = getColumnIndexOrThrow(stmt, "latitude")
                    val longitudeIndex = getColumnIndexOrThrow(stmt, "longitude")
                    val pathIndex = getColumnIndexOrThrow(stmt, "path")
                    val timestampIndex = getColumnIndexOrThrow(stmt, "timestamp")
                    val result = ArrayList<ImageEntity>()
                    while (stmt.step()) {
                        val record = ImageEntity()
                        // The brightness column is read as a double and narrowed to Float.
                        record.brightness = stmt.getDouble(brightnessIndex).toFloat()
                        if (stmt.isNull(folderNameIndex)) {
                            record.folderName = null
                        } else {
                            record.folderName = stmt.getText(folderNameIndex)
                        }
                        // Any non-zero stored integer maps to true, for example 1 gives true and 0
                        // gives false.
                        record.isFrontCamera = stmt.getLong(isFrontCameraIndex).toInt() != 0
                        record.latitude = stmt.getDouble(latitudeIndex)
                        record.longitude = stmt.getDouble(longitudeIndex)
                        if (stmt.isNull(pathIndex)) {
                            // The path column is written into the description field.
                            record.description = null
                        } else {
                            record.description = stmt.getText(pathIndex)
                        }
                        record.dateTaken = stmt.getLong(timestampIndex)
                        result.add(record)
                    }
                    result
                } finally {
                    // Runs even when a getter or cast throws, so the prepared statement is
                    // released on every path; an empty table simply returns an empty list.
                    stmt.close()
                }
            }

            17 -> {
                val stmt = (input as SQLiteConnection).prepare("SELECT path FROM images")
                try {
                    val result = ArrayList<String?>()
                    while (stmt.step()) {
                        // Only one column is selected, so index 0 is path; null paths stay in the
                        // list as null entries, so the list size equals the row count.
                        result.add(if (stmt.isNull(0)) null else stmt.getText(0))
                    }
                    result
                } finally {
                    stmt.close()
                }
            }

            18 -> {
                input as LayoutEntry?
                Unit
            }

            19 -> {
                val stmt = (input as SQLiteConnection).prepare("SELECT * FROM imagesLocation")
                try {
                    val latitudeIndex = getColumnIndexOrThrow(stmt, "latitude")
                    val longitudeIndex = getColumnIndexOrThrow(stmt, "longitude")
                    val timestampIndex = getColumnIndexOrThrow(stmt, "timestamp")
                    val pathIndex = getColumnIndexOrThrow(stmt, "path")
                    val cityNameIndex = getColumnIndexOrThrow(stmt, "cityName")
                    // Follows the same pattern as the images query: indices are resolved by name,
                    // and nullable text columns are checked with isNull before getText.
                    val result = ArrayList<ImagesLocationEntity>()
                    while (stmt.step()) {
                        val record = ImagesLocationEntity()
                        record.latitude = stmt.getDouble(latitudeIndex)
                        record.longitude = stmt.getDouble(longitudeIndex)
                        record.timestamp = stmt.getLong(timestampIndex)
                        if (stmt.isNull(pathIndex)) {
                            record.path = null
                        } else {
                            record.path = stmt.getText(pathIndex)
                        }
                        if (stmt.isNull(cityNameIndex)) {
                            record.cityName = null
                        } else {
                            record.cityName = stmt.getText(cityNameIndex)
                        }
                        result.add(record)
                    }
                    result
                } finally {
                    stmt.close()
                }
            }

            20 -> {
                val builder = input as DescriptorBuilder
                val annotations = emptyList<Any>()
                // Adds five elements in this order, each built from a DescriptorFactory with its
                // own index and given an empty annotation list.
                builder.addElement("JsonPrimitive", DeferredDescriptor(DescriptorFactory(17)), annotations, false)
                builder.addElement("JsonNull", DeferredDescriptor(DescriptorFactory(18)), annotations, false)
                builder.addElement("JsonLiteral", DeferredDescriptor(DescriptorFactory(19)), annotations, false)
                builder.addElement("JsonObject", DeferredDescriptor(DescriptorFactory(20)), annotations, false)
                builder.addElement("JsonArray", DeferredDescriptor(DescriptorFactory(21)), annotations, false)
                Unit
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                val entry = input as Map.Entry<String, JsonNode>
                val (key, value) = entry
                val builder = StringBuilder()
                StringQuoting.appendQuoted(builder, key)
                // Produces the quoted key, a colon and the value's toString; for example, key a
                // with a value printing as 1 gives the quoted a followed by :1.
                builder.append(':').append(value).toString()
            }

            22 -> {
                @Suppress("UNCHECKED_CAST")
                val values = input as List<Int>
                GalleryLayout.saver
                // Rebuilds the layout from the first two list entries, so [3, 7] gives
                // GalleryLayout(3, 7).
                GalleryLayout(values[0], values[1])
            }

            // The Int is only type-checked; this case returns an empty list, and the next case
            // returns -1.
            23 -> {
                input as Int
                LayoutDefaults.fallback
                emptyList<Any>()
            }
            24 -> {
                input as Int
                LayoutDefaults.fallback
                -1
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val values = input as List<Int>
                ResizeOwner.saver
                // Follows the same shape as case 22: [2, 5] gives ResizeOwner(2, 5), and a list
                // with fewer than two entries throws.
                ResizeOwner(values[0], values[1])
            }

            26 -> {
                input as FocusTarget?
                Unit
            }

            27 -> {
                input as List<*>?
                Unit
            }

            28 -> {
                input as ResultEntry?
                Unit
            }

            else -> {
                // Any caseIndex outside 0..28, including negatives, lands here; this branch only
                // checks that the input is a Long.
                input as Long
                Unit
            }
        }
    }
}
