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
    public void registeredTrackerSeesActivitiesStartAndStop() {
        ActivityTracker.register(RuntimeEnvironment.getApplication());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), ActivityHolder.getCurrentActivity());
        assertTrue(Lifecycle.isForeground());
        controller.pause().stop();
        assertFalse(Lifecycle.isForeground());
        ActivityTracker.unregister();
        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(Lifecycle.isForeground());
    }
}
