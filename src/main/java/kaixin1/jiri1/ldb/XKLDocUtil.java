/*
 * Supplies the fixed huati labels as a list built from an in-memory array; the method does no
 * database access.
 */
package kaixin1.jiri1.ldb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.XENewsDBHelper;

public class XKLDocUtil {

    private Context mcontext;
    private XENewsDBHelper db;
    private Cursor cursor;
    /**
     * Thirteen labels; getzuowenhuatibendidata returns them in this order.
     */
    private String[] huati = {"玄幻", "心理", "历史", "成语", "情感", "健康", "英语", "故事", "旅游", "生活", "诗歌", "言情", "都市"};
    SQLiteDatabase mSQLiteDatabase;


    public XKLDocUtil(Context mcontext) {
        this.mcontext = mcontext;
    }

    public List<String> getzuowenhuatibendidata() {

        List<String> topics = new ArrayList<>();
        // A new list is returned on each call.
        for (int i = 0; i < huati.length; i++) {
            topics.add(huati[i]);
        }

        return topics;
    }


}
