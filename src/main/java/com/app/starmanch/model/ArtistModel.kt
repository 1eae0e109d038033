/*
 * Mutable holder for an artist's title, track, Int image and selection flag.
 */
package com.app.starmanch.model

data class ArtistModel(var title: String, var track: String, var image: Int, var select: Boolean)
