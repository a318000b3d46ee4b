/*
 * Lists dates stored as a JSON array string in SPUtils under "sp_jinianri_json_str", each with a
 * days-remaining count. onResume calls updateData, which either shows the empty-state layout or
 * builds a fresh adapter over the entries, newest stored first. Tapping a row or the create button
 * opens JiNianRiActivity, with or without that row's id, and coming back reloads the list through
 * onResume.
 */
package com.bytedance.android.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.activity.JiNianRiActivity
import com.bytedance.android.databinding.AuditFragmentAssistantBinding
import com.bytedance.android.databinding.AuditItemJinianriLayoutBinding
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.libui.utils.GenericAdapter
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

@Route(path = "/liuliang/fragment/assistantfragment")
class AuditFragmentAssistant : AppBaseFragment<AuditFragmentAssistantBinding>() {

    /**
     * Rebuilds the list from storage on every call; a missing key reads as "[]" and lands in the
     * empty state.
     */
    private fun updateData() {
        val dataSrc = SPUtils.getInstance().getString("sp_jinianri_json_str", "[]")
        val array = JSONArray(dataSrc)
        if (array.length() == 0) {
            binding?.apply {
                noDataLayout.isVisible = true
                dataLayout.isVisible = false
            }
            return
        }
        binding?.apply {
            noDataLayout.isVisible = false
            dataLayout.isVisible = true
            // The "E" pattern appends the weekday name after the date, in Chinese because of
            // Locale.CHINA.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd E", Locale.CHINA)
            val adapter = GenericAdapter(
                { vb: AuditItemJinianriLayoutBinding, entry: JSONObject ->
                    vb.root.tag = entry.optString("id")
                    vb.nameTv.text = entry.optString("name")
                    // An entry without a usable date counts as today, so it shows 0 days.
                    val date = entry.optLong("date", System.currentTimeMillis())
                    // Whole days between the start of the stored date and the start of today
                    val dateMidnight = Calendar.getInstance().apply {
                        timeInMillis = date
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    val todayMidnight = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    // With both ends at midnight, an event tomorrow at 08:00 viewed tonight at
                    // 20:00 counts 1 rather than 0; past dates give negative numbers, and toDays
                    // drops any fraction.
                    vb.remainingDayTv.text =
                        TimeUnit.MILLISECONDS.toDays(
                            dateMidnight - todayMidnight
                        ).toString()
                    vb.dateTv.text = dateFormat.format(date)
                    // The id comes from the row's tag set above, so a reused row view sends the id
                    // of the entry bound to it last.
                    vb.root.setOnClickListener {
                        val intent =
                            Intent(requireContext(), JiNianRiActivity::class.java).apply {
                                putExtra("id", it.tag.toString())
                            }
                        startActivity(intent)
                    }
                },
                AuditItemJinianriLayoutBinding::class
            )
            recyclerView.adapter = adapter
            adapter.submitList(buildList {
                // Walks the array backwards so the last stored entry is shown first.
                for (i in array.length() - 1 downTo 0) {
                    add(array.getJSONObject(i))
                }
            })

        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AuditFragmentAssistantBinding {
        return AuditFragmentAssistantBinding.inflate(inflater)
    }

    override fun init() {
        binding?.apply {
            createBtn.setOnClickListener {
                // Opens the activity with no id extra, unlike a row click.
                startActivity(Intent(requireContext(), JiNianRiActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateData()
    }
}
