/*
 * Declares an activity whose onCreate only calls the superclass, so it sets no layout of its own.
 */
package com.example.gaolengapp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class MainActivity_YuLan extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
