package com.bytedance.android.libui.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.bytedance.android.R

/**
 * Asks for usage access (an app-op granted in the system settings). Its negative action, the
 * "go to settings" button, runs onNegativeAction; cancel only closes the dialog.
 */
class AppOpsPermissionDialog(
    context: Context,
    private val onNegativeAction: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.audit_dialog_app_ops_permission)
        findViewById<TextView>(R.id.appOpsCancelBtn)?.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.appOpsSettingsBtn)?.setOnClickListener {
            dismiss()
            onNegativeAction()
        }
    }
}
