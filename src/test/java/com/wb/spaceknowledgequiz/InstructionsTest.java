package com.wb.spaceknowledgequiz;

import static org.junit.Assert.assertEquals;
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
    public void showsInstructionsAndBackOpensMenu() {
        Instructions activity = Robolectric.buildActivity(Instructions.class).setup().get();
        TextView back = activity.findViewById(R.id.btnInstructionsBack);
        TextView instructions = (TextView) ((ViewGroup) back.getParent()).getChildAt(0);
        assertTrue(instructions.isShown());
        assertTrue(instructions.getText().toString().contains("58 questions"));

        back.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
