/*
 * Stores and reads XEtingshulist entries in two SQLite tables, XENews for collected items and
 * history, through one XENewsDBHelper made per instance. Every method gets its own database handle
 * from the helper, runs one statement or query, and closes the handle before returning, so no
 * connection is held between calls. Rows map to XEtingshulist through the same five columns:
 * threefenlei, tupian, content, yinpin and position. The paged finders take an offset and a count,
 * and the two existence checks return true when at least one row matches.
 */
package kaixin1.jiri1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.serializable.XEtingshulist;

public class XEDetailTingShu {
	
	private  XENewsDBHelper helper2;
	
 
	
	public XEDetailTingShu(Context context) {
		
		// Asking the helper for a readable and then a writable database opens the database at
		// once, so any create or upgrade work the helper does happens at construction rather than
		// on the first insert or query.
		helper2 = new XENewsDBHelper(context);
			helper2.getReadableDatabase();
		helper2.getWritableDatabase();
	  
	  
		
	}
	

	

	
	//收藏
	public void insertDetailNews(XEtingshulist XENews){
		SQLiteDatabase db = helper2.getWritableDatabase();
		// No check for an existing row is made, so inserting the same entry twice stores two rows;
		// findCollection can tell whether a matching row is already there.
		db.execSQL("insert into XENews(threefenlei,tupian,content,yinpin,position)values(?,?,?,?,?)", new String[]{XENews.getThreefenlei(),XENews.getTupian(),XENews.getContent(),XENews.getYinpin(),XENews.getPosition()});
		db.close();
	}
	
	public void insertDetailHistory(XEtingshulist history){
		SQLiteDatabase db = helper2.getWritableDatabase();
		// Same five-column insert as insertDetailNews but into history; duplicates are kept here
		// too, and findhistoryCollection matches on threefenlei and content only.
		db.execSQL("insert into history(threefenlei,tupian,content,yinpin,position)values(?,?,?,?,?)", new String[]{history.getThreefenlei(),history.getTupian(),history.getContent(),history.getYinpin(),history.getPosition()});
		db.close();
	}

	public void del(String biaoti){
		SQLiteDatabase db = helper2.getReadableDatabase();
		// Every XENews row whose biaoti equals the argument is removed, so several rows can go at
		// once, and nothing changes when none match.
		String sql="delete from XENews where biaoti = ?";
		db.execSQL(sql,new Object[]{biaoti});
		db.close();
	}
	
	public void delall(){
		SQLiteDatabase db = helper2.getReadableDatabase();
		// Only XENews is cleared; history rows stay.
		String sql="delete from XENews";
		db.execSQL(sql);
		db.close();
	}
	
	public List<XEtingshulist> findallSelected(){
		SQLiteDatabase db = helper2.getReadableDatabase();
		// With no ORDER BY, rows come back in whatever order SQLite yields; an empty table gives
		// an empty list.
		Cursor cursor = db.rawQuery("select * from XENews", null);
		
		List<XEtingshulist> list = new ArrayList<XEtingshulist>();
		
		while(cursor.moveToNext()){
			XEtingshulist XENews = new XEtingshulist();
			
			XENews.setThreefenlei(cursor.getString(cursor.getColumnIndex("threefenlei")));
			XENews.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
			XENews.setContent(cursor.getString(cursor.getColumnIndex("content")));
			XENews.setYinpin(cursor.getString(cursor.getColumnIndex("yinpin")));
			XENews.setPosition(cursor.getString(cursor.getColumnIndex("position")));
			
			list.add(XENews);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	public List<XEtingshulist> findSelected(int begin,int count){
		SQLiteDatabase db = helper2.getReadableDatabase();
		// SQLite reads LIMIT begin,count as offset then count: begin 10 and count 10 return the
		// 11th to 20th rows, and fewer or none once the table runs out.
		Cursor cursor = db.rawQuery("select * from XENews LIMIT "+begin+","+count, null);
	
		List<XEtingshulist> list = new ArrayList<XEtingshulist>();
		
		while(cursor.moveToNext()){
			XEtingshulist XENews = new XEtingshulist();
			
			XENews.setThreefenlei(cursor.getString(cursor.getColumnIndex("threefenlei")));
			XENews.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
			XENews.setContent(cursor.getString(cursor.getColumnIndex("content")));
			XENews.setYinpin(cursor.getString(cursor.getColumnIndex("yinpin")));
			XENews.setPosition(cursor.getString(cursor.getColumnIndex("position")));
			
			list.add(XENews);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	public Boolean findCollection(String threefenlei,String content,String position){
		SQLiteDatabase db = helper2.getReadableDatabase();
		// An entry counts as collected only when threefenlei, content and position all match;
		// getCount runs the query and any count above zero gives true.
		Cursor cursor = db.rawQuery("select * from XENews where threefenlei = ? and content= ?  and position= ? ", new String[]{threefenlei,content,position});
		
		if (cursor.getCount()>0) {
			cursor.close();
			db.close();
			return true;
		}else {
			cursor.close();
			db.close();
			return false;
		}
		
	}
	// 历史记录
	public Boolean findhistoryCollection(String threefenlei,String content){
		SQLiteDatabase db = helper2.getReadableDatabase();
		// Unlike findCollection, position is not compared, so any history row with the same
		// threefenlei and content counts as a match.
		Cursor cursor = db.rawQuery("select * from history where threefenlei = ?  and content = ?", new String[]{threefenlei,content});
		
		if (cursor.getCount()>0) {
			cursor.close();
			db.close();
			return true;
		}else {
			cursor.close();
			db.close();
			return false;
		}
		
	}
	
	public List<XEtingshulist> findhistorySelected(int begin,int count){
		SQLiteDatabase db = helper2.getReadableDatabase();
		// Same offset,count paging as findSelected, applied to the history table.
		Cursor cursor = db.rawQuery("select * from history LIMIT "+begin+","+count, null);
		List<XEtingshulist> list = new ArrayList<XEtingshulist>();
		
		while(cursor.moveToNext()){
			XEtingshulist XENews = new XEtingshulist();
			
			XENews.setThreefenlei(cursor.getString(cursor.getColumnIndex("threefenlei")));
			XENews.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
			XENews.setContent(cursor.getString(cursor.getColumnIndex("content")));
			XENews.setYinpin(cursor.getString(cursor.getColumnIndex("yinpin")));
			XENews.setPosition(cursor.getString(cursor.getColumnIndex("position")));
			
			list.add(XENews);
		}
		cursor.close();
		db.close();
		return list;
	}
	
}
