/*
 * Wraps a native audio engine, reached through JNI external functions, that records voice over
 * background music and plays back, mixes and seeks the result. The constructor asks AudioManager
 * for the device's output sample rate and frames per buffer, falling back to 48000 and 480, and
 * then calls initializeEngine. Those two stored values become the default arguments of the
 * recorder and player calls, so callers usually pass only paths, descriptors and volumes.
 */
package com.app.starmanch.custom

import android.content.Context
import android.media.AudioManager
import timber.log.Timber

class NativeManager(context: Context) {
    private external fun initializeEngine()
    private var sampleRate : Int = 0
    private var bufferSize = 0

    init {
        // The safe cast gives null rather than throwing when the service is not an AudioManager,
        // and the fallbacks below then apply.
        val am = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        val sr = am?.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE) ?: "48000"
        val bs = am?.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER) ?: "480"
        // toInt throws NumberFormatException if a reported property is not a plain integer.
        sampleRate = sr.toInt()
        bufferSize = bs.toInt()
        Timber.d("Sample Rate --> $sampleRate")
        Timber.d("Buffer Size --> $bufferSize")
        // The engine is initialized only after both values are parsed, and it receives neither of
        // them here.
        initializeEngine()
    }

    /**
     * Default arguments are evaluated on each call, so they use the rate read in init.
     */
    external fun initializeRecorder(backGroundMusicPath:String, recordingDestinationPath:String, sampleRateForNative:Int = sampleRate)
    /**
     * recordingFileDescriptor comes after defaulted parameters and has no default, so callers must
     * pass it by name to keep those defaults.
     */
    external fun startRecording(   //For Recording
        sampleRateForNative: Int = sampleRate,
        bufferSizeForNative: Int = bufferSize,
        recordingFileDescriptor: Int
    )
    external fun stopRecording()

    external fun initializePlayer(voicePath: String, musicPath: String, sampleRateForNative: Int = sampleRate)
    external fun playRecordedFile(sampleRateForNative: Int = sampleRate, bufferSizeForNative: Int = bufferSize)

    external fun setMusicVolume(value: Float)

    external fun setRecordedVoiceVolume(value: Float)

    external fun stopRecordedFile()
    external fun destroyEngine()
    external fun isPlaybackCompleted(): Boolean
    external fun isRecordingPlaybackCompleted(): Boolean // For Recorded File Playing

    external fun setVoiceVolume(value: Float)
    external fun switchEchoFeatures(isOn : Boolean)
    external fun setEchoDry(value : Float)
    external fun setEchoWet(value : Float)
    external fun backgroundMusicCurrentPosition(): Int
    external fun backgroundMusicTotalDuration(): Int
    external fun recordedMusicCurrentPosition(): Int
    external fun recordedMusicTotalDuration(): Int
    external fun seekTo(position: Int)
    external fun pauseRecording(pauseRecording: Boolean)
    external fun resumePauseRecordedFile(isPause: Boolean)
    external fun isRecordingPlaying(): Boolean
    external fun isBackGroundPlayerLoaded(): Boolean
    external fun isRecordedPlayerLoaded(): Boolean

}
