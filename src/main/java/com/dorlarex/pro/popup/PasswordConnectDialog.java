/*
 * Shows a centred dialog where the user types a Wi-Fi password for a named device, with a
 * show-password toggle and a share toggle. Each start clears the field, makes the password visible
 * and turns sharing off. It then schedules a Timer task that, 300 ms later, focuses the field and
 * toggles the soft keyboard on the UI thread; stop cancels that timer. Spaces are stripped as they
 * are typed, and the connect button becomes clickable once the text reaches 8 characters. A
 * connect click passes the current text to the PasswordConnectInterface callback if one is set.
 */
package com.dorlarex.pro.popup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorlarex.pro.R;
import com.solvafen.wifl.StringFog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 输入密码连接弹窗
 */
public class PasswordConnectDialog extends Dialog {
    public static final String TAG = StringFog.a("", "");

    /**
     * Set through setConnectCallback. While it is null, connect clicks only log.
     */
    public PasswordConnectInterface connectCallback;

    public EditText passwordEdit;
    public ImageView passwordToggleImage;
    public ImageView shareStatusImage;
    public TextView deviceNameText;
    public TextView connectButton;
    public String password;
    public Timer timer;

    // true 密码可见
    public boolean passwordVisible = true;
    // true 分享开启
    public boolean shareToggled = true;

    public PasswordConnectDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Runs once from onCreate after setContentView. The listeners set here stay in place across
     * dismiss and re-show.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initViews() {
        deviceNameText = findViewById(R.id.connect_device_name);

        passwordEdit = findViewById(R.id.password_edit);

        passwordToggleImage = findViewById(R.id.select_status_img);
        shareStatusImage = findViewById(R.id.status_share);
        connectButton = findViewById(R.id.connect);
        passwordToggleImage.setOnClickListener(this::onPasswordToggleClick);
        shareStatusImage.setOnClickListener(this::onShareToggleClick);
        findViewById(R.id.cancel).setOnClickListener(view -> this.dismiss());
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Log.d(StringFog.a("", ""), StringFog.a("", "") + charSequence.length() + StringFog.a("", "") + start + StringFog.a("", "") + count + StringFog.a("", "") + after);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Rebuilds the text without spaces. For "ab cd", split gives "ab" and "cd", and
                // the field becomes "abcd". setText calls this watcher again, but the new text has
                // no space, so it stops after one pass. The cursor returns to start, where the
                // edit began, which fits a single typed space.
                if (charSequence.toString().contains(" ")) {
                    // 这里的空格是正常空格（英文输入法下的空格）
                    String[] parts = charSequence.toString().split(" ");
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String s : parts) {
                        stringBuilder.append(s);
                    }
                    passwordEdit.setText(stringBuilder.toString());
                    passwordEdit.setSelection(start);
                }
                Log.d(StringFog.a("", ""), StringFog.a("", "") + charSequence.length() + StringFog.a("", "") + start + StringFog.a("", "") + before + StringFog.a("", "") + count);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d(StringFog.a("", ""), StringFog.a("", "") + editable.length());
                // Clickable and blue only at 8 or more characters. For example, 7 characters leave
                // the button grey and unclickable, while 8 make it clickable and blue.
                connectButton.setClickable(editable.length() > 7);
                if (editable.length() < 8) {
                    connectButton.setTextColor(getContext().getResources().getColor(R.color.color_CCCCCC));
                } else {
                    connectButton.setTextColor(getContext().getResources().getColor(R.color.color_057AEF));
                }
            }
        });
        connectButton.setOnClickListener(this::onConnectClick);
    }

    /**
     * Needs the dialog created first, since deviceNameText is found in initViews. The name is
     * shown after a fixed prefix and logged.
     */
    @SuppressLint("")
    public void setDeviceName(String name) {
        if (name != null) {
            deviceNameText.setText(StringFog.a("", "") + name);
            Log.d(TAG, StringFog.a("", "") + name);
        }
    }

    public void setConnectCallback(PasswordConnectInterface connectCallback) {
        this.connectCallback = connectCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_password_connect);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        initViews();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onStart() {
        super.onStart();
        // Clears the field on every showing. The visible-password state is restored to match the
        // open-eye icon and the plain transformation set below.
        passwordEdit.setText("");
        passwordVisible = true;
        shareToggled = false;
        passwordToggleImage.setBackground(getContext().getDrawable(R.mipmap.connect_dialog_open_img));
        passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        shareStatusImage.setBackground(getContext().getDrawable(R.mipmap.connect_dialog_close_share));
        // A new Timer on every start, because onStop cancels the previous one and a cancelled
        // Timer cannot schedule again.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the focus and keyboard work is
                // posted to the view's UI thread.
                passwordEdit.post(() -> {
                    try {
                        passwordEdit.setFocusable(true);
                        passwordEdit.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) passwordEdit.getContext().getSystemService(StringFog.a("", ""));
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }, 300);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending focus task if the dialog closes within 300 ms. timer is set in
        // onStart, which comes before onStop.
        timer.cancel();
    }

    /**
     * Switches between hidden text with the closed icon (PasswordTransformationMethod) and plain
     * text with the open icon. The cursor is then placed at the end of the text.
     */
    private void onPasswordToggleClick(View view) {
        if (passwordVisible) {
            passwordToggleImage.setBackground(getContext().getDrawable(R.mipmap.connect_dialog_close_img));
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
        } else {
            passwordToggleImage.setBackground(getContext().getDrawable(R.mipmap.connect_dialog_open_img));
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
        }
        passwordEdit.setSelection(passwordEdit.length());
    }

    private void onShareToggleClick(View view) {
        if (shareToggled) {
            shareStatusImage.setBackground(getContext().getDrawable(R.mipmap.connect_dialog_close_share));
            shareToggled = false;
        } else {
            shareStatusImage.setBackground(getContext().getDrawable(R.mipmap.connect_dialog_open_share));
            shareToggled = true;
        }
    }

    /**
     * Sends the field text as shown, already without spaces. The 8-character minimum is enforced
     * only through the button's clickability, not checked here.
     */
    private void onConnectClick(View view) {
        if (connectCallback != null) {
            connectCallback.passwordConnect(String.valueOf(passwordEdit.getText()));
        }
        Log.d(TAG, StringFog.a("", "") + passwordEdit.length());
    }

    /**
     * Receives the entered password on each connect click; the dialog does not dismiss itself
     * afterwards.
     */
    public interface PasswordConnectInterface {
        void passwordConnect(String password);
    }
}
