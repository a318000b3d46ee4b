/*
 * Shows a fixed-size popup asking the user to accept the user agreement and privacy policy, with
 * the app name coloured inside its text. Two links open the matching page in WebViewActivity, and
 * they pick channel-specific URLs when the current channel equals a constant. Consent records a
 * tracking event, stores true in SPUtils under a fixed key and calls the ICallBack. Refusal
 * records an event and finishes the host activity. Each show also records a tracking event.
 */
package com.dorlarex.pro.popup;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorlarex.pro.R;
import com.dorlarex.pro.helper.ProductProtocolHelper;
import com.dorlarex.pro.popup.base.BasePopup;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.CommonUtils;
import com.dorlarex.pro.utils.DensityUtil;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.webview.WebViewActivity;
import com.donews.utils.AnimationUtil;
import com.solvafen.wifl.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 描述： 用户和隐私政策同意弹窗
 */
public class AgreementPopup extends BasePopup {
    /**
     * Optional listener for consent. It may be null, and then consent only dismisses the popup and
     * saves the flag.
     */
    private final ICallBack mICallBack;

    public AgreementPopup(Activity activity, ICallBack iCallBack) {
        super(activity);
        mICallBack = iCallBack;
        init(activity);
    }

    /**
     * Runs from the constructor after super(activity), so findViewById resolves against the layout
     * from getLayoutId. Width and height are given in dp and converted to pixels by DensityUtil.
     */
    private void init(Activity activity) {
        setHeight(DensityUtil.dp2px(435.0F));
        setWidth(DensityUtil.dp2px(300.0F));
        TextView spannableText = findViewById(R.id.spannable_text);
        TextView tvRefused = findViewById(R.id.tv_refused);
        TextView tvConsent = findViewById(R.id.tv_consent);
        TextView userPrivateUri = findViewById(R.id.user_private_uri);
        TextView privacyPolicyUri = findViewById(R.id.privacy_policy_uri);
        String agreementText = activity.getString(R.string.user_agreement_and_privacy_policy_context, activity.getString(R.string.app_name));
        SpannableString spannableString = new SpannableString(agreementText);
        // Colours the first occurrence of the app name in the formatted text, e.g. name "Foo" at
        // index 11 gives the span 11 to 14. If the name were absent, indexOf would return -1 and
        // setSpan would reject the range. The string resource must therefore contain the app name.
        int start = agreementText.indexOf(activity.getString(R.string.app_name));
        int end = start + activity.getString(R.string.app_name).length();
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_8b5cff)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//修改字体样式
        spannableText.setText(spannableString);
        userPrivateUri.setOnClickListener(v -> {
            // The channel is checked on every click, so the URL follows the channel value at click
            // time.
            WebViewActivity.start(mActivity, TextUtils.equals(CommonUtils.getChannel(), StringFog.a("", "")) ?
                            ProductProtocolHelper.Companion.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.CHANNEL_USER_AGREEMENT)
                            : ProductProtocolHelper.Companion.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.USER_AGREEMENT),
                    StringFog.a("", ""));
        });
        privacyPolicyUri.setOnClickListener(v -> WebViewActivity.start(mActivity, TextUtils.equals(CommonUtils.getChannel(), StringFog.a("", "")) ?
                        ProductProtocolHelper.Companion.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.CHANNEL_PRIVACY_POLICY)
                        : ProductProtocolHelper.Companion.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.PRIVACY_POLICY),
                StringFog.a("", "")));
        tvConsent.setOnClickListener(v -> {
            JSONObject properties = new JSONObject();
            try {
                properties.put(StringFog.a("", ""), StringFog.a("", ""));
                properties.put(StringFog.a("", ""), StringFog.a("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ThinkEventUtils.INSTANCE.trackEvent(StringFog.a("", ""), properties);

            // The popup is dismissed before the flag is saved and the callback runs, so the
            // callback sees the popup already closing.
            dismiss();
            SPUtils.put(StringFog.a("", ""), true);
            if (mICallBack != null) {
                mICallBack.agree();
            }
        });
        tvRefused.setOnClickListener(v -> {
            JSONObject properties = new JSONObject();
            try {
                properties.put(StringFog.a("", ""), StringFog.a("", ""));
                properties.put(StringFog.a("", ""), StringFog.a("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ThinkEventUtils.INSTANCE.trackEvent(StringFog.a("", ""), properties);

            dismiss();
            // Refusing closes the whole host activity, not just the popup.
            activity.finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_user_and_privacy_agreement;
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtil.a.e();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtil.a.f();
    }

    /**
     * The display event is recorded after super.show(), once per call, so showing the popup twice
     * logs two events.
     */
    @Override
    public void show() {
        super.show();
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringFog.a("", ""), StringFog.a("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ThinkEventUtils.INSTANCE.trackEvent(StringFog.a("", ""), properties);
    }

    /**
     * Notified only on consent; refusal has no callback.
     */
    public interface ICallBack {
        void agree();
    }
}
