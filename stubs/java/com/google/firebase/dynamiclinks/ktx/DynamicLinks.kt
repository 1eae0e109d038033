// Stand-in for firebase-dynamic-links-ktx, which no registry serves: the one extension this app calls,
// handing on to the real FirebaseDynamicLinks of the served firebase-dynamic-links library.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
