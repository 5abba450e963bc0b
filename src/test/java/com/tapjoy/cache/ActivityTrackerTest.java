/*
 * Checks that ActivityTracker, once registered with the application, makes Lifecycle.isForeground
 * true while an activity is in front and false after it stops. It covers the activity recorded in
 * ActivityHolder before registering and activities started afterwards. It also checks that an
 * activity started and stopped while unregistered leaves foreground false after registering again.
 */
package com.tapjoy.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    @Test
    public void trackerCountsTheActivityInFrontAndThoseStartedUntilTheyStop() {
        ActivityController<Activity> front = Robolectric.buildActivity(Activity.class).setup();
        // This activity was set up before the tracker existed, so it is handed to ActivityHolder
        // by hand; the next assertion expects registration to count it as in front.
        ActivityHolder.setCurrentActivity(front.get());
        ActivityTracker.register(RuntimeEnvironment.getApplication());
        assertTrue(Lifecycle.isForeground());
        front.pause().stop();
        assertFalse(Lifecycle.isForeground());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Activities started after registering must become ActivityHolder's current activity
        // without being set by hand.
        assertSame(controller.get(), ActivityHolder.getCurrentActivity());
        assertTrue(Lifecycle.isForeground());
        controller.pause().stop();
        assertFalse(Lifecycle.isForeground());
        // While unregistered, the started and stopped activity goes unseen, and registering again
        // afterwards must not count it.
        ActivityTracker.unregister();
        ActivityController<Activity> unseen = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(Lifecycle.isForeground());
        unseen.pause().stop();
        ActivityTracker.register(RuntimeEnvironment.getApplication());
        assertFalse(Lifecycle.isForeground());
    }
}
