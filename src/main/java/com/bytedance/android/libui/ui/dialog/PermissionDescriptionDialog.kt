package com.bytedance.android.libui.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.bytedance.android.R

/**
 * Explains why a permission is asked; shown at the top of the screen beside the system prompt.
 */
class PermissionDescriptionDialog(
    context: Context,
    private val title: String,
    private val content: String
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.audit_dialog_permission_description)
        window?.setGravity(Gravity.TOP)
        findViewById<TextView>(R.id.permissionTitleTv)?.text = title
        findViewById<TextView>(R.id.permissionContentTv)?.text = content
    }
}
