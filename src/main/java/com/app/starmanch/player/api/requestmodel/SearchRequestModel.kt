/*
 * Holds a mutable search query and a page number that defaults to zero, with no Gson key
 * annotations.
 */
package com.app.starmanch.player.api.requestmodel

data class SearchRequestModel(var searchQuery: String, val pageNo:Int = 0){

}
