package com.app.starmanch.api.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * One selectable genre tile.
 */
data class GenreResponseModel(
    @SerializedName("genre") val genre: String?,
    @SerializedName("genre_image") val genreImage: String?,
    var isSelected: Boolean = false
)
