/*
 * Restyles tab titles as selection changes. When a tab is selected, the text1 TextView inside its
 * LinearLayout custom view gets the selected appearance, and it gets the unselected appearance
 * when selection leaves that tab.
 */
package com.app.starmanch.custom

import android.content.Context
import android.widget.LinearLayout
import com.app.starmanch.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView

class TabLayoutSelectedListener(private val context: Context) : TabLayout.OnTabSelectedListener {
    /**
     * Reselecting a tab keeps its current style.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Do nothing
    }

    /**
     * Tabs without a LinearLayout custom view are skipped.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? LinearLayout)?.findViewById<MaterialTextView>(android.R.id.text1)
            ?.setTextAppearance(context, R.style.UnSelectedTabTextAppearance)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? LinearLayout)?.findViewById<MaterialTextView>(android.R.id.text1)
            ?.setTextAppearance(context, R.style.SelectedTabTextAppearance)
    }
}
