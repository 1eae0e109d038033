/*
 * Holds one share-sheet entry: an integer image, a title, an optional package name and a type
 * defaulting to 1.
 */
package com.app.starmanch.model

data class ShareSheet(
    val image: Int,
    val title: String,
    var packageName: String? = null,
    var ITEM_TYPE_SHARE: Int = 1
)
