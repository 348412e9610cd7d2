package com.rentevan.worldgeneral.knowledge;

import android.app.Application;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * Sets FastSave up before any screen reads the stored ad flags.
 */
public class KnowledgeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FastSave.init(this);
    }
}
