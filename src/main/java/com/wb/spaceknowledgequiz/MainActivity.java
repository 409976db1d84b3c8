/*
 * Builds the launcher menu: it inflates the main layout, shows the app icon as the action bar
 * logo, and wires two buttons, one starting the StandardQuiz activity and the other the
 * Instructions activity, each opened on top of this menu so pressing back there returns here.
 */
package com.wb.spaceknowledgequiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

// main menu, the app's launcher page
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The logo appears only when home display and logo use are both enabled, so these three
        // calls work together.
        getSupportActionBar().setDisplayShowHomeEnabled(true); // display logo
        getSupportActionBar().setLogo(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        Button btnMainStandardQuiz = findViewById(R.id.btnMainStandardQuiz);
        Button btnMainInstructions = findViewById(R.id.btnMainInstructions);

        btnMainStandardQuiz.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // launch standard quiz
                startActivity(new Intent(MainActivity.this, StandardQuiz.class));
            }
        });

        btnMainInstructions.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // launch instructions
                startActivity(new Intent(MainActivity.this, Instructions.class));
            }
        });

    }
}
