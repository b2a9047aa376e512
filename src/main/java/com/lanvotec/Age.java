/*
 * Collects an age. The next button stores the text in the static enteredAge and opens Tempscan
 * only when the field is not empty; otherwise it shows a toast. Back runs the normal back action
 * and then brings StartMain forward.
 */
package com.lanvotec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import unnamed.AdManager;
import unnamed.ConnectionChecker;

public class Age extends Activity {
    
    public static String enteredAge;
    EditText ageInput;
    AdManager adHelper = new AdManager();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdManager.initStartApp(this);
        
        setContentView(R.layout.activity_age);       
        if(ConnectionChecker.getInstance(Age.this).isConnected()){
            LinearLayout layout = (LinearLayout)findViewById(R.id.admobAD);
            layout.addView(adHelper.createLayout(Age.this));
            adHelper.addBottomBanner(Age.this);
        }
        ageInput=(EditText) findViewById(R.id.age);     

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is stored before the emptiness check, so a press with nothing entered
                // leaves enteredAge as an empty string. Clearing the field after a valid entry
                // means it is empty when the user returns here.
                enteredAge=ageInput.getText().toString();          
                if(ageInput.length() != 0){
                    ageInput.setText("");
                    Intent intent = new Intent(getApplicationContext(), Tempscan.class);
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Please Enter age",Toast.LENGTH_SHORT).show();
                }
            }
        });     
    }
    
    @Override
    protected void onResume(){
        super.onResume();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // CLEAR_TOP with SINGLE_TOP finishes any activities above an existing StartMain and hands
        // this intent to that instance instead of creating a new one.
        Intent intent = new Intent(getApplicationContext(), StartMain.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

}
