/*
 * Stores favourite essays in the XENews table opened through XENewsDBHelper: insertDetailNews adds
 * a row, del removes rows by title, findSelected reads one page by offset and count, and
 * findCollection tests whether a title is saved. Each method opens the database itself and closes
 * it before returning.
 */
package kaixin1.jiri1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.mdoel.XEZuowen;

public class XEDetailNewsDao {
    private XENewsDBHelper helper;

    public XEDetailNewsDao(Context context) {
        helper = new XENewsDBHelper(context);
        // Opening both databases up front makes SQLiteOpenHelper create or upgrade the schema when
        // the DAO is built instead of on first use.
        helper.getReadableDatabase();
        helper.getWritableDatabase();
    }
    //新增收藏
    public void insertDetailNews(XEZuowen XENews) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Titles are not checked first, so saving the same essay twice stores two rows; callers
        // can use findCollection to test beforehand.
        db.execSQL("insert into XENews(biaoti,fenlei,zishu,zuowen,nianji)values(?,?,?,?,?)",
                new String[]{XENews.getBiaoti(), XENews.getFenlei(), XENews.getZishu(), XENews.getZuowen(), XENews.getNianji()});
        db.close();
    }
    //从表中删除收藏
    public void del(String biaoti) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // Removes every row whose title matches, including duplicates.
        db.execSQL("delete from XENews where biaoti = ?", new Object[]{biaoti});
        db.close();
    }
    //分页查询数据库
    public List<XEZuowen> findSelected(int begin, int count) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // SQLite reads LIMIT a,b as offset a and count b, e.g. begin 20 and count 10 return at
        // most the 21st to 30th rows.
        Cursor c = db.rawQuery("select * from XENews LIMIT " + begin + "," + count, null);
        List<XEZuowen> list = new ArrayList();
        // An offset past the last row gives an empty cursor and so an empty list.
        while (c.moveToNext()) {
            XEZuowen XENews = new XEZuowen();
            XENews.setBiaoti(c.getString(c.getColumnIndex("biaoti")));
            XENews.setFenlei(c.getString(c.getColumnIndex("fenlei")));
            XENews.setZishu(c.getString(c.getColumnIndex("zishu")));
            XENews.setZuowen(c.getString(c.getColumnIndex("zuowen")));
            XENews.setNianji(c.getString(c.getColumnIndex("nianji")));
            list.add(XENews);
        }
        c.close();
        db.close();
        return list;
    }
    //查询是否收藏
    public Boolean  findCollection(String biaoti) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.rawQuery("select * from XENews where biaoti = ?", new String[]{biaoti});
        // Any number of matching rows counts as saved.
        if (c.getCount()> 0) {
            c.close();
            db.close();
            return true;
        } else {
            c.close();
            db.close();
            return false;
        }

    }
}
