/*
 * Three camera states, with ordinals OFF 0, FRONT 1 and BACK 2.
 */
package com.app.starmanch.utils

enum class CAMERA_STATE {
    OFF, FRONT, BACK
}
