/*
 * Full-width dialog pinned to the top of the screen that shows a permission's title and purpose
 * while the permission is requested. The texts are fixed at construction and written into the
 * views in onCreate, which runs when the dialog is first shown.
 */
package com.dorlarex.pro.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorlarex.pro.R;

/**
 * 申请权限时在顶部说明用途的弹窗
 */
public class SpeedPermissionDescriptionDialog extends Dialog {

    private final String title;
    private final String content;

    /**
     * Title and content cannot change after construction, so another permission needs a new
     * dialog.
     */
    public SpeedPermissionDescriptionDialog(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speed_permission_description);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        ((TextView) findViewById(R.id.permission_title)).setText(title);
        ((TextView) findViewById(R.id.permission_content)).setText(content);
    }
}
