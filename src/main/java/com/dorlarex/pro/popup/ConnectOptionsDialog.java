/*
 * Dialog for a WiFi list entry that offers password connection, secure connection and cancel. The
 * two click listeners are stored by setters and read only when a button is tapped, so they can be
 * set before or after show. onCreate stretches the window to full width and pins it to the bottom
 * of the screen.
 */
package com.dorlarex.pro.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorlarex.pro.R;

/**
 * 点击 WiFi 列表项后的连接方式弹窗：密码连接 / 安全连接
 */
public class ConnectOptionsDialog extends Dialog {

    private View.OnClickListener passwordConnectListener;
    private View.OnClickListener secureConnectListener;

    public ConnectOptionsDialog(@NonNull Context context) {
        super(context);
    }

    public void setPasswordConnectListener(View.OnClickListener passwordConnectListener) {
        this.passwordConnectListener = passwordConnectListener;
    }

    public void setSecureConnectListener(View.OnClickListener secureConnectListener) {
        this.secureConnectListener = secureConnectListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_connect_options);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Tapping either connect option does not close the dialog by itself, so the supplied
        // listener has to dismiss it if needed. While a listener is unset, the tap does nothing.
        findViewById(R.id.password_connect).setOnClickListener(view -> {
            if (passwordConnectListener != null) {
                passwordConnectListener.onClick(view);
            }
        });
        findViewById(R.id.secure_connect).setOnClickListener(view -> {
            if (secureConnectListener != null) {
                secureConnectListener.onClick(view);
            }
        });
        // Cancel only dismisses the dialog and calls neither listener.
        findViewById(R.id.cancel).setOnClickListener(view -> dismiss());
    }
}
