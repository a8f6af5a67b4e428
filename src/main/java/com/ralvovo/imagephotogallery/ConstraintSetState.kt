/*
 * Wraps a ConstraintSource so that equality and hashing depend on it alone.
 */
package com.ralvovo.imagephotogallery

import java.util.HashMap

class ConstraintSetState(
    val rawSet: ConstraintSource
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means a subclass instance never equals this one; the three maps
        // below take no part in equality.
        if (other?.javaClass != ConstraintSetState::class.java) return false
        other as ConstraintSetState
        if (rawSet != other.rawSet) return false
        return true
    }

    override fun hashCode(): Int {
        return rawSet.hashCode()
    }

    private val isDirty = HashMap<Any, Any>()
    private val createdTime = HashMap<Any, Any>()
    private val deletedTime = HashMap<Any, Any>()
}
