/*
 * Verifies the menu end to end: the package's launch intent must resolve to MainActivity, and each
 * menu button, once visible, must start the quiz or instructions screen.
 */
package com.wb.spaceknowledgequiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as the phone's launcher would, then uses its main menu.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMenuWhoseButtonsStartQuizAndInstructions() {
        // Resolved from the manifest's launcher entry, so a change of launcher activity fails the
        // check below.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.wb.spaceknowledgequiz");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(activity.findViewById(R.id.btnMainStandardQuiz).isShown());
        activity.findViewById(R.id.btnMainStandardQuiz).performClick();
        assertEquals(StandardQuiz.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertTrue(activity.findViewById(R.id.btnMainInstructions).isShown());
        // Robolectric's getNextStartedActivity removes the intent it returns, so this second click
        // is checked only against the screen it starts itself.
        activity.findViewById(R.id.btnMainInstructions).performClick();
        assertEquals(Instructions.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
