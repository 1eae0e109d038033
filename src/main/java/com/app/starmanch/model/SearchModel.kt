/*
 * Pairs a search type code with a model of any type.
 */
package com.app.starmanch.model

data class SearchModel(var searchType: Int, var model: Any)
