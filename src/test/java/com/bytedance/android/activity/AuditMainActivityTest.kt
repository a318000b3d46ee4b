/*
 * Robolectric tests for the main host activity. The first test clicks each of the three tabs in
 * turn and drains the main looper. It then checks that exactly one AppBaseFragment has a shown
 * root, that this fragment matches the tab, and that only the clicked tab is selected. The second
 * test loads the generated ARouter root table and instantiates every group it lists. It checks the
 * group names and that the three fragment paths map to the expected classes.
 */
package com.bytedance.android.activity

import android.os.Looper.getMainLooper
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Root$$liuliang95`
import com.bytedance.android.fragment.AuditFragmentAssistant
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.fragment.AuditFragmentTool
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tool UI's host: three tabs, one fragment shown at a time; the route table it stands in for. */
@RunWith(RobolectricTestRunner::class)

class AuditMainActivityTest {
    @Test
    fun eachTabShowsItsFragment() {
        val host = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()
        val tabs = listOf(host.binding.homeTab, host.binding.toolTab, host.binding.assistantTab)
        val kinds = listOf(AuditFragmentHome::class, AuditFragmentTool::class, AuditFragmentAssistant::class)
        tabs.forEachIndexed { index, tab ->
            tab.performClick()
            // Fragment work posted by the click runs only once the main looper is idled; otherwise
            // the visibility check could see the state from before the switch.
            shadowOf(getMainLooper()).idle()
            val shown = host.supportFragmentManager.fragments.filterIsInstance<AppBaseFragment<*>>()
                .filter { it.binding!!.root.isShown }
            assertEquals(listOf(kinds[index]), shown.map { it::class })
            assertEquals(listOf(index), tabs.indices.filter { tabs[it].isSelected })
        }
    }

    @Test
    fun routeGroups_nameTheThreeFragments() {
        val groups = mutableMapOf<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$liuliang95`().loadInto(groups)
        val routes = mutableMapOf<String, RouteMeta>()
        // getConstructor() needs each group class to have a public no-arg constructor; each
        // group's loadInto adds its paths to the one shared routes map.
        groups.values.forEach { it.getConstructor().newInstance().loadInto(routes) }
        assertEquals(setOf("liuliang", "variants"), groups.keys)
        assertEquals(
            mapOf(
                "/liuliang/fragment/connectfragment" to AuditFragmentHome::class.java,
                "/liuliang/fragment/toolfragment" to AuditFragmentTool::class.java,
                "/liuliang/fragment/assistantfragment" to AuditFragmentAssistant::class.java
            ),
            routes.mapValues { it.value.destination }
        )
    }
}
