/*
 * Drives the help-and-feedback screen and the cancel-account screen through their views and checks
 * the visible results. On feedback, picking reasons leaves one checked, typing updates a length
 * counter, and a submit clears both fields with one toast while an immediate second submit is
 * ignored. On cancel account, the screen reports the cache size, cleans it, and sets a stored
 * logged-out flag.
 */
package com.dorlarex.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorlarex.pro.R;
import com.dorlarex.pro.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Help and feedback, cancel account. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndAccountTest {

    /**
     * All seven reason buttons, so the loop below can check each one's state.
     */
    private static final int[] REASONS = {R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5, R.id.radio6, R.id.radio7};

    @Test
    public void feedbackReasonsCounterAndSubmit() {
        SpeedHelpAndFeedbackActivity activity = Robolectric.buildActivity(SpeedHelpAndFeedbackActivity.class).setup().get();
        activity.findViewById(R.id.radio2).performClick();
        activity.findViewById(R.id.radio5).performClick();
        for (int id : REASONS) {
            // After clicking radio2 and then radio5, only radio5 may still be checked, so the
            // reasons behave as a single choice.
            assertEquals(id == R.id.radio5, ((RadioButton) activity.findViewById(id)).isChecked());
        }

        EditText content = activity.findViewById(R.id.feedback_content_edit);
        EditText contact = activity.findViewById(R.id.contact);
        TextView counter = activity.findViewById(R.id.edit_text_length);
        content.setText("slow wifi");
        // "slow wifi" has 9 characters. startsWith ignores whatever the counter shows after the
        // number.
        assertTrue(counter.getText().toString().startsWith("9"));
        contact.setText("me@example.com");

        TextView submit = activity.findViewById(R.id.submit);
        submit.performClick();
        // Runs the work the submit posted to the main thread before the results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", content.getText().toString());
        assertEquals("", contact.getText().toString());
        // After clearing, the counter falls back to 0.
        assertTrue(counter.getText().toString().startsWith("0"));
        assertEquals(1, ShadowToast.shownToastCount());

        // a second submit within two seconds is ignored
        content.setText("again");
        submit.performClick();
        // The unchanged text shows that the second click cleared nothing.
        assertEquals("again", content.getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());
        // Submitting does not close the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelAccountShowsTheCacheCleansItAndLogsOut() throws IOException {
        // The file is written before the activity is built, because the cache size is read during
        // setup: 300 * 1024 = 307200 bytes of zeros.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[300 * 1024]);
        }
        SpeedCancelAccountActivity activity = Robolectric.buildActivity(SpeedCancelAccountActivity.class).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.copyText)).getText().toString().contains(activity.getString(R.string.app_name)));
        // 307200 bytes / 1024 = 300, so the shown size starts with "300".
        assertTrue(((TextView) activity.findViewById(R.id.cache_size)).getText().toString().startsWith("300"));
        activity.findViewById(R.id.clean).performClick();
        assertFalse(junk.exists());

        // Robolectric gives each test fresh shared preferences, so the flag starts false.
        assertFalse(SPUtils.getBoolean(SpeedCancelAccountActivity.LOGGED_OUT, false));
        activity.findViewById(R.id.cancel_account).performClick();
        // Tapping cancel account stores the flag and shows one toast.
        assertTrue(SPUtils.getBoolean(SpeedCancelAccountActivity.LOGGED_OUT, false));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
