/*
 * Persists lists of strings in a private SharedPreferences file. Each list is encoded as one JSON
 * array string under a key, and loading parses that string back element by element.
 */
package kaixin1.jiri1.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists of strings kept in the SharedPreferences file name, each under its tag as a JSON array.
 */
public class XEStorageListSPUtils {
    private SharedPreferences preferences;

    public XEStorageListSPUtils(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void saveDataList(String tag, List<String> datalist) {
        // commit() writes synchronously on the calling thread. Saving under a tag replaces any
        // earlier list kept under it.
        preferences.edit().putString(tag, new JSONArray(datalist).toString()).commit();
    }

    public List<String> loadDataList(String tag) {
        List<String> datalist = new ArrayList<String>();
        String json = preferences.getString(tag, null);
        if (json == null) {
            // An unknown tag gives an empty list, not null.
            return datalist;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                datalist.add(array.getString(i));
            }
        } catch (JSONException e) {
            // If the stored value is not a JSON array, parsing fails before anything is added, and
            // an empty list is returned.
            e.printStackTrace();
        }
        return datalist;
    }

    public void removeDateList(String tag) {
        preferences.edit().remove(tag).commit();
    }
}
