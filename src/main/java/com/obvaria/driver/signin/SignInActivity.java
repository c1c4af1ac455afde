package com.obvaria.driver.signin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;

/**
 * The sign-in screen that the app component's activity injector binds. Its injector sets no
 * members, so it only asks for its injection, as the other injector-bound screens do.
 */
public class SignInActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
