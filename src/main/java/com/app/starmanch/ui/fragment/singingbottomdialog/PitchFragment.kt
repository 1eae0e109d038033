/*
 * Shows a pitch slider with plus and minus buttons and reports each change to a registered
 * listener. newInstance stores a PitchModel in the arguments, and onViewCreated reads its pitch,
 * or 0 if it is absent, to set up the label and slider. User drags and button taps all go through
 * updatePitch, which stores the value, refreshes both views and notifies the listener. Changes
 * made before setOnListener is called are not reported.
 */
package com.app.starmanch.ui.fragment.singingbottomdialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.databinding.FragmentPitchBinding
import kotlinx.android.parcel.Parcelize

class PitchFragment : BaseFragment() {

    private lateinit var binding: FragmentPitchBinding
    private var currentPitch: Int = 0
    private var pitchListener: PitchListener? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPitchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentPitch = arguments?.getParcelable<PitchModel>("EXTRA_PITCH_MODEL")?.currentPitch ?: 0
        // %02d pads to two digits, so a pitch of 5 shows as "05".
        binding.textProgress.text = String.format("%02d", currentPitch)
        binding.progressBarPitch.value = currentPitch.toFloat()

        // Setting the slider's value in updatePitch also fires this listener, and the fromUser
        // check keeps that from calling updatePitch again.
        binding.progressBarPitch.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                updatePitch(value.toInt())
            }
        }

        binding.ivPlus.setOnClickListener {
            // Stops at the slider's upper bound: with valueTo 12 and pitch 12, a tap does nothing.
            if (currentPitch != binding.progressBarPitch.valueTo.toInt()) {
                updatePitch(currentPitch + 1)
            }
        }

        binding.ivMinus.setOnClickListener {
            if (currentPitch != binding.progressBarPitch.valueFrom.toInt()) {
                updatePitch(currentPitch - 1)
            }
        }
    }

    fun setOnListener(pitchListener: PitchListener) {
        this.pitchListener = pitchListener
    }

    private fun updatePitch(currentPitch: Int) {
        this.currentPitch = currentPitch
        binding.textProgress.text = String.format("%02d", this.currentPitch)
        binding.progressBarPitch.value = this.currentPitch.toFloat()
        pitchListener?.onPitchChange(PitchModel(this.currentPitch))
    }

    @Parcelize
    data class PitchModel(val currentPitch: Int) : Parcelable

    interface PitchListener {
        fun onPitchChange(pitchModel: PitchModel)
    }

    companion object {
        fun newInstance(pitchModel: PitchModel?): PitchFragment {
            val fragment = PitchFragment()
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_PITCH_MODEL", pitchModel)
            fragment.arguments = bundle
            return fragment
        }
    }

}
