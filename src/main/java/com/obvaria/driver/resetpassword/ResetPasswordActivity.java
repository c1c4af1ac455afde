package com.obvaria.driver.resetpassword;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The password-reset screen that ForgotPasswordActivity opens with the verified driver's
 * LOGIN_ID and ACCESS_TOKEN. No file of this version describes its form or its server call, so it
 * is only the screen that those extras are handed to.
 */
public class ResetPasswordActivity extends AppCompatActivity {
}
