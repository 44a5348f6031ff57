/*
 * Runs the same two playback tests on both reading screens, with one parameter row for each
 * screen. Every tap on the round image first starts Dexter's permission screen, so each tap is
 * followed by answering that request before the player and the image are checked. The player is
 * read by reflection from a field whose name differs between the screens.
 */
package com.privovik.csahib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;

import com.karumi.dexter.DexterActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** The round play/pause image on both reading screens, and the permission that a tap asks for. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PlaybackTest {

    /**
     * Each row holds the test name, which {0} puts in the report, the screen class, the name of
     * that screen's MediaPlayer field, and whether a pause should show an interstitial.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {"EActivity", EActivity.class, "mediaPlayer", true},
                {"PActivity", PActivity.class, "mp", false},
        });
    }

    private final Class<? extends Activity> screenClass;
    private final String playerField;
    private final boolean adOnPause;

    public PlaybackTest(String name, Class<? extends Activity> screenClass, String playerField,
            boolean adOnPause) {
        this.screenClass = screenClass;
        this.playerField = playerField;
        this.adOnPause = adOnPause;
    }

    @Before
    public void setUp() {
        // Registers the track and clears the log, so each run starts with a playable player and no
        // ad message left from an earlier test.
        ReadingTest.knowTheTrack();
    }

    private static int shownImage(CircleImageView image) {
        // Compares resource IDs rather than pictures: the shadow records which drawable resource
        // the image was set from.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Checks that the tap started Dexter's screen for the permission, then answers it. */
    private static void answerPermissionRequest(Activity screen) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the request
        // made by the tap just before it.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), started.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, started).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                request.requestedPermissions);
        // Denies the permission; the checks after each tap still expect playback to change, so the
        // toggle must not wait on a grant.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void tapsPlayAndPauseTheTrackAndBackPausesIt() {
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        // Runs posted tasks, such as the interstitial's load callback, so an ad is ready before
        // the first pause.
        shadowOf(Looper.getMainLooper()).idle();
        CircleImageView image = screen.findViewById(R.id.imageView);
        MediaPlayer player = ReflectionHelpers.getField(screen, playerField);
        assertEquals(R.drawable.pl, shownImage(image));

        image.performClick();
        answerPermissionRequest(screen);
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.pause, shownImage(image));

        image.performClick();
        answerPermissionRequest(screen);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.pl, shownImage(image));
        assertEquals(adOnPause, ReadingTest.interstitialShown());

        image.performClick();
        answerPermissionRequest(screen);
        assertTrue(player.isPlaying());
        // Back while playing must both pause the player and finish the screen.
        screen.onBackPressed();
        assertFalse(player.isPlaying());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingWhilePlayingReleasesThePlayerWhenTheScreenIsDestroyed() {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(screenClass).setup();
        Activity screen = controller.get();
        MediaPlayer player = ReflectionHelpers.getField(screen, playerField);
        screen.<CircleImageView>findViewById(R.id.imageView).performClick();
        answerPermissionRequest(screen);
        assertTrue(player.isPlaying());

        controller.pause().stop().destroy();
        // END is the state a MediaPlayer reaches after release, so this proves that destroying the
        // screen released it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
