/*
 * Creates and versions the app's SQLite database XENews.db with two tables, XENews and history,
 * which share the id, threefenlei, tupian, content, yinpin and position columns. SQLiteOpenHelper
 * calls onCreate when the database file does not exist yet, and calls onUpgrade when the stored
 * version is below VERSION. onUpgrade drops only XENews and then reruns onCreate, so history keeps
 * its rows and its old layout.
 */
package kaixin1.jiri1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class XENewsDBHelper extends SQLiteOpenHelper {
    //数据库名字
    private static final String DBNAME = "XENews.db";
    //新闻表格
    private static final String TBL_DETAILNEWS = "XENews";
    /**
     * These column names are used by both tables, so renaming one changes both schemas.
     */
    private static final String TBL_DETAILNEWS_COLUMN_DOCID = "id";
    private static final String TBL_DETAILNEWS_COLUMN_THREEFENLEI = "threefenlei";
    private static final String TBL_DETAILNEWS_COLUMN_TUPIAN = "tupian";
    private static final String TBL_DETAILNEWS_COLUMN_CONTENT = "content";
    private static final String TBL_DETAILNEWS_COLUMN_YINPIN = "yinpin";
    private static final String TBL_DETAILNEWS_COLUMN_POSITION = "position";

    //历史记录表格
    private static final String TBL_DETAILHISTORY = "history";

    /**
     * Raising this drops every XENews row on existing installs, but history is left untouched, so
     * history schema changes need their own migration.
     */
    private static final int VERSION = 3;

    public XENewsDBHelper(Context context){

        // A null cursor factory means default cursors are used.
        super(context, DBNAME, null, VERSION);
    }

    /**
     * "if not exists" lets onUpgrade call this while history is still present. Both tables use the
     * same playlist columns, with id as primary key, so a second row with the same id conflicts;
     * XENews also has the essay-favourite columns of XEDetailNewsDao (biaoti to nianji).
     */
    public void onCreate(SQLiteDatabase db) {


        // Every column but the last ends with a comma, so a column added after position needs one
        // too.
        StringBuffer sb = new StringBuffer();
        sb.append("create table if not exists ");
        sb.append(TBL_DETAILNEWS + "(");
        sb.append(TBL_DETAILNEWS_COLUMN_DOCID + " varchar(100) primary key ,");
        sb.append(TBL_DETAILNEWS_COLUMN_THREEFENLEI + " varchar(100) ,");
        sb.append(TBL_DETAILNEWS_COLUMN_TUPIAN + " varchar(100) ,");
        sb.append(TBL_DETAILNEWS_COLUMN_CONTENT + " varchar(100) ,");
        sb.append(TBL_DETAILNEWS_COLUMN_YINPIN + " varchar(100) ,");
        // These five columns exist only in XENews, not in history.
        sb.append("biaoti varchar(100) ,fenlei varchar(100) ,zishu varchar(100) ,zuowen varchar(100) ,nianji varchar(100) ,");
        sb.append(TBL_DETAILNEWS_COLUMN_POSITION + " varchar(100)");
        sb.append(")");
        db.execSQL(sb.toString());

        StringBuffer sb1 = new StringBuffer();
        sb1.append("create table if not exists ");
        sb1.append(TBL_DETAILHISTORY + "(");
        sb1.append(TBL_DETAILNEWS_COLUMN_DOCID + " varchar(100) primary key ,");
        sb1.append(TBL_DETAILNEWS_COLUMN_THREEFENLEI + " varchar(100) ,");
        sb1.append(TBL_DETAILNEWS_COLUMN_TUPIAN + " varchar(100) ,");
        sb1.append(TBL_DETAILNEWS_COLUMN_CONTENT + " varchar(100) ,");
        sb1.append(TBL_DETAILNEWS_COLUMN_YINPIN + " varchar(100) ,");
        sb1.append(TBL_DETAILNEWS_COLUMN_POSITION + " varchar(100)");
        sb1.append(")");
        db.execSQL(sb1.toString());


    }


    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This runs for any oldVersion; going from 2 to 3, for example, empties XENews.
        String sql = "drop table if exists " + TBL_DETAILNEWS;
        db.execSQL(sql);
        onCreate(db);
    }
}
