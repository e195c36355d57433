package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The fake caller's name, number and picture theme, shared by Request_call, which stores them,
 * and the two call screens, which read them.
 */
public class PrefManager {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        // The tests open "PREFERENCE" by this name too, so it must change in both places.
        preferences = context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
