/*
 * Keeps the running Application in a static field set in onCreate, so getInstance, getContext and
 * getPreferences only work once the platform has created it. getImageLoader builds one Volley
 * request queue and image loader on its first call and hands back that same loader afterwards. The
 * loader caches decoded bitmaps in memory, keyed by url.
 */
package kaixin1.jiri1;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/**
 * The application: shared preferences, one Volley image loader with a small memory cache.
 */
public class XEApplicationController extends Application {
    private static XEApplicationController mInstance;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    private ArrayList myList = new ArrayList();
    private int insertADNum;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static XEApplicationController getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance.getApplicationContext();
    }

    public static SharedPreferences getPreferences() {
        // Every call opens the same private file name, so all callers read and write one shared
        // preferences store.
        return mInstance.getSharedPreferences("jiri1", MODE_PRIVATE);
    }

    public ImageLoader getImageLoader() {
        // The queue and loader are created together, only on the first call.
        if (mImageLoader == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
            mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
                // LruCache here counts entries, not bytes, because sizeOf is not overridden. It
                // holds at most 20 bitmaps and drops the least recently used first.
                private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(20);

                @Override
                public Bitmap getBitmap(String url) {
                    return mCache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    mCache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }

    public ArrayList getMyList() {
        return myList;
    }

    public int getInsertADNum() {
        return insertADNum;
    }
}
