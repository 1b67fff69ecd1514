/*
 * Launcher screen whose two buttons open Myfile and Myvideo. Every navigation goes through open,
 * which may put a full-screen ad in front of the next screen.
 */
package com.pr.allvideocutter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pr.allvideocutter.R;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Starts loading early so an ad can already be ready by the first tap.
        BannerAndFullAD.loadFullAD(this);

        findViewById(R.id.myfile_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(Myfile.class);
            }
        });
        findViewById(R.id.myvideo_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(Myvideo.class);
            }
        });
    }

    private void open(Class<?> screen) {
        // The counter decides whether this tap shows the ad. The next screen starts either way.
        if (BannerAndFullAD.loadFullADByCounter(this)) {
            BannerAndFullAD.showLoadedFullAD(this);
        }
        startActivity(new Intent(this, screen));
    }
}
