/*
 * Converts Chinese characters typed into an edit field into pinyin with tone marks and shows the
 * result in a text view. A text watcher keeps the confirm button greyed out and disabled while the
 * field is empty. The confirm button converts the field's whole current text, and the clear button
 * empties both the field and the result.
 */
package com.bytedance.android.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.bytedance.android.databinding.AuditActHanzizhuanpinyinLayoutBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class HanZiZhuanPinYinActivity : BaseActivity<AuditActHanzizhuanpinyinLayoutBinding>() {
    override fun init() {
        ImmersionBar.with(this).init()

        binding.run {
            closeBtn.setOnClickListener { finish() }

            hanZiEdit.addTextChangedListener(object : TextWatcher {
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

                // Only an empty field clears the shown pinyin; editing a non-empty field leaves
                // the previous result visible until confirm is pressed again.
                override fun afterTextChanged(str: Editable?) {
                    if (TextUtils.isEmpty(str)) {
                        confirmBtn.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#a2a2a2"))
                        confirmBtn.isEnabled = false
                        pinYinTv.text = ""
                    } else {
                        confirmBtn.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#141414"))
                        confirmBtn.isEnabled = true
                    }
                }
            })

            confirmBtn.setOnClickListener {
                // pinyin4j accepts tone marks only when ü is written as its Unicode character, so
                // these two settings go together.
                val format = HanyuPinyinOutputFormat()
                format.toneType = HanyuPinyinToneType.WITH_TONE_MARK
                format.vCharType = HanyuPinyinVCharType.WITH_U_UNICODE
                // The empty separator puts nothing between syllables, so the pinyin for two
                // characters comes out as one unbroken run of letters.
                pinYinTv.text = PinyinHelper.toHanYuPinyinString(
                    binding.hanZiEdit.editableText.toString(),
                    format,
                    "",
                    false
                )
            }

            clearBtn.setOnClickListener {
                // Clearing the editable fires the watcher with empty text, which also greys out
                // and disables the confirm button.
                binding.hanZiEdit.editableText.clear()
                binding.pinYinTv.text = ""
            }
        }
    }

    override fun getVB(): AuditActHanzizhuanpinyinLayoutBinding {
        return AuditActHanzizhuanpinyinLayoutBinding.inflate(layoutInflater)
    }
}
