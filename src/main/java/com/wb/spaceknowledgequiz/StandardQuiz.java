/*
 * Runs a multiple-choice quiz: onCreate loads 58 questions from string and drawable resources by
 * numbered names, shuffles them into sessionQuestions, shows the first, and wires three listeners.
 * The radio group listener grades the checked button against currentQuestion, and the next button
 * advances currentQuestionIndex, wrapping to the start, and resets the views. Both listeners share
 * the currentQuestion field, so the next button must replace it before touching any radio button.
 * Each question is a ten-element list whose positions are fixed by the loading loop and read by
 * index everywhere else.
 */
package com.wb.spaceknowledgequiz;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StandardQuiz extends AppCompatActivity {

    /**
     * Position in sessionQuestions of the question on screen; only the next button changes it, and
     * it keeps it within 0 to size - 1.
     */
    int currentQuestionIndex = 0;
    Random rand = new Random();
    List sessionQuestions = new ArrayList();
    /**
     * The question on screen; the grading listener reads it, so it must point at the displayed
     * entry.
     */
    List currentQuestion = new ArrayList();

    /**
     * Resolves a string resource by name in this app's package; getIdentifier gives 0 for an
     * unknown name, which becomes null here, so an absent optional entry such as an image credit
     * shows up as a null list element.
     */
    public String getStringRValueFromKey(String key){
        final String PACKAGE_NAME = getApplicationContext( ).getPackageName( );
        Resources resources = getApplicationContext().getResources();
        final int resourceId = resources.getIdentifier( key, "string", PACKAGE_NAME );

        if( resourceId == 0 )
        {
            return null;
        }
        else
        {
            return resources.getString( resourceId );
        }
    }

    /**
     * Same lookup for drawables, but the raw id is returned, so an unknown name gives 0 rather
     * than null.
     */
    public Integer getImageRValueFromKey(String key){
        return getResources().getIdentifier(key, "drawable", getPackageName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard_quiz);

        getSupportActionBar().setDisplayShowHomeEnabled(true); // display logo
        getSupportActionBar().setLogo(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        // question & answer variables
        System.out.println("##########################PRINTLN FUNCTION####################### beginning of question variable definitions");
        List sQuestions = new ArrayList();

        // i and n move together with n = i + 1, so 58 questions are read, named sQ1 through sQ58.
        for (int i = 0, n = 1; i <= 57; i++, n++){
            System.out.println("i = " + i + ", n = " + n);
            // questions list
            String sQuestionRValue = "sQ" + n;
            // Layout relied on by every index below: 0 question, 1 to 4 answer texts, 5 the
            // correct answer's number as text, 6 fun fact, 7 drawable id, 8 label, 9 image credit
            // or null.
            List qna = new ArrayList();

            qna.add(getStringRValueFromKey(sQuestionRValue));
            qna.add(getStringRValueFromKey(sQuestionRValue + "A1"));
            qna.add(getStringRValueFromKey(sQuestionRValue + "A2"));
            qna.add(getStringRValueFromKey(sQuestionRValue + "A3"));
            qna.add(getStringRValueFromKey(sQuestionRValue + "A4"));
            qna.add(getStringRValueFromKey(sQuestionRValue + "A"));
            qna.add(getStringRValueFromKey(sQuestionRValue + "FF"));
            qna.add(getImageRValueFromKey("q" + n +"img"));
            // i + 1 equals n, so the label matches the resource number; for example, i = 0 gives
            // q1.
            qna.add("q" + (i + 1));
            qna.add(getStringRValueFromKey(sQuestionRValue + "ImgCredit"));

            sQuestions.add(qna);
        }

        System.out.println(sQuestions);

        System.out.println("made it though defining question variables");

        // Android views
        ImageView sQuizImg = findViewById(R.id.sQuizImg);
        final TextView txtSQNumPrint = findViewById(R.id.txtSQNumPrint);
        final TextView txtSQuizQuestion = findViewById(R.id.txtSQuizQuestion);
        final RadioGroup sQuizRadGroup = findViewById(R.id.sQuizRadGroup);
        final RadioButton sQuizA1 = findViewById(R.id.sQuizA1);
        final RadioButton sQuizA2 = findViewById(R.id.sQuizA2);
        final RadioButton sQuizA3 = findViewById(R.id.sQuizA3);
        final RadioButton sQuizA4 = findViewById(R.id.sQuizA4);
        final TextView txtSQuizIsCorrect = findViewById(R.id.txtSQuizIsCorrect);
        final TextView txtSQuizAnswer = findViewById(R.id.txtSQuizAnswer);
        final TextView txtSQuizFunFact = findViewById(R.id.txtSQuizFunFact);
        final Button btnSQuizBack = findViewById(R.id.btnSQuizBack);
        final Button btnSQuizNext = findViewById(R.id.btnSQuizNext);

        System.out.println("made it though defining views");

        // Saved before the shuffle, which empties sQuestions.
        final int numOfQuestions = sQuestions.size();

        // One question is removed per pass, so sQuestions holds numOfQuestions - i items and
        // nextInt(numOfQuestions - i) is always a valid index. With 58 questions, the first draw
        // is from 0 to 57 and the last is nextInt(1), which is 0.
        for (int i = 0; i < numOfQuestions; i++) {
            // randomize index
            int randomIndex = rand.nextInt(numOfQuestions - i);
            // select question at specified index
            List selectedQuestion = (List) sQuestions.get(randomIndex);
            // remove that question from questions list
            sQuestions.remove(randomIndex);
            // add question to question set
            sessionQuestions.add(selectedQuestion);
        }

        System.out.println("made it though randomizing question list");

        // currentQuestionIndex is still 0, so the first shuffled question is shown.
        currentQuestion = (List) sessionQuestions.get(currentQuestionIndex);

        // set up first question
        txtSQNumPrint.setText(currentQuestion.get(8).toString());
        System.out.println("displayed questionNum");
        txtSQuizQuestion.setText(currentQuestion.get(0).toString());
        System.out.println("displayed question");
        sQuizA1.setText(currentQuestion.get(1).toString());
        System.out.println("displayed a1");
        sQuizA2.setText(currentQuestion.get(2).toString());
        System.out.println("displayed a2");
        sQuizA3.setText(currentQuestion.get(3).toString());
        System.out.println("displayed a3");
        sQuizA4.setText(currentQuestion.get(4).toString());
        // set isCorrect & answer views to blank
        txtSQuizIsCorrect.setText("");
        txtSQuizAnswer.setText("");

        System.out.println("made it though setting up first question");

        // button to return to main
        btnSQuizBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // return to main activity
                finish();
            }
        });

        // ********** WHEN USER SELECTS AN ANSWER, CHECK CORRECTNESS *******
        sQuizRadGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                        System.out.println("ran onCheckChanged function");

                        // define correct answer
                        int iCorrectAnswer = Integer.parseInt(currentQuestion.get(5).toString());

                        System.out.println("got the right answer");

                        // define correctRad as the radio button
                        RadioButton correctRad = null;
                        if (iCorrectAnswer == 1) correctRad = sQuizA1;
                        if (iCorrectAnswer == 2) correctRad = sQuizA2;
                        if (iCorrectAnswer == 3) correctRad = sQuizA3;
                        if (iCorrectAnswer == 4) correctRad = sQuizA4;
                        System.out.println("defined correctRad");
                        // if user checks correct answer, response correct and display answer/fun fact
                        if(correctRad.isChecked()){
                            // image credit
                            if (currentQuestion.get(9) == null){
                                txtSQNumPrint.setText("");
                                System.out.println("no image credit needed");
                            }else{
                                txtSQNumPrint.setText(currentQuestion.get(9).toString());
                                System.out.println("added image credit");
                            }
                            // add correctness, answer and funFact to views
                            txtSQuizIsCorrect.setText("Correct!");
                            txtSQuizIsCorrect.setTextColor(Color.GREEN);
                            txtSQuizAnswer.setText("Answer: " + currentQuestion.get(iCorrectAnswer));
                            txtSQuizFunFact.setText((String) currentQuestion.get(6));
                            System.out.println("updated isCorrect, answerTxt and funFact");
                            // The question's image appears only on a correct answer; the next
                            // button swaps in the placeholder when moving on.
                            sQuizImg.setImageResource((int) currentQuestion.get(7));
                            System.out.println("updated image");
                        }else{
                            // mark the answer as incorrect
                            txtSQuizIsCorrect.setText("Incorrect.");
                            txtSQuizIsCorrect.setTextColor(Color.RED);
                        }
                        System.out.println("updated answer views");
                    }
                });

        // *********** NEXT BUTTON, ADD 1 TO CURRENT QUESTION AND UPDATE VIEWS ************

        btnSQuizNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // increase to next question
                currentQuestionIndex++;
                // return to lower indexes to loop over questions again once the index is higher than the question size
                if (currentQuestionIndex > numOfQuestions - 1){
                    currentQuestionIndex = 0;
                    System.out.println("reached the end of questions");
                }
                System.out.println("got currentQuestionIndex");
                // Set before any radio button changes, because those changes fire the grading
                // listener, which reads currentQuestion.
                currentQuestion = (List) sessionQuestions.get(currentQuestionIndex);
                // set image view to placeholder
                sQuizImg.setImageResource(R.drawable.placeholder);
                // add question text
                txtSQNumPrint.setText(currentQuestion.get(8).toString());
                txtSQuizQuestion.setText(currentQuestion.get(0).toString());
                // check a wrong answer first so the previous selection is cleared
                int iCorrectAnswer = Integer.parseInt(currentQuestion.get(5).toString());
                // The button checked here is never the new question's correct one, so the listener
                // it fires reports a wrong answer and reveals nothing.
                if (iCorrectAnswer == 1){
                    sQuizA2.setChecked(true);
                }else{
                    sQuizA1.setChecked(true);
                }
                // add answer text and unselect every answer
                sQuizA1.setText(currentQuestion.get(1).toString());
                sQuizA1.setChecked(false);
                sQuizA2.setText(currentQuestion.get(2).toString());
                sQuizA2.setChecked(false);
                sQuizA3.setText(currentQuestion.get(3).toString());
                sQuizA3.setChecked(false);
                sQuizA4.setText(currentQuestion.get(4).toString());
                sQuizA4.setChecked(false);
                // unchecking one by one leaves the group's checked id set, so clear that too
                sQuizRadGroup.clearCheck();
                // set correct/incorrect, answer and fun fact views to blank
                txtSQuizIsCorrect.setText("");
                txtSQuizAnswer.setText("");
                txtSQuizFunFact.setText("");

                System.out.println("reset question views");
            }
        });
    }
}
