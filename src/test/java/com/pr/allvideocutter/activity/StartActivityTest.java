/*
 * Clicks each launcher button and reads the intent it started. A counter-paced ad may be shown on
 * the way, but only the started screens are checked.
 */
package com.pr.allvideocutter.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.pr.allvideocutter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void buttonsOpenTheSavedVideosAndMyvideoScreens() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        start.findViewById(R.id.myfile_button).performClick();
        assertEquals(Myfile.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        start.findViewById(R.id.myvideo_button).performClick();
        Intent myvideo = shadowOf(start).getNextStartedActivity();
        assertEquals(Myvideo.class.getName(), myvideo.getComponent().getClassName());

        // Building Myvideo from the very intent the launcher sent shows that intent is enough to
        // start it, with one root view set as its content.
        ViewGroup content = Robolectric.buildActivity(Myvideo.class, myvideo).setup().get().findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }
}
