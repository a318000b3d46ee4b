/*
 * Creates, edits and deletes anniversary entries, kept together as one JSON array string in shared
 * preferences. Each entry is a JSON object with an id, a name and a date in epoch milliseconds.
 * The screen works on the single entry held in jsonObject. That is a new entry by default, or the
 * stored entry whose id arrives as an intent extra, in which case update and delete controls
 * replace the save button. The name watcher and the date picker write into that object, and save,
 * update and delete rewrite the whole array under the same key and then close the screen.
 */
package com.bytedance.android.activity

import android.app.Dialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.CalendarView
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.databinding.AuditActJinianriLayoutBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

class JiNianRiActivity : BaseActivity<AuditActJinianriLayoutBinding>() {
    /**
     * Defaults for a new entry: the id is the creation time as a string and the date is now, so
     * the picker opens on today.
     */
    var jsonObject: JSONObject = JSONObject().apply {
        put("id", System.currentTimeMillis().toString())
        put("date", System.currentTimeMillis())
    }


    override fun init() {
        ImmersionBar.with(this).init()
        binding.run {

            closeBtn.setOnClickListener { finish() }

            nameEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(str: Editable?) {
                    if (TextUtils.isEmpty(str)) {
                        saveBtn.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#a2a2a2"))
                        updateBtn.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#a2a2a2"))
                        saveBtn.isEnabled = false
                        updateBtn.isEnabled = false
                    } else {
                        saveBtn.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#141414"))
                        updateBtn.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#141414"))
                        saveBtn.isEnabled = true
                        updateBtn.isEnabled = true
                    }

                    // The name is stored here as the Editable itself; the save handler overwrites
                    // it with a plain string before anything is written.
                    jsonObject.put("name", str)
                }

            })


            // The watcher above is attached before setText loads a stored name, so opening an
            // existing entry also enables the save and update buttons.
            val entryId = intent.getStringExtra("id")
            val storedJson = SPUtils.getInstance().getString("sp_jinianri_json_str", "[]")
            val jsonArray = JSONArray(storedJson)

            if (!TextUtils.isEmpty(entryId)) {
                titleTv.text = "修改纪念日"
                for (i in 0 until jsonArray.length()) {
                    val entry = jsonArray.getJSONObject(i)
                    if (!TextUtils.equals(entry.optString("id"), entryId)) {
                        continue
                    }
                    // jsonObject now refers to the same object that jsonArray holds, so later name
                    // and date changes alter the array entry directly. If no entry matches, the
                    // default new entry stays in use while the screen still shows edit mode.
                    jsonObject = entry
                    nameEdit.setText(jsonObject.optString("name"))
                    dateTv.text = SimpleDateFormat("yyyy-MM-dd E", Locale.CHINA)
                        .format(jsonObject.optLong("date"))
                    break
                }

                saveBtn.visibility = View.GONE
                updateDataLayout.visibility = View.VISIBLE
            }

            dateSelector.setOnClickListener {
                val dialog = Dialog(this@JiNianRiActivity)
                val cv = CalendarView(this@JiNianRiActivity)
                cv.date = jsonObject.optLong("date")
                cv.setOnDateChangeListener { calendarView, year, month, dayOfMonth ->
                    val ca = Calendar.getInstance()
                    // The month arrives zero-based, matching Calendar.set, and the time of day is
                    // set to midnight in the default time zone before storing.
                    ca.set(year, month, dayOfMonth, 0, 0, 0)
                    jsonObject.put("date", ca.timeInMillis)
                    dateTv.text = SimpleDateFormat("yyyy-MM-dd E", Locale.CHINA)
                        .format(jsonObject.optLong("date"))
                    dialog.dismiss()
                }
                dialog.setContentView(cv)
                dialog.show()
            }

            saveBtn.setOnClickListener {
                jsonObject.put("name", nameEdit.text.toString())
                // An entry with the same id is replaced in place; if none matches, the loop falls
                // through and the entry is appended as a new element.
                for (i in 0 until jsonArray.length()) {
                    val entry = jsonArray.getJSONObject(i)
                    if (!TextUtils.equals(jsonObject.optString("id"), entry.getString("id"))) {
                        continue
                    }
                    jsonArray.put(i, jsonObject)

                    // The false flag makes SPUtils write with apply rather than commit.
                    SPUtils.getInstance().put("sp_jinianri_json_str", jsonArray.toString(), false)
                    finish()
                    return@setOnClickListener
                }

                jsonArray.put(jsonObject)
                SPUtils.getInstance().put("sp_jinianri_json_str", jsonArray.toString(), false)
                finish()
            }

            updateBtn.setOnClickListener {
                // performClick runs the save listener even though the save button is hidden in
                // edit mode, so update and save share one path.
                saveBtn.performClick()
            }

            deleteBtn.setOnClickListener {
                // If no stored entry has this id, as with an unsaved new entry, nothing is written
                // and the screen simply closes.
                for (i in jsonArray.length() - 1 downTo 0) {
                    val entry = jsonArray.getJSONObject(i)
                    if (!TextUtils.equals(jsonObject.optString("id"), entry.getString("id"))) {
                        continue
                    }

                    jsonArray.remove(i)
                    SPUtils.getInstance().put("sp_jinianri_json_str", jsonArray.toString(), false)
                    break
                }
                finish()
            }
        }
    }

    override fun getVB(): AuditActJinianriLayoutBinding {
        return AuditActJinianriLayoutBinding.inflate(layoutInflater)
    }
}
