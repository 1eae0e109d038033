package com.app.starmanch.utils

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import android.view.Surface
import androidx.lifecycle.LiveData

/**
 * A [LiveData] implementation for device rotation.
 *
 * This is a wrapper of an Android orientation event listener ([OrientationEventListener]) that
 * publishes the rotation of the camera sensor relative to the current device orientation.
 */
class OrientationLiveData(context: Context, characteristics: CameraCharacteristics) :
    LiveData<Int>() {

    companion object {
        /**
         * Compute the number of degrees by which the raw orientation provided by the sensor
         * differs from the natural orientation of the screen.
         */
        @JvmStatic
        private fun computeRelativeRotation(characteristics: CameraCharacteristics, surfaceRotation: Int): Int {
            // Throws if the camera reports no sensor orientation.
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!

            // Reverse device orientation for front-facing cameras.
            val sign = if (characteristics.get(CameraCharacteristics.LENS_FACING) ==
                CameraCharacteristics.LENS_FACING_FRONT
            ) 1 else -1

            // Calculate desired orientation relative to natural orientation.
            val deviceOrientation = when (surfaceRotation) {
                // Example: sensor 90 on a back camera (sign -1) with the device at 90 gives (90 +
                // 90 + 360) % 360 = 180. A front camera gives 0. Adding 360 keeps the value
                // non-negative before the modulo.
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }

            // Return clockwise rotation relative to sensor, with zero
            // representing the camera being mounted right-side-up.
            return (sensorOrientation - (deviceOrientation * sign) + 360) % 360
        }
    }

    // Listens to the device physical rotation and result would be one of below.
    private val listener = object : OrientationEventListener(context.applicationContext) {
        // Readings within 45 degrees of a quadrant map to that quadrant. Both -1 (device flat,
        // orientation unknown) and 316..359 fall through to ROTATION_0.
        override fun onOrientationChanged(orientation: Int) {
            // As Android doc described, [OrientationEventListener] returns 0 for portrait
            // orientation, 90 for reverse landscape (that is, landscape rotated to counter
            // clockwise), 180 for reverse portrait, and 270 for landscape orientation. Note that
            // for other values (90, 180 and 270) could be some orientation like below.
            //
            // 0                90                180               270
            // +----------+      +----------+      +----------+      +----------+
            // |   Top    |      |          |      | Bottom   |      |          |
            // |          |      |          |      |          |      |          |
            // |          |  +-- |          |  --+ |          |  +-- |          |
            // | Portrait |  |   | Landscape|  |   | Portrait |  |   | Landscape|
            // |          |  +-- |          |  --+ |          |  +-- |          |
            // | (mounted)|      | (mounted)|      |(mounted) |      | (mounted)|
            // |          |      |          |      |          |      |          |
            // +----------+      +----------+      +----------+      +----------+
            //
            val surfaceRotation = when (orientation) {
                in 46..135 -> Surface.ROTATION_90
                in 136..225 -> Surface.ROTATION_180
                in 226..315 -> Surface.ROTATION_270
                else -> Surface.ROTATION_0
            }

            val rotation = computeRelativeRotation(characteristics, surfaceRotation)

            // Filter random orientation callbacks by comparing with previous value.
            if (value == null || rotation != value) {
                // The value only updates after the posted value is dispatched on the main thread,
                // so rapid callbacks may post the same rotation twice.
                postValue(rotation)
            }
        }
    }

    /**
     * The sensor listener runs only while an observer is active and stops when the last one goes
     * away.
     */
    override fun onActive() {
        super.onActive()
        listener.enable()
    }

    override fun onInactive() {
        super.onInactive()
        listener.disable()
    }
}
