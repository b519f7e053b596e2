/*
 * Plain AppCompatActivity that only inflates the home follow video layout in onCreate, without the
 * BaseActivity presenter setup used by the other screens.
 */
package com.jaldevex.solo.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldevex.solo.R;

public class HomeFollowVideoActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_follow_video);

    }
}
