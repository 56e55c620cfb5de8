/*
 * Wraps the private "AppPreference" store as one shared instance holding a persisted counter.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public SharedPreferences preferences;

    public static PrefsHelper instance;

    public PrefsHelper(Context context) {

        preferences = context.getSharedPreferences("AppPreference",Context.MODE_PRIVATE);
    }

    /**
     * The first call's context creates the instance; later calls return it unchanged.
     */
    public static PrefsHelper getInstance(Context context){

        if (instance == null) {
            instance = new PrefsHelper(context);
        }

        return instance;
    }

   
    /**
     * Reads then writes, so the first call stores 1; apply() saves in the background.
     */
    public void incrementCounter(){
        int count = getCounter();
        count++;
        preferences.edit().putInt("COUNTER",count).apply();
    }

    public int getCounter(){
        return preferences.getInt("COUNTER",0);
    }


}
