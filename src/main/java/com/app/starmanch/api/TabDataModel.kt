/*
 * Pairs a drawable resource id with a title for one tab.
 */
package com.app.starmanch.api

data class TabDataModel(val drawableResourceId : Int, val title : String)
