package com.app.starmanch.custom

/**
 * Wraps a value sent through LiveData that must be acted on only once (a toast, a navigation),
 * even when an observer receives the same value again.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Property form of getContentIfNotHandled(); the JVM name keeps the two apart.
     */
    @get:JvmName("contentIfNotHandled")
    val contentIfNotHandled: T?
        get() = getContentIfNotHandled()

    /**
     * Returns the content the first time it is asked for, and null afterwards.
     */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    /**
     * Returns the content whether or not it has been handled.
     */
    fun peekContent(): T = content
}
