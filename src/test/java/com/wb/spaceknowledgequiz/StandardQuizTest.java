/*
 * Tests the quiz screen against src/main/questions.tsv: the displayed number picks a file line
 * whose tab fields are the question, four choices, the right choice number and a fun fact, and the
 * screen text must match them. Each session question is a list holding those seven fields in slots
 * 0 to 6, an image resource id in slot 7, a label in slot 8 and null in slot 9. The tests cover
 * wrong and right answers, Next with wraparound after 58 questions, Back, and whether the session
 * is complete.
 */
package com.wb.spaceknowledgequiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandardQuizTest {

    /**
     * JUnit makes a new test instance for each test method, so each test starts on a freshly
     * set-up activity showing its first question.
     */
    private final StandardQuiz quiz = Robolectric.buildActivity(StandardQuiz.class).setup().get();
    private final int[] choiceIds = {R.id.sQuizA1, R.id.sQuizA2, R.id.sQuizA3, R.id.sQuizA4};

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private RadioButton choice(int number) {
        return quiz.findViewById(choiceIds[number - 1]);
    }

    private int shownImage() {
        return shadowOf(((ImageView) quiz.findViewById(R.id.sQuizImg)).getDrawable()).getCreatedFromResId();
    }

    // The question on screen must be line n of questions.tsv, as the build turned it into resources.
    private String[] shownQuestionData() throws Exception {
        int n = Integer.parseInt(text(R.id.txtSQNumPrint).substring(1));
        return Files.readAllLines(Paths.get("src/main/questions.tsv")).get(n - 1).split("\t");
    }

    @Test
    public void firstQuestionShowsFromData() throws Exception {
        String[] data = shownQuestionData();
        assertEquals(data[0], text(R.id.txtSQuizQuestion));
        for (int number = 1; number <= 4; number++) {
            assertEquals(data[number], choice(number).getText().toString());
        }
        assertEquals(R.drawable.placeholder, shownImage());
    }

    @Test
    public void wrongChoiceIsIncorrectAndRightChoiceShowsAnswerFactAndImage() throws Exception {
        String[] data = shownQuestionData();
        List question = quiz.currentQuestion;
        int right = Integer.parseInt(data[5]);

        // Picks a wrong choice by cycling: right 4 gives 1 and right 2 gives 3, so the pick always
        // differs from the right one and stays within 1 to 4.
        choice(right % 4 + 1).setChecked(true);
        assertEquals("Incorrect.", text(R.id.txtSQuizIsCorrect));
        assertEquals(Color.RED, ((TextView) quiz.findViewById(R.id.txtSQuizIsCorrect)).getCurrentTextColor());

        choice(right).setChecked(true);
        assertEquals("Correct!", text(R.id.txtSQuizIsCorrect));
        assertEquals(Color.GREEN, ((TextView) quiz.findViewById(R.id.txtSQuizIsCorrect)).getCurrentTextColor());
        assertEquals("Answer: " + data[right], text(R.id.txtSQuizAnswer));
        assertEquals(data[6], text(R.id.txtSQuizFunFact));
        // Until a right answer the placeholder shows; after it, the image whose id sits in slot 7.
        assertEquals(question.get(7), shownImage());
    }

    @Test
    public void nextClearsTheAnswerAndWrapsToTheFirstQuestionAfterTheLast() throws Exception {
        String first = text(R.id.txtSQNumPrint);
        choice(Integer.parseInt(shownQuestionData()[5])).setChecked(true);

        quiz.findViewById(R.id.btnSQuizNext).performClick();
        // Next advances in session order, so the label shown must be slot 8 of the second session
        // question.
        assertEquals(((List) quiz.sessionQuestions.get(1)).get(8), text(R.id.txtSQNumPrint));
        assertEquals(shownQuestionData()[0], text(R.id.txtSQuizQuestion));
        assertEquals("", text(R.id.txtSQuizIsCorrect) + text(R.id.txtSQuizAnswer) + text(R.id.txtSQuizFunFact));
        for (int number = 1; number <= 4; number++) {
            assertFalse(choice(number).isChecked());
        }
        assertEquals(R.drawable.placeholder, shownImage());

        // Presses 2 to 58 make 58 Next presses in all, one full pass over the 58 questions, which
        // lands back on the first label.
        for (int press = 2; press <= 58; press++) {
            quiz.findViewById(R.id.btnSQuizNext).performClick();
        }
        assertEquals(first, text(R.id.txtSQNumPrint));
    }

    @Test
    public void backReturnsToMenu() {
        quiz.findViewById(R.id.btnSQuizBack).performClick();
        assertTrue(quiz.isFinishing());
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void sessionHoldsEveryCompleteQuestionOnce() {
        Set labels = new HashSet();
        for (Object item : quiz.sessionQuestions) {
            List question = (List) item;
            for (int slot = 0; slot <= 6; slot++) {
                assertFalse(question.get(slot).toString().isEmpty());
            }
            int right = Integer.parseInt(question.get(5).toString());
            assertTrue(right >= 1 && right <= 4);
            // Android resource ids are never 0, so this checks that slot 7 holds a real id.
            assertNotEquals(0, question.get(7));
            assertNull(question.get(9));
            labels.add(question.get(8));
        }
        assertEquals(58, quiz.sessionQuestions.size());
        // Distinct labels matching the list size prove that no question appears twice.
        assertEquals(58, labels.size());
    }
}
