/*
 * Lists every entry in the app's output folder on external storage and shows the names in a
 * RecyclerView through FoldersAudioRecyclerAdapter. onCreate first sets up the native ad area,
 * loading an ad only when BannerAndFullAD.isNetworkAvailable reports a connection. It then reads
 * the intent extras, fills fileList and builds the adapter around that same list. Back navigation
 * opens StartActivity and closes this screen.
 */
package com.pr.allvideocutter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pr.allvideocutter.R;
import com.pr.allvideocutter.adapter.FoldersAudioRecyclerAdapter;

import java.io.File;
import java.util.ArrayList;

public class Myfile extends AppCompatActivity {

    RecyclerView videoRecyclerView;
    /**
     * Handed to the adapter by reference, so rows the adapter deletes also leave this list.
     */
    final ArrayList<String> fileList = new ArrayList<>();
    /**
     * Computed once when the class loads; it matches the adapter's FILE_PATH, which joins these
     * bare names back into full paths.
     */
    private static final String MEDIA_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/All Video Cutter/";
    String path = "";
    int maxDuration=10;


    private LinearLayout nativeAdContainer;
    LinearLayout mainlnrlt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfile);


        mainlnrlt=findViewById(R.id.mainlnrlt);


        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Failures while setting up the ad are caught and printed so the file list below still
        // loads.
        try {
            if (BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
                FacebookNativeAD.callFacebookNativeAd(getApplicationContext(), nativeAdContainer);

            } else {

                // With no connection the ad container is taken out of the layout and mainlnrlt is
                // given a weight of 5.
                nativeAdContainer.setVisibility(View.GONE);

                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p.weight =5;
                mainlnrlt.setLayoutParams(p);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        Intent extraIntent = getIntent();
        if (extraIntent != null) {
            path = extraIntent.getStringExtra("EXTRA_VIDEO_PATH");
            maxDuration = extraIntent.getIntExtra("VIDEO_TOTAL_DURATION", 10);

        }
        // Runs before the adapter is built so the first layout already shows the files.
        updateVideoList();
        videoRecyclerView = findViewById(R.id.foldersVideoRecyclerView);

        if (fileList != null) {

            try {
                videoRecyclerView.setHasFixedSize(true);
                videoRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                FoldersAudioRecyclerAdapter recyclerAdapter = new FoldersAudioRecyclerAdapter(fileList);
                videoRecyclerView.setAdapter(recyclerAdapter);
            } catch (Exception e) {
            }


        } else {
            Toast.makeText(this, "File Not Exist", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    public void updateVideoList() {
        File videoFolder = new File(MEDIA_PATH);
        // A missing folder leaves the list empty, giving an empty screen; every entry name is
        // added, subfolders included, in the order File.list returns them.
        if (videoFolder.isDirectory()) {
            String[] names = videoFolder.list();
            for (int i = 0; i < names.length; i++) {
                fileList.add(names[i]);
            }

        }
        if (fileList==null)
        {

            Toast.makeText(this, "There is no movie-maker file", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        startActivity(new Intent(Myfile.this,StartActivity.class));
        finish();
    }
}
