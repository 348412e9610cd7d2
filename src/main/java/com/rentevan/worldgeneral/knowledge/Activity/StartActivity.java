package com.rentevan.worldgeneral.knowledge.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

/**
 * Launcher screen: Start opens the home menu, the second button the required permissions, and back
 * asks whether to exit.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ConstantMethod.BottomNavigationColor(this);
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_permission).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_permission:
                startActivity(new Intent(this, RequiredPermissionActivity.class));
                break;
        }
    }

    /**
     * ExitActivity opens a new StartActivity on No, so this one finishes and does not stay below it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitActivity.class));
        finish();
    }
}
