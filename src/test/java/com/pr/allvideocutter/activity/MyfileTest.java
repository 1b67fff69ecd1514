/*
 * Tests the Myfile screen on real files. Before each test, a folder under a storage root in target
 * holds exactly two empty videos, and each test opens a fresh Myfile. Rows are reached by adapter
 * position, so clicks land on the holders the adapter bound.
 */
package com.pr.allvideocutter.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pr.allvideocutter.R;
import com.pr.allvideocutter.util.CommonMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyfileTest {

    /**
     * The folder Myfile lists, rebuilt before each test.
     */
    private File folder;

    /**
     * Myfile resolves its folder once per class loader, so every test keeps one storage folder,
     * as a device does.
     */
    @Before
    public void saveTwoVideos() throws Exception {
        // Storage resolves under the build folder, so the tests write real files there.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("target", "storage").toAbsolutePath());
        folder = new File(Environment.getExternalStorageDirectory(), "All Video Cutter");
        // Deleting first clears files left by an earlier test. A missing folder just returns
        // false, which is ignored.
        CommonMethods.deleteFile(folder);
        folder.mkdirs();
        // Empty files suffice, since the tests check only names, URIs and whether files exist.
        new File(folder, "a.mp4").createNewFile();
        new File(folder, "b.mp4").createNewFile();
    }

    private static Myfile open() {
        return Robolectric.buildActivity(Myfile.class).setup().get();
    }

    private static RecyclerView list(Myfile screen) {
        return screen.findViewById(R.id.foldersVideoRecyclerView);
    }

    private static View row(Myfile screen, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, so this
        // reaches only rows laid out on screen.
        return list(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    private static Uri uri(Myfile screen, File video) {
        // The authority has to be the one Myfile uses, because the tests compare whole URIs.
        return FileProvider.getUriForFile(screen, "com.video.cuttr.in.anp3.stle.pstr.provider", video);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.video_name)).getText().toString();
    }

    @Test
    public void listsOneRowPerSavedVideo() {
        Myfile screen = open();
        // Rows are compared as a set because File.listFiles promises no order.
        assertEquals(2, list(screen).getAdapter().getItemCount());
        assertEquals(new HashSet<>(Arrays.asList("a.mp4", "b.mp4")),
                new HashSet<>(Arrays.asList(name(row(screen, 0)), name(row(screen, 1)))));
    }

    @Test
    public void listsNoRowsWithoutTheFolder() {
        // Runs before Myfile is opened, so the screen meets a missing folder.
        CommonMethods.deleteFile(folder);
        assertFalse(folder.exists());
        assertEquals(0, list(open()).getAdapter().getItemCount());
    }

    @Test
    public void tappingANamePlaysThatVideo() {
        Myfile screen = open();
        View row = row(screen, 0);
        row.findViewById(R.id.video_name).performClick();
        // Takes the oldest intent the screen started and the test has not yet read.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(uri(screen, new File(folder, name(row))), play.getData());
        assertEquals("video/mp4", play.getType());
        // The player needs the read grant to open a content URI it does not own.
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void shareSendsAContentUriFromTheFileProvider() {
        Myfile screen = open();
        View row = row(screen, 1);
        row.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.video.cuttr.in.anp3.stle.pstr.provider", stream.getAuthority());
        // Only the end of the path is checked. The prefix depends on the provider's path mapping.
        assertTrue(stream.getPath().endsWith("/All Video Cutter/" + name(row)));
    }

    @Test
    public void deleteRemovesTheFileAndItsRowOnly() {
        Myfile screen = open();
        String deleted = name(row(screen, 0));
        String kept = name(row(screen, 1));
        View deletedRow = row(screen, 0);
        // The same row's delete button is clicked twice, and exactly one file and one row must
        // still go.
        deletedRow.findViewById(R.id.delete_button).performClick();
        deletedRow.findViewById(R.id.delete_button).performClick();

        assertFalse(new File(folder, deleted).exists());
        assertTrue(new File(folder, kept).exists());
        assertEquals(1, list(screen).getAdapter().getItemCount());
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        // Myfile must hand the deleted path to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(folder, deleted).getAbsolutePath()));

        // Position 0 now holds the kept video, so this checks that the adapter's click handlers
        // shifted with its data.
        row(screen, 0).findViewById(R.id.video_name).performClick();
        assertEquals(uri(screen, new File(folder, kept)), shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void backOpensTheLauncherAndFinishes() {
        Myfile screen = open();
        screen.onBackPressed();
        // Back does not just pop: it starts the launcher explicitly and finishes this screen.
        assertEquals(StartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nativeAdFillsItsSlotOnline() {
        // Robolectric reports a connected network by default, so the ad loads and is rendered as
        // the slot's one child.
        LinearLayout slot = open().findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
    }

    @Test
    public void offlineTheAdSlotIsGoneAndTheListTakesWeightFive() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // No active network counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Myfile screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.native_ad_container).getVisibility());
        // With the ad slot gone, the list's container mainlnrlt gets layout weight 5, compared
        // exactly.
        assertEquals(5f, ((LinearLayout.LayoutParams) screen.findViewById(R.id.mainlnrlt).getLayoutParams()).weight, 0f);
    }
}
