/*
 * Shows a horizontal list of audio effects and, for the selected effect, five vertical bars that
 * set its equalizer band levels. The list holds a "none" entry, an optional custom entry and one
 * entry per preset of an Equalizer created when the view is built. That Equalizer is only queried,
 * for the level range, center frequencies and preset levels, and it is released when the view is
 * destroyed. Selection changes and bar moves go to the EffectListener. Bar progress is always a
 * band level minus the lower bound of the range, so the range must be read before the list or the
 * bars are built.
 */
package com.app.starmanch.ui.fragment.singingbottomdialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.media.audiofx.Equalizer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.starmanch.R
import com.app.starmanch.adapter.audioeffects.EffectsAdapter
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.databinding.FragmentEffectBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.model.EffectsModel
import kotlin.math.hypot

class EffectsFragment : BaseFragment(), ItemClickListener<EffectsModel>,
    SeekBar.OnSeekBarChangeListener {

    /**
     * Set in onCreateView and used by every other method, so none of them may run before the view
     * exists.
     */
    private lateinit var binding: FragmentEffectBinding
    /**
     * A new instance is made on each onViewCreated and released in onDestroyView.
     */
    private lateinit var equalizer: Equalizer
    private var effectListener: EffectListener? = null

    private lateinit var effectsAdapter: EffectsAdapter
    /**
     * Kept as a field, so it survives view recreation and is built only once (see the isEmpty
     * check in onViewCreated).
     */
    private val effectsList: MutableList<EffectsModel> = mutableListOf()

    /**
     * Fallback bounds in millibels, replaced by the device's range in onViewCreated before
     * anything uses them.
     */
    private var lowerEqualizerBandLevel: Short = -1500
    private var higherEqualizerBandLevel: Short = 1500

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEffectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created first because the range, center frequencies and presets below are all read from
        // it.
        equalizer = Equalizer(0, 0)
        binding.rvEffectsFilter.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        effectsAdapter = EffectsAdapter(requireContext(), effectsList)
        binding.rvEffectsFilter.adapter = effectsAdapter
        effectsAdapter.setItemClickListener(this)

        val equalizerBandLevelRange: ShortArray = equalizer.bandLevelRange
        lowerEqualizerBandLevel = equalizerBandLevelRange[0]
        higherEqualizerBandLevel = equalizerBandLevelRange[1]

        // A recreated view reuses the entries and their edited band values instead of rebuilding
        // them.
        if (effectsList.isEmpty()) {
            createAudioEffectsList()
        }

        createFrequenciesView()
        binding.back.setOnClickListener { hideTheFrequenciesView() }
    }

    private fun showTheFrequenciesView() {
        // The radius runs from the center to a corner, so the circle covers the whole panel; for a
        // 400x300 view the center is (200,150) and the radius is 250.
        val posX: Int = binding.rlParentEqualizerBands.width / 2
        val posY: Int = binding.rlParentEqualizerBands.height / 2
        val finalRadius = hypot(posX.toDouble(), posY.toDouble()).toFloat()

        val circularReveal = ViewAnimationUtils.createCircularReveal(
            binding.rlParentEqualizerBands,
            posX,
            posY,
            0f,
            finalRadius
        )
        // The panel is made visible before start so the growing circle can be seen.
        binding.rvEffectsFilter.visibility = View.INVISIBLE
        binding.rlParentEqualizerBands.visibility = View.VISIBLE
        circularReveal.start()
    }

    private fun hideTheFrequenciesView() {
        val posX: Int = binding.rlParentEqualizerBands.width / 2
        val posY: Int = binding.rlParentEqualizerBands.height / 2
        val finalRadius = hypot(posX.toDouble(), posY.toDouble()).toFloat()

        val circularReveal = ViewAnimationUtils.createCircularReveal(
            binding.rlParentEqualizerBands,
            posX,
            posY,
            finalRadius,
            0f
        )
        // Visibility is switched only when the shrink ends; hiding it earlier would cut the
        // animation off.
        circularReveal.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(
                animation: Animator
            ) {
                super.onAnimationEnd(animation)
                binding.rlParentEqualizerBands.visibility = View.INVISIBLE
                binding.rvEffectsFilter.visibility = View.VISIBLE
            }
        })
        circularReveal.start()
    }

    private fun createFrequenciesView() {
        // getCenterFreq returns milliHertz, so integer division by 1000 gives whole Hz.
        binding.tvFrequency1.text = "${equalizer.getCenterFreq(0) / 1000}Hz"
        binding.tvFrequency2.text = "${equalizer.getCenterFreq(1) / 1000}Hz"
        binding.tvFrequency3.text = "${equalizer.getCenterFreq(2) / 1000}Hz"
        binding.tvFrequency4.text = "${equalizer.getCenterFreq(3) / 1000}Hz"
        binding.tvFrequency5.text = "${equalizer.getCenterFreq(4) / 1000}Hz"

        // Short minus Short yields Int; with a range of -1500..1500 every bar runs from 0 to 3000.
        val maxProgressValue: Int = higherEqualizerBandLevel - lowerEqualizerBandLevel
        binding.vsbFrequency1.max = maxProgressValue
        binding.vsbFrequency2.max = maxProgressValue
        binding.vsbFrequency3.max = maxProgressValue
        binding.vsbFrequency4.max = maxProgressValue
        binding.vsbFrequency5.max = maxProgressValue

        binding.vsbFrequency1.setOnSeekBarChangeListener(this)
        binding.vsbFrequency2.setOnSeekBarChangeListener(this)
        binding.vsbFrequency3.setOnSeekBarChangeListener(this)
        binding.vsbFrequency4.setOnSeekBarChangeListener(this)
        binding.vsbFrequency5.setOnSeekBarChangeListener(this)
    }

    /**
     * Tapping the entry that is already selected, unless it is the "none" entry, opens the bars
     * with its stored values; any other tap moves the selection.
     */
    override fun onItemClick(viewIdRes: Int, model: EffectsModel, position: Int) {
        if (model.isSelected && model.effectId != -1) {
            setEqualizerFrequenciesBar(model)
            binding.effectName.text = model.effectName
            showTheFrequenciesView()
        } else {
            val previousSelectedPosition = getPreviousSelectedPosition()
            // Tapping "none" while it is selected lands here: the previous position is 0 and the
            // tapped position is 0, so nothing changes.
            if (previousSelectedPosition == position) return

            // Exactly one entry stays selected, and both changed rows are redrawn.
            effectsList[previousSelectedPosition].isSelected = false
            effectsList[position].isSelected = true

            effectsAdapter.notifyItemChanged(previousSelectedPosition)
            effectsAdapter.notifyItemChanged(position)
            effectListener?.onEffectChange(model)
        }
    }

    /**
     * Returns index 0, the "none" entry, when nothing is selected, for example when a restored
     * effect matched no entry.
     */
    private fun getPreviousSelectedPosition(): Int {
        val previousSelectedPosition = effectsList.indexOfFirst { it.isSelected }
        return if (previousSelectedPosition != -1) previousSelectedPosition else 0
    }

    private fun setEqualizerFrequenciesBar(model: EffectsModel) {
        // The second value of each pair is already shifted, so it goes straight into progress;
        // this also fires onProgressChanged.
        binding.vsbFrequency1.progress = model.bandValues[0].second
        binding.vsbFrequency2.progress = model.bandValues[1].second
        binding.vsbFrequency3.progress = model.bandValues[2].second
        binding.vsbFrequency4.progress = model.bandValues[3].second
        binding.vsbFrequency5.progress = model.bandValues[4].second
    }

    private fun createAudioEffectsList() {

        val effectsImageList: ArrayList<Int> = arrayListOf(
            R.drawable.ic_none, R.drawable.ic_custom, R.drawable.ic_party, R.drawable.ic_hall,
            R.drawable.ic_distinct
        )

        // Ids: "none" has effectId -1, custom has 0, and preset n has n+1 with equalizerId n, so
        // effectId 0 always means the custom entry.
        val noneEffectModel = EffectsModel(
            effectId = -1,
            equalizerId = -2,
            effectName = getString(R.string.none),
            effectImageResource = R.drawable.ic_none,
            isSelected = true,
            bandValues = getCustomEqualizerModelBandValues()
        )
        effectsList.add(noneEffectModel)

        // With no arguments the custom entry is hidden, though newInstance defaults it to shown.
        val needToShowCustomEffect = arguments?.getBoolean(NEED_TO_SHOW_CUSTOM, false) ?: false

        if (needToShowCustomEffect) {
            val customEffectModel = EffectsModel(
                effectId = 0,
                equalizerId = -1,
                effectName = getString(R.string.custom),
                effectImageResource = R.drawable.ic_custom,
                isSelected = false,
                bandValues = getCustomEqualizerModelBandValues()
            )
            effectsList.add(customEffectModel)
        }

        val presetsEffectCount: Int = equalizer.numberOfPresets.toInt()
        // Each preset is applied to the equalizer in turn to read its levels, so after the loop
        // the equalizer holds the last preset.
        for (presetEffectID in 0 until presetsEffectCount) {
            val model = EffectsModel(
                effectId = presetEffectID + 1,
                equalizerId = presetEffectID,
                effectName = equalizer.getPresetName(presetEffectID.toShort()),
                effectImageResource = effectsImageList.random(),
                isSelected = false,
                bandValues = getPresetEqualizerModelBandValues(presetEffectID.toShort())
            )
            effectsList.add(model)
        }

        // Clears every selection and then selects the entry whose effectId matches the passed
        // effect; if none matches, nothing is selected.
        val audioEffect: EffectsModel? = arguments?.getParcelable("EXTRA_EFFECTS_MODEL")
        audioEffect?.let { newEffect ->
            for (effect in effectsList) {
                effect.isSelected = false
                if (newEffect.effectId == effect.effectId) {
                    effect.isSelected = true
                }
            }
        }
        // The whole list was built at once, so a full refresh is used.
        effectsAdapter.notifyDataSetChanged()
    }

    /**
     * Uses the band values of the passed effect only when it is the custom entry (effectId 0,
     * equalizerId -1); otherwise uses the levels of preset 0.
     */
    private fun getCustomEqualizerModelBandValues(): MutableList<Pair<Short, Int>> {
        val audioEffect: EffectsModel? = arguments?.getParcelable("EXTRA_EFFECTS_MODEL")

        audioEffect?.let { newEffect ->
            if (newEffect.effectId == 0 && newEffect.equalizerId == -1) {
                return newEffect.bandValues
            }
        }
        return getPresetEqualizerModelBandValues(0)
    }

    // Band levels are stored shifted by the lower bound so they map directly to seek bar progress.
    private fun getPresetEqualizerModelBandValues(presetEffectID: Short): MutableList<Pair<Short, Int>> {
        // Applying the preset first makes the band levels read below be that preset's.
        equalizer.usePreset(presetEffectID)

        val frequencies: MutableList<Pair<Short, Int>> = mutableListOf()
        frequencies.apply {
            // Example: level 300 with a lower bound of -1500 is stored as 1800.
            add(0.toShort() to (equalizer.getBandLevel(0) - lowerEqualizerBandLevel))
            add(1.toShort() to (equalizer.getBandLevel(1) - lowerEqualizerBandLevel))
            add(2.toShort() to (equalizer.getBandLevel(2) - lowerEqualizerBandLevel))
            add(3.toShort() to (equalizer.getBandLevel(3) - lowerEqualizerBandLevel))
            add(4.toShort() to (equalizer.getBandLevel(4) - lowerEqualizerBandLevel))
        }
        return frequencies
    }

    fun setEffectListener(effectListener: EffectListener) {
        this.effectListener = effectListener
    }

    override fun onDestroyView() {
        // Frees the equalizer's native resources; the entries stay in effectsList for the next
        // view.
        equalizer.release()
        super.onDestroyView()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Undoes the shift: progress 1800 with a lower bound of -1500 gives 300 millibels.
        // fromUser is not checked, so progress set in code is reported as well.
        val realProgress: Int = progress + lowerEqualizerBandLevel
        when (seekBar?.id) {
            R.id.vsb_frequency_1 -> {
                effectListener?.onCustomEffectChange(0, realProgress)
            }
            R.id.vsb_frequency_2 -> {
                effectListener?.onCustomEffectChange(1, realProgress)
            }
            R.id.vsb_frequency_3 -> {
                effectListener?.onCustomEffectChange(2, realProgress)
            }
            R.id.vsb_frequency_4 -> {
                effectListener?.onCustomEffectChange(3, realProgress)
            }
            R.id.vsb_frequency_5 -> {
                effectListener?.onCustomEffectChange(4, realProgress)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        val previousSelectedPosition = getPreviousSelectedPosition()
        // -1 when the custom entry was not added.
        val customPosition = effectsList.indexOfFirst { it.effectId == 0 }
        // Touching a bar while index 0 holds the selection, or while the custom entry is hidden,
        // leaves the selection as it is.
        if (previousSelectedPosition == 0 || customPosition == -1) return

        // Moving a bar turns the current preset into the custom entry, so the selection, the
        // listener and the title all switch to it.
        effectsList[previousSelectedPosition].isSelected = false
        effectsList[customPosition].apply {
            isSelected = true
            effectsAdapter.notifyItemChanged(previousSelectedPosition)
            effectsAdapter.notifyItemChanged(customPosition)
            effectListener?.onEffectChange(this)
            binding.effectName.text = this.effectName
        }
    }

    /**
     * Saves the raw, shifted progress into the custom entry, when it is shown, so the bars show the
     * same values when it is opened again.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Writes the five pairs in place, so the custom entry's list must already hold five items,
        // as both band-value sources produce.
        effectsList.firstOrNull { it.effectId == 0 }?.apply {
            bandValues[0] = 0.toShort() to binding.vsbFrequency1.progress
            bandValues[1] = 1.toShort() to binding.vsbFrequency2.progress
            bandValues[2] = 2.toShort() to binding.vsbFrequency3.progress
            bandValues[3] = 3.toShort() to binding.vsbFrequency4.progress
            bandValues[4] = 4.toShort() to binding.vsbFrequency5.progress
        }
    }

    /**
     * onEffectChange gets the newly selected entry; onCustomEffectChange gets a band index from 0
     * to 4 and an unshifted level in millibels.
     */
    interface EffectListener {
        fun onEffectChange(effectModel: EffectsModel)
        fun onCustomEffectChange(band: Short, bandValue: Int)
    }

    companion object {
        private const val NEED_TO_SHOW_CUSTOM = "need_to_show_custom"

        /**
         * effectModel may be null; when given, it picks the selected entry and, if it is the
         * custom entry, supplies the custom band values.
         */
        fun newInstance(effectModel: EffectsModel?, needToShowCustom: Boolean = true) =
            EffectsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_EFFECTS_MODEL", effectModel)
                    putBoolean(NEED_TO_SHOW_CUSTOM, needToShowCustom)
                }
            }
    }
}
