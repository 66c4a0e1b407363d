/*
 * Keeps the game's saved values (cash, next bonus time, name, music flag) in the private
 * "SlotPreference" file through static accessors. The static fields stay null until this
 * Application's onCreate runs, so any accessor called earlier throws. The defaults are 5000 cash,
 * time 0, music on and an empty name.
 */
package com.lorrora.slot;

import android.app.Application;
import android.content.SharedPreferences;

public class PreferenceManager extends Application {
 
	static SharedPreferences prefs;
	static SharedPreferences.Editor editor;
	
 
	public static long getTime() {
		return prefs.getLong("TIME", 0);
	}
 
	public static void setCash(int cash) {
		// commit() writes synchronously on the calling thread. Its boolean result is ignored.
		editor.putInt("CASH", cash).commit();
	}
 
	public static void setTime(long d) {
		editor.putLong("TIME", d).commit();
	}
 
	public static void setName(String name) {
		editor.putString("NAME", name).commit();
	}
 
	public static void setMusic(boolean value) {
		editor.putBoolean("MUSIC", value).commit();
	}
 
	public static int getCash() {
		return prefs.getInt("CASH", 5000);
	}
 
	public static boolean isMusic() {
		return prefs.getBoolean("MUSIC", true);
	}
 
	public static String getName() {
		return prefs.getString("NAME", "");
	}
 
	@Override
	public void onCreate() {
		super.onCreate();
		prefs = getSharedPreferences("SlotPreference", MODE_PRIVATE);
		editor = prefs.edit();
	}
}
