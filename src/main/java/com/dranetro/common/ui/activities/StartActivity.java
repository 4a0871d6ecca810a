package com.dranetro.common.ui.activities;

import android.os.Bundle;

import app.base.BaseActivity;

import com.dranetro.common.R;

import util.AppSettings;

/**
 * The launcher: signs in, searches jobs and keeps the local results.
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppSettings.getInstance().load(this);
        queryDisplayConfiguration();
    }
}
