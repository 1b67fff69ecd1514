/*
 * Screen that only inflates the activity_myvideo layout and holds no state or logic of its own.
 */
package com.pr.allvideocutter.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pr.allvideocutter.R;

public class Myvideo extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvideo);
    }
}
