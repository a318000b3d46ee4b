/*
 * Edits a daily and a monthly traffic limit, each typed as a whole number in the unit labelled
 * beside its field. onCreate fills the fields from SPUtils keys "today_limit" and "month_limit";
 * confirm converts the entries to GB, writes both keys, runs saveCallback and closes. The unit
 * label text decides the scale in both directions.
 */
package com.bytedance.android.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.bytedance.android.databinding.AuditDialogConfigTrafficLayoutBinding
import com.bytedance.android.libui.utils.SPUtils
import kotlin.math.roundToInt

class TrafficConfigDialog(
    context: Context,
    private val saveCallback: () -> Unit
) : Dialog(context) {


    private lateinit var binding: AuditDialogConfigTrafficLayoutBinding

    /**
     * Expresses source units of the given kind in GB: "MB" divides by 1024, "KB" by 1024 twice,
     * and "GB" or any other text leaves it unchanged, so 512 with "MB" gives 0.5.
     */
    private fun convert(source: Int, unit: String): Float {
        return when (unit) {
            "GB" -> source / 1.0f
            "MB" -> source / 1024.0f
            "KB" -> source / 1024.0f / 1024.0f
            else -> source / 1.0f
        }
    }

    /**
     * Centres the dialog at full width with content height, over a transparent background so only
     * the layout draws.
     */
    private fun setupWindow() {
        val window = window
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        window.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                0,
                0,
                0,
                0
            )
        )
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditDialogConfigTrafficLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Outside taps do not close the dialog; the cancel and confirm buttons dismiss it.
        setCanceledOnTouchOutside(false)
        setupWindow()
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        val storedMonthLimit = SPUtils.getFloat(context, "month_limit")
        val storedTodayLimit = SPUtils.getFloat(context, "today_limit")

        // Stored values are GB floats, shown converted back into each field's unit.
        binding.todayEdit.setText((storedTodayLimit / convert(1, binding.todayUnitTv.text.toString())).roundToInt().toString())
        // For example 0.5 GB stored under an "MB" label gives 0.5 / (1/1024) = 512, rounded to a
        // whole number.
        binding.monthEdit.setText((storedMonthLimit / convert(1, binding.monthUnitTv.text.toString())).roundToInt().toString())

        binding.confirmBtn.setOnClickListener {
            // Empty or non-numeric input is saved as 0.
            val todayLimit = binding.todayEdit.text.toString().toIntOrNull() ?: 0
            val monthLimit = binding.monthEdit.text.toString().toIntOrNull() ?: 0
            SPUtils.put(
                context,
                "month_limit",
                convert(
                    monthLimit,
                    binding.monthUnitTv.text.toString()
                )
            )
            SPUtils.put(
                context,
                "today_limit",
                convert(
                    todayLimit,
                    binding.todayUnitTv.text.toString()
                )
            )
            // Runs only after both keys are written, so the caller sees the new limits.
            saveCallback.invoke()
            dismiss()
        }


    }


}
