/*
 * Keeps a single first-launch flag in a private SharedPreferences file, read by isFirstTimeLaunch
 * and written by setFirstTimeLaunch.
 */
package com.solretec.wintel;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context context;

    int privateMode = Context.MODE_PRIVATE;

    private static final String PREF_NAME = "computer-welcome";
    private static final String ISFIRSTTIMELAUNCH = "IsFirstTimeLaunch";

    public  PrefManager(Context context) {
        this.context = context;
        pref = this.context.getSharedPreferences(PREF_NAME, privateMode);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime){
        editor.putBoolean(ISFIRSTTIMELAUNCH, isFirstTime);
        // commit writes synchronously and returns only after the value is stored.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // launch.
        return pref.getBoolean(ISFIRSTTIMELAUNCH,true);
    }


}
