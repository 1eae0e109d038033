/*
 * Pairs an optional integer picture reference or image URL with an add-entry flag, all defaulting
 * to null or false.
 */
package com.app.starmanch.api.responsemodel

data class AlbumModel(val albumPic: Int? = null,var imageUrl: String? = null,var isAddAlbum: Boolean=false)
