/*
 * Holds a search section header's title, type code and whether See All is shown.
 */
package com.app.starmanch.model

data class SearchHeaderModel(var title: String, var searchType: Int, var isSeeAllVisible: Boolean)
