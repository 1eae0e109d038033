/*
 * Maps one artist-like JSON record for Gson, accepting several alternative keys for the image and
 * the name.
 */
package com.app.starmanch.player.api.responsemodel

import com.google.gson.annotations.SerializedName

data class ArtistData(
    @SerializedName("artist_image", alternate = ["thumbnail", "track_image"])
    val artistImage: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name", alternate = ["artist_name"])
    val name: String,
)
