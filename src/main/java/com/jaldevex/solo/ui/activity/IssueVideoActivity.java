/*
 * Registers a router path for a video post screen whose onCreate only inflates its layout; it has
 * no other behaviour.
 */
package com.jaldevex.solo.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.common.RouterUrlManager;

@Route(path = RouterUrlManager.ISSUE_VIDEO)
public class IssueVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_video);
    }

}
