/*
 * Drives the app from its launcher entry. The splash screen must open the selection screen after
 * exactly four seconds and then finish, each selection button must start its own version, and
 * backing out of the splash must cancel the pending start. Time moves only by idling Robolectric's
 * main looper.
 */
package com.privovik.csahib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The splash screen and the choice of a version that it leads to. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashOpensSelectionAfterFourSeconds() {
        // Resolves the launcher activity from the manifest, so the test also proves that
        // MaActivity is the entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.privovik.csahib");
        assertEquals(MaActivity.class.getName(), launch.getComponent().getClassName());
        long start = SystemClock.uptimeMillis();
        MaActivity splash = Robolectric.buildActivity(MaActivity.class, launch).setup().get();
        // Setup may advance the simulated clock; subtracting that time makes the next wait end 1
        // ms before four seconds from the start.
        long spent = SystemClock.uptimeMillis() - start;

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999 - spent));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // This last millisecond reaches 4000 ms, when SelActivity must be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(SelActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachButtonOpensItsVersion() {
        SelActivity sel = Robolectric.buildActivity(SelActivity.class).setup().get();

        sel.e.performClick();
        assertEquals(EActivity.class.getName(),
                shadowOf(sel).getNextStartedActivity().getComponent().getClassName());

        // The click on e already took its intent off the queue, so this reads the intent started
        // by p.
        sel.p.performClick();
        assertEquals(PActivity.class.getName(),
                shadowOf(sel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        ActivityController<MaActivity> controller = Robolectric.buildActivity(MaActivity.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        // Four seconds covers the splash delay, so finding nothing started means that back or
        // destroy dropped the pending start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
