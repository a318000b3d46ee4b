/*
 * Registers a listener for one event type, tied to an activity's lifecycle, then posts an event of
 * another type, an event of that type, and one more after the activity is destroyed. Only the
 * matching event posted while the owner was alive arrives, and it arrives only when the main
 * looper runs.
 */
package com.dorlarex.pro.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void deliversPostedEventsOfItsTypeOnTheMainThreadUntilTheOwnerIsDestroyed() {
        ActivityController<FragmentActivity> owner = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<SplashCloseEvent> received = new ArrayList<>();
        // The owner is the activity, whose lifecycle ends the subscription.
        RxBus.getInstance().register(owner.get(), SplashCloseEvent.class, received::add);

        RxBus.getInstance().post("another event");
        RxBus.getInstance().post(new SplashCloseEvent());
        // Nothing has arrived before idle: delivery goes through the main looper, and the String
        // was not delivered.
        assertEquals(0, received.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());

        // Destroying the owner ends the registration, so the next post is never delivered.
        owner.pause().stop().destroy();
        RxBus.getInstance().post(new SplashCloseEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
