package com.app.starmanch

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.Status
import com.app.starmanch.custom.Event
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The waiting and screen steps the flow tests share. */
object TestFlow {
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)

    /** Runs the main looper until the condition holds (at most [seconds] s). */
    fun await(seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
        }
    }

    /** Waits for a repository answer and returns its data; fails on an error. */
    fun <T> await(live: LiveData<Event<APIResource<T>>>): T {
        var last: APIResource<T>? = null
        live.observeForever { last = it.peekContent() }
        await { last?.status != Status.LOADING }
        check(last!!.status == Status.SUCCESS) { "${last!!.status}: ${last!!.message}" }
        return last!!.data!!
    }

    /** The player opened on its home tab, and the home fragment. */
    fun home(): Pair<MainPlayerActivity, Fragment> {
        val player = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        val host = player.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return player to host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Starts the activity that the given one asked for, checking its type. */
    fun <T : Activity> open(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** Runs [steps] with no network, then brings the network back. */
    fun offline(steps: () -> Unit) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        try { steps() } finally { shadowOf(connectivity).setActiveNetworkInfo(network) }
    }

    fun recycler(root: View, id: Int): RecyclerView = root.findViewById(id)

    /** The number of rows the adapter has announced to its list so far; it matches itemCount while every change is told. */
    fun announcedRows(adapter: RecyclerView.Adapter<*>): () -> Int {
        var rows = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        return { rows }
    }

    /** The texts of the rows on screen that have the given text view. */
    fun titles(rcv: RecyclerView, id: Int = R.id.tv_title) =
        (0 until rcv.childCount).mapNotNull { rcv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
}
