/*
 * Gson exclusion strategy that never skips a whole class and drops exactly those fields annotated
 * with SkipSerialization; a null field attribute is not skipped.
 */
package com.app.starmanch.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Used to exclude certain elements during Gson serialization.
 */
class SerializedExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }

    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        return f?.getAnnotation(SkipSerialization::class.java) != null
    }
}
