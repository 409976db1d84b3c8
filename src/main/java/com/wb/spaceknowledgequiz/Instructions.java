/*
 * Shows the quiz instructions screen with the launcher icon as the action bar logo; its back
 * button closes the activity and returns to the screen beneath it.
 */
package com.wb.spaceknowledgequiz;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

// quiz instructions page
public class Instructions extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        // getSupportActionBar() is used without a null check, so the activity's theme must provide
        // an action bar.
        getSupportActionBar().setDisplayShowHomeEnabled(true); // display logo
        getSupportActionBar().setLogo(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        Button btnInstructionsBack = findViewById(R.id.btnInstructionsBack);

        btnInstructionsBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // return to main activity
                finish();
            }
        });

    }
}
