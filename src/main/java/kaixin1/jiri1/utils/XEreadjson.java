/*
 * Turns JSON text into lists of model objects. Two static parsers take a JSON array string
 * directly, while four instance methods open a file from the app's assets, read it into one string
 * through readInPutStream and walk its top-level "list" array. Each method builds a fresh list and
 * catches its own JSON and I/O errors, printing them and returning whatever was collected before
 * the failure instead of throwing. The asset readers differ only in which entries they keep: by
 * fenlei, by wcategory2, or by the wcategory2 of the entry whose cateid matches.
 */
package kaixin1.jiri1.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.XEApplicationController;
import kaixin1.jiri1.fragment.XEMlist;
import kaixin1.jiri1.mdoel.XEZuowen;
import kaixin1.jiri1.serializable.XEtingshulist;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XEreadjson {

	private Context mContext2;

	/**
	 * Expects the whole string to be a JSON array of objects; optString yields an empty string for
	 * absent keys, so an entry with missing fields still produces an XEZuowen. A null or non-array
	 * string, or an element that is not an object, throws JSONException, leaving the list empty or
	 * holding only the entries before the bad one.
	 */
	public static ArrayList<XEZuowen> getzwlist(String json) {
		ArrayList<XEZuowen> mzwList = new ArrayList<XEZuowen>();

		try {
			JSONArray jsonarray = new JSONArray(json);
			for (int i = 0, len = jsonarray.length(); i <len;i++){
				JSONObject jsonObject = jsonarray.getJSONObject(i);
				String biaoti = jsonObject.optString("biaoti");
				String fenlei = jsonObject.optString("fenlei");
				String zishu = jsonObject.optString("zishu");
				String zuowen = jsonObject.optString("zuowen");
				String nianji = jsonObject.optString("nianji");
				String content = jsonObject.optString("content");

				XEZuowen list = new XEZuowen();

				list.setBiaoti(biaoti);
				list.setFenlei(fenlei);
				list.setZishu(zishu);
				list.setZuowen(zuowen);
				list.setNianji(nianji);
				list.setContent(content);

				mzwList.add(list);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mzwList;
	}


	/**
	 * Same pattern as getzwlist for XEtingshulist. Several values come from keys ending in 2
	 * (dianzhan2, shijian2, threeshijian2, xiangqing2, guanjianzi2) yet go to setters without that
	 * suffix, so the JSON must use the suffixed names. fenye uses optInt, which gives 0 when the
	 * key is absent or cannot be read as a number.
	 */
	public static ArrayList<XEtingshulist> gettingshulist(String json) {
		ArrayList<XEtingshulist> mzwList = new ArrayList<XEtingshulist>();

		try {
			JSONArray jsonarray = new JSONArray(json);
			for (int i = 0, len = jsonarray.length(); i <len;i++){
                JSONObject jsonObject = jsonarray.getJSONObject(i);
                 
                String firstfenlei = jsonObject.optString("firstfenlei");
                String secondfenlei = jsonObject.optString("secondfenlei");
                String threefenlei = jsonObject.optString("threefenlei");
                String content = jsonObject.optString("content");
                String dianzhan = jsonObject.optString("dianzhan2");
                String shijian = jsonObject.optString("shijian2");
                String yinpin = jsonObject.optString("yinpin");
                String miaoshu = jsonObject.optString("miaoshu");
                String renshu = jsonObject.optString("renshu");
                String threeshijian = jsonObject.optString("threeshijian2");
                String tupian = jsonObject.optString("tupian");
                String xiangqing =jsonObject.optString("xiangqing2");
                String guanjianzi = jsonObject.optString("guanjianzi2");
                int fenye = jsonObject.optInt("fenye");
                
               
  
                XEtingshulist list = new XEtingshulist();
                list.setTupian(tupian);
                list.setShijian(shijian);
                list.setMiaoshu(miaoshu);
                list.setContent(content);
                list.setDianzhan(dianzhan);
                list.setFirstfenlei(firstfenlei);
                list.setRenshu(renshu);
                list.setSecondfenlei(secondfenlei);
                list.setThreefenlei(threefenlei);
                list.setThreeshijian(threeshijian);
                list.setYinpin(yinpin);
                list.setGuanjianzi(guanjianzi);
                list.setXiangqing(xiangqing);
                list.setFenye(fenye);

                
				mzwList.add(list);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mzwList;
	}




	/**
	 * 以分类获取assets中json文件的数据至 XEMlist 的list里
	 * @param in 读取文件路径
	 * @param fenlei 当条目的 fenlei == fenlei 时拥有获取本地List的资格
	 */
	public List<XEMlist> getMlist(String in, int fenlei) {
		AssetManager am = XEApplicationController.getContext().getAssets();
		List<XEMlist> result = new ArrayList<XEMlist>();
		String json; // json格式的字符串
		JSONObject jsonObjectRoot; // 总的json对象
		JSONArray jsonArray; // list为key的array对象
		JSONObject jsonObject; // array里面的每一个对象
		int listLength; // List对象的长度

		int indexid, fenLei, wcategory, cateId; // indexid, 分类, wcategory, cateid
		String downurl, images, name; // 下载链接, 专辑图片, 专辑名字

		try {
			// The path is relative to the assets root and a missing file ends in the IOException
			// branch with an empty list; the stream is closed inside readInPutStream through its
			// BufferedReader.
			InputStream input = am.open(in);
			json = readInPutStream(input);
			jsonObjectRoot = new JSONObject(json); // 拿到最外层对象
			jsonArray = jsonObjectRoot.getJSONArray("list"); // 拿到list:[
			listLength = jsonArray.length(); // 获取list长度
			for (int i = 0; i < listLength; i++) {
				jsonObject = jsonArray.getJSONObject(i);

				// Unlike the static parsers, getInt and getString throw on a missing or mistyped
				// key, so one incomplete entry ends the loop and only the entries matched before
				// it are returned.
				indexid = jsonObject.getInt("indexid");
				fenLei = jsonObject.getInt("fenlei");
				wcategory = jsonObject.getInt("wcategory2");
				downurl = jsonObject.getString("downurl");
				images = jsonObject.getString("images");
				name = jsonObject.getString("name");
				cateId = jsonObject.getInt("cateid");

				XEMlist list = new XEMlist();

				list.setIndexid(indexid);
				list.setFenlei(fenLei);
				list.setWcategory(wcategory);
				list.setDownurl(downurl);
				list.setImages(images);
				list.setName(name);
				list.setCateid(cateId);

				// Every entry is parsed fully before this test, so a malformed entry with a
				// different fenlei still aborts the whole read. The comparison is between the
				// local fenLei and the parameter fenlei, which differ only in letter case.
				if (fenLei == fenlei) { // 判断
					result.add(list);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 以wcategory获取assets中json文件的数据至 XEMlist 的list里
	 * @param in 读取文件路径
	 * @param wcategory 当条目的 wcategory2 == wcategory 时拥有获取本地List的资格
	 */
	public List<XEMlist> getwcatelist(String in, int wcategory) {
		AssetManager am = XEApplicationController.getContext().getAssets();
		List<XEMlist> result = new ArrayList<XEMlist>();
		String json; // json格式的字符串
		JSONObject jsonObjectRoot; // 总的json对象
		JSONArray jsonArray; // list为key的array对象
		JSONObject jsonObject; // array里面的每一个对象
		int listLength; // List对象的长度

		int indexid, fenLei, wcategory2, cateId; // indexid, 分类, wcategory, cateid
		String downurl, images, name; // 下载链接, 专辑图片, 专辑名字

		try {
			InputStream input = am.open(in);
			json = readInPutStream(input);
			jsonObjectRoot = new JSONObject(json); // 拿到最外层对象
			jsonArray = jsonObjectRoot.getJSONArray("list"); // 拿到list:[
			listLength = jsonArray.length(); // 获取list长度
			for (int i = 0; i < listLength; i++) {
				jsonObject = jsonArray.getJSONObject(i);

				indexid = jsonObject.getInt("indexid");
				fenLei = jsonObject.getInt("fenlei");
				wcategory2 = jsonObject.getInt("wcategory2");
				downurl = jsonObject.getString("downurl");
				images = jsonObject.getString("images");
				name = jsonObject.getString("name");
				cateId = jsonObject.getInt("cateid");

				XEMlist list = new XEMlist();

				list.setIndexid(indexid);
				list.setFenlei(fenLei);
				list.setWcategory(wcategory2);
				list.setDownurl(downurl);
				list.setImages(images);
				list.setName(name);
				list.setCateid(cateId);

				// Keeps entries whose wcategory2 equals the argument; for example wcategory 3
				// keeps every entry with wcategory2 3, whatever its fenlei or cateid, in file
				// order.
				if (wcategory2 == wcategory) { // 判断
					result.add(list);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 找到cateid对应条目的wcategory2，返回同一wcategory2下cateid大于0的条目
	 * @param cateid 要查找的cateid
	 * @param in 读取文件路径
	 */
	public List<XEMlist> getvbarlist(int cateid, String in) {
		AssetManager am = XEApplicationController.getContext().getAssets();
		List<XEMlist> result = new ArrayList<XEMlist>();
		String json; // json格式的字符串
		JSONObject jsonObjectRoot; // 总的json对象
		JSONArray jsonArray; // list为key的array对象
		JSONObject jsonObject; // array里面的每一个对象
		int listLength; // List对象的长度

		int indexid, fenLei, wcategory, cateId; // indexid, 分类, wcategory, cateid
		// Stays -1 when no entry has the requested cateid, in which case the second pass keeps
		// only entries whose wcategory2 is itself -1.
		int wcategoryfor = -1;
		String downurl, images, name; // 下载链接, 专辑图片, 专辑名字

		try {
			InputStream input = am.open(in);
			json = readInPutStream(input);
			jsonObjectRoot = new JSONObject(json); // 拿到最外层对象
			jsonArray = jsonObjectRoot.getJSONArray("list"); // 拿到list:[
			listLength = jsonArray.length(); // 获取list长度

			// First pass remembers the wcategory2 of the first entry with a matching cateid; break
			// stops there, so with duplicate cateids only the earliest one decides. Only cateid
			// and wcategory2 are read here, so this pass tolerates entries missing other fields
			// that the second pass would reject.
			for (int i = 0; i < listLength; i++) {
				jsonObject = jsonArray.getJSONObject(i);
				cateId = jsonObject.getInt("cateid");
				if (cateId == cateid) {
					wcategoryfor = jsonObject.getInt("wcategory2");
					break;
				}
			}

			for (int i = 0; i < listLength; i++) {
				jsonObject = jsonArray.getJSONObject(i);

				indexid = jsonObject.getInt("indexid");
				fenLei = jsonObject.getInt("fenlei");
				wcategory = jsonObject.getInt("wcategory2");
				downurl = jsonObject.getString("downurl");
				images = jsonObject.getString("images");
				name = jsonObject.getString("name");
				cateId = jsonObject.getInt("cateid");

				XEMlist list = new XEMlist();

				list.setIndexid(indexid);
				list.setFenlei(fenLei);
				list.setWcategory(wcategory);
				list.setDownurl(downurl);
				list.setImages(images);
				list.setName(name);
				list.setCateid(cateId);

				// Example: entries (cateid 5, wcategory2 3), (cateid 0, wcategory2 3), (cateid 7,
				// wcategory2 3), (cateid 9, wcategory2 4) searched with cateid 5 give the entries
				// with cateids 5 and 7; cateid 0 is dropped by cateId > 0, and the searched entry
				// itself is included.
				if (wcategoryfor == wcategory && cateId > 0) {
					result.add(list);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 找到cateid对应条目的wcategory2，返回同一wcategory2下cateid大于0的条目
	 * @param cateid 要查找的cateid
	 * @param in 读取文件路径
	 */
	public List<XEMlist> wirtevbarlist(int cateid, String in) {
		// Runs the same two passes and the same filter as getvbarlist and writes nothing anywhere,
		// so equal arguments give equal results from both methods.
		AssetManager am = XEApplicationController.getContext().getAssets();
		List<XEMlist> result = new ArrayList<XEMlist>();
		String json; // json格式的字符串
		JSONObject jsonObjectRoot; // 总的json对象
		JSONArray jsonArray; // list为key的array对象
		JSONObject jsonObject; // array里面的每一个对象
		int listLength; // List对象的长度

		int indexid, fenLei, wcategory, cateId; // indexid, 分类, wcategory, cateid
		int wcategoryfor = -1;
		String downurl, images, name; // 下载链接, 专辑图片, 专辑名字

		try {
			InputStream input = am.open(in);
			json = readInPutStream(input);
			jsonObjectRoot = new JSONObject(json); // 拿到最外层对象
			jsonArray = jsonObjectRoot.getJSONArray("list"); // 拿到list:[
			listLength = jsonArray.length(); // 获取list长度

			for (int i = 0; i < listLength; i++) {
				jsonObject = jsonArray.getJSONObject(i);
				cateId = jsonObject.getInt("cateid");
				if (cateId == cateid) {
					wcategoryfor = jsonObject.getInt("wcategory2");
					break;
				}
			}

			for (int i = 0; i < listLength; i++) {
				jsonObject = jsonArray.getJSONObject(i);

				indexid = jsonObject.getInt("indexid");
				fenLei = jsonObject.getInt("fenlei");
				wcategory = jsonObject.getInt("wcategory2");
				downurl = jsonObject.getString("downurl");
				images = jsonObject.getString("images");
				name = jsonObject.getString("name");
				cateId = jsonObject.getInt("cateid");

				XEMlist list = new XEMlist();

				list.setIndexid(indexid);
				list.setFenlei(fenLei);
				list.setWcategory(wcategory);
				list.setDownurl(downurl);
				list.setImages(images);
				list.setName(name);
				list.setCateid(cateId);

				if (wcategoryfor == wcategory && cateId > 0) {
					result.add(list);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * 读取InputStream
	 * @param is inputStream
	 * @return 返回InputStream成字符串
	 */
	public String readInPutStream(InputStream is) {
		String line;
		// InputStreamReader without a charset uses the platform default, which is UTF-8 on
		// Android. readLine drops line terminators and lines are appended with no separator, so
		// the result is the file's text with its newlines removed; this keeps JSON intact because
		// JSON strings cannot hold raw newlines.
		BufferedReader bf = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();

		try {
			while ((line = bf.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			// A read error mid-file is only printed; the text gathered so far is still returned,
			// and the calling parser may then fail on the truncated JSON.
			e.printStackTrace();
		} finally { // 在finally内关闭BufferedReader
			try {
				// Closing the reader also closes the stream passed in, so callers must not reuse
				// it.
				bf.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString(); // 完成读取到字符串
	}

}
