/*
 * A password passes if it has any non-whitespace character; an email must pass checkIsNullOrBlank
 * first and then match Android's Patterns.EMAIL_ADDRESS.
 */
package com.app.starmanch.utils

import android.util.Patterns
import com.app.starmanch.custom.checkIsNullOrBlank

object Validator {

    fun isEmailValid(email: CharSequence?): Boolean {

        if (email.checkIsNullOrBlank())
            return false
        return Patterns.EMAIL_ADDRESS.matcher(email!!).matches()
    }

    fun isPasswordValid(password: CharSequence?): Boolean {
        return password != null && password.isNotEmpty() && password.isNotBlank()
    }



}
