/*
 * Stores single string values in app-private SharedPreferences through a lazily created singleton.
 * Each name serves as both the preferences file name and the key inside it, so every value lives
 * in its own file.
 */
package com.galberia.services;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore{
    private Context context = null;
    private SharedPreferences preferences = null;
    private SharedPreferences.Editor editor = null;

    private static PreferenceStore instance = null;

    private PreferenceStore(Context context){
        PreferenceStore.this.context = context;
    }

    /**
     * The context from the first call is kept for the life of the process; contexts passed in
     * later calls are ignored.
     */
    public static PreferenceStore getInstance(Context context){
        if (instance == null){
            synchronized (PreferenceStore.class){
                if (instance == null)
                    instance = new PreferenceStore(context);
            }
        }
        return instance;
    }

    public void putString(String preferenceStoreName,String value){
        preferences=context.getSharedPreferences(preferenceStoreName,
                Context.MODE_PRIVATE);
        editor=preferences.edit();
        editor.putString(preferenceStoreName, value);
        // commit writes synchronously and blocks the calling thread until the value is stored.
        editor.commit();
    }

    public void remove(String preferenceStoreName){
        preferences=context.getSharedPreferences(preferenceStoreName,
                Context.MODE_PRIVATE);
        editor=preferences.edit();
        editor.remove(preferenceStoreName);
        editor.commit();
    }

    public String getString(String preferenceStoreName){
        preferences=context.getSharedPreferences(preferenceStoreName,
                Context.MODE_PRIVATE);
        // Returns null when nothing has been stored under the name, or after it has been removed.
        return preferences.getString(preferenceStoreName, null);
    }
}
