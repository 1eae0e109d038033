/*
 * Inflates every layout the generated data binding mapper knows through DataBindingUtil. It checks
 * that each layout yields the binding class named after it, with all its view and nested binding
 * fields set. Two layouts without data binding are inflated directly.
 */
package com.app.starmanch

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout the data binding mapper names inflates through DataBindingUtil into its binding, views found. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        // Finds layouts by reflection over R.layout and keeps those for which the mapper has an id
        // for the tag "layout/<name>_0".
        val mapped = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // Adding or removing a data binding layout changes this count and fails the test.
        assertEquals(76, mapped.size)
        // Layouts that host fragments inflate only inside their own activities; the activity tests cover them.
        val hosts = setOf("activity_main_player", "activity_on_board", "activity_player_profile", "sliding_player_panel_layout")
        for (field in mapped.filter { it.name !in hosts }) {
            // A FrameLayout parent that is not attached gives the root its layout params.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), FrameLayout(context), false)
            assertNotNull(field.name, binding)
            // DataBindingUtil returns the generated Impl subclass, so the binding named after the
            // layout is its superclass.
            val bindingClass = binding.javaClass.superclass
            // For example, activity_on_board becomes ActivityOnBoardBinding.
            val expected = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            assertEquals(expected, bindingClass.simpleName)
            // Every field typed as a View or a nested binding must be set after inflation.
            for (view in bindingClass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }) {
                assertNotNull("${field.name}.${view.name}", view.get(binding))
            }
        }
    }

    @Test
    fun plainLayoutsInflate() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val tab = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout, null)
        assertTrue((tab as android.widget.LinearLayout).getChildAt(0) is android.widget.TextView)
        assertNotNull(LayoutInflater.from(context).inflate(R.layout.custom_progressbar, null))
    }
}
