/*
 * Shows a bottom sheet with two swipeable tabs, pitch and effects, each backed by a child fragment
 * built from a model passed in the arguments bundle. Callers build it through newInstance, which
 * writes both parcelable models and the starting tab index, and onViewCreated reads them back
 * under the same keys. The sheet registers itself as listener on both child fragments. It relays
 * every pitch, preset and custom band change to the single AudioEffectsListener set with
 * setOnListener, so that setter has to be called for changes to reach the host.
 */
package com.app.starmanch.player.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.app.starmanch.R
import com.app.starmanch.adapter.audioeffects.AudioEffectsFragmentPagerAdapter
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.databinding.DialogEffectBottomSheetBinding
import com.app.starmanch.model.EffectsModel
import com.app.starmanch.ui.fragment.singingbottomdialog.EffectsFragment
import com.app.starmanch.ui.fragment.singingbottomdialog.EffectsFragment.EffectListener
import com.app.starmanch.ui.fragment.singingbottomdialog.PitchFragment
import com.app.starmanch.ui.fragment.singingbottomdialog.PitchFragment.PitchListener
import com.app.starmanch.ui.fragment.singingbottomdialog.PitchFragment.PitchModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.textview.MaterialTextView

class PlayerAudioEffectsFragment : BottomSheetDialogFragment(), EffectListener, PitchListener {

    /**
     * Receives the relayed changes; while it is null, the three callbacks below drop each change
     * without effect.
     */
    private var audioEffectsListener: AudioEffectsListener? = null

    private lateinit var binding: DialogEffectBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEffectBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once the dialog is shown, after the sheet has been laid out; expanding it and
        // setting the peek height to its measured height makes even the collapsed position show
        // the whole sheet.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val sheetBehaviour = BottomSheetBehavior.from(bottomSheet)
            sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            sheetBehaviour.peekHeight = bottomSheet.height
        }

        // A missing bundle or key yields null, which is handed to newInstance as is; the same
        // holds for the effects model below.
        val pitchModel = arguments?.getParcelable<PitchModel>("EXTRA_PITCH_MODEL")
        val pitchFragment = PitchFragment.newInstance(pitchModel)
        pitchFragment.setOnListener(this)

        val effectsModel = arguments?.getParcelable<EffectsModel>("EXTRA_EFFECTS_MODEL")
        val effectsFragment = EffectsFragment.newInstance(effectsModel).apply { setEffectListener(this@PlayerAudioEffectsFragment) }
        
        binding.tabLayout.addOnTabSelectedListener(TabLayoutSelectedListener(requireContext()))

        // Pager position follows list order, with 0 as pitch and 1 as effects, and the title list
        // must keep the same order.
        val fragmentList = arrayListOf<BaseFragment>(pitchFragment, effectsFragment)
        val fragmentTitleList = arrayListOf(getString(R.string.pitch), getString(R.string.effect))
        binding.viewPager.adapter = AudioEffectsFragmentPagerAdapter(childFragmentManager, fragmentList, fragmentTitleList)

        // This literal key equals SELECTED_INDEX, so newInstance(e, p, 1) opens on the effects
        // tab; without arguments the pager starts at 0.
        binding.viewPager.currentItem = arguments?.getInt("selected_index", 0) ?: 0

        // Builds the tabs from the adapter's page titles, so it has to come after the adapter is
        // set; the tab listener added above is registered before this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onEffectChange(effectModel: EffectsModel) {
        audioEffectsListener?.onEffectChange(effectModel)
    }

    override fun onCustomEffectChange(band: Short, bandValue: Int) {
        audioEffectsListener?.onCustomEffectChange(band,bandValue)
    }

    override fun onPitchChange(pitchModel: PitchModel) {
        audioEffectsListener?.onPitchChange(pitchModel)
    }

    fun setOnListener(audioEffectsListener: AudioEffectsListener) {
        this.audioEffectsListener = audioEffectsListener
    }

    /**
     * Swaps a tab's text style between selected and unselected. It only acts when the tab's custom
     * view is a LinearLayout holding a MaterialTextView with id android.R.id.text1; otherwise the
     * null-safe chain ends without doing anything.
     */
    class TabLayoutSelectedListener(private val context: Context) : OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val tabTextView = (tab?.customView as? LinearLayout)?.findViewById<MaterialTextView>(
                android.R.id.text1
            )
            tabTextView?.setTextAppearance(context, R.style.UnSelectedTabTextAppearance)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tabTextView = (tab?.customView as? LinearLayout)?.findViewById<MaterialTextView>(
                android.R.id.text1
            )
            tabTextView?.setTextAppearance(context, R.style.SelectedTabWhiteTextAppearance)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }


    /**
     * Implemented by the host, where each method mirrors one child callback and receives the same
     * arguments unchanged.
     */
    interface AudioEffectsListener {
        fun onEffectChange(effectModel: EffectsModel)
        fun onCustomEffectChange(band: Short,bandValue:Int)
        fun onPitchChange(pitchModel: PitchModel)
    }

    companion object {
        const val SELECTED_INDEX = "selected_index"
        /**
         * showIndex picks the first tab shown (0 for pitch, 1 for effects), and either model may
         * be null.
         */
        fun newInstance(
            effectsModel: EffectsModel?, pitchModel: PitchModel?, showIndex: Int = 0
        ) = PlayerAudioEffectsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_EFFECTS_MODEL",effectsModel)
                putParcelable("EXTRA_PITCH_MODEL",pitchModel)
                putInt(SELECTED_INDEX,showIndex)
            }
        }
    }
}
