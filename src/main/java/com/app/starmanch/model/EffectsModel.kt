/*
 * Bundles an effect's ids, name, image resource, selection flag and band value pairs; @Parcelize
 * generates the Parcelable code.
 */
package com.app.starmanch.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EffectsModel(
    val effectId: Int,
    val equalizerId: Int,
    val effectName: String,
    val effectImageResource: Int,
    var isSelected: Boolean,
    var bandValues: MutableList<Pair<Short, Int>>
) : Parcelable
