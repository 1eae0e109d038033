package com.app.starmanch.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.app.starmanch.R
import com.google.android.material.tabs.TabLayout

/**
 * A TabLayout that builds every tab from `R.layout.custom_tab_layout`.
 */
class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TabLayout(context, attrs, defStyle) {
    /**
     * A new Tab is created on each call, so no pooled tab is ever reused.
     */
    override fun createTabFromPool(): Tab {
        val tab = Tab()
        // Inflated without a parent so the custom layout's own LayoutParams are kept.
        val v = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout, null, false)

        // The first child gets the text1 id so TabLayout treats it as the tab's text view.
        if (v is LinearLayout) {
            val textView = v.getChildAt(0)
            textView.id = android.R.id.text1
            tab.customView = v
        }
        // If the root is not a LinearLayout, the tab is returned without a custom view.
        return tab
    }
}
