/*
 * Checks that the Instructions screen shows its text, which must mention 58 questions, and that
 * its back button closes the screen without opening another one.
 */
package com.wb.spaceknowledgequiz;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {

    @Test
    public void showsInstructionsAndBackReturnsToMenu() {
        Instructions activity = Robolectric.buildActivity(Instructions.class).setup().get();
        TextView back = activity.findViewById(R.id.btnInstructionsBack);
        // The instructions text is found as the first child of the back button's parent layout, so
        // reordering that layout breaks this lookup.
        TextView instructions = (TextView) ((ViewGroup) back.getParent()).getChildAt(0);
        assertTrue(instructions.isShown());
        assertTrue(instructions.getText().toString().contains("58 questions"));

        back.performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
