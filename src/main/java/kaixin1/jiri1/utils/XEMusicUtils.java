/*
 * Keeps a process-wide music list in the static sMusicList, with helpers to fill it, to turn
 * XEMlist entries of one category into XKMusicItem objects, and to make sure a directory exists.
 * initMusicList loads entries from XEDetailTingShu.findallSelected, while setMusicList replaces
 * the whole list.
 */
package kaixin1.jiri1.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.XEDetailTingShu;
import kaixin1.jiri1.bean.XKMusicItem;
import kaixin1.jiri1.fragment.XEMlist;
import kaixin1.jiri1.serializable.XEtingshulist;

public class XEMusicUtils {

    /**
     * Because this list is static and mutable, all callers share one list and see each other's
     * changes.
     */
    public static List<XEtingshulist> sMusicList = new ArrayList<>();
    private XEDetailTingShu mDetailTingShu;

    /**
     * Appends without clearing, so calling this twice duplicates entries. setMusicList replaces
     * the contents instead.
     */
    public void initMusicList(Context context) {
        mDetailTingShu = new XEDetailTingShu(context);
        sMusicList.addAll(mDetailTingShu.findallSelected());
    }

    public static void setMusicList(List<XEtingshulist> data) {
        sMusicList.clear();
        sMusicList.addAll(data);
    }

    /**
     * 返回Mlist中wcategory等于category的条目。
     *
     * @param : category 要筛选的类别
     */
    protected static ArrayList getAllDatas(String filename,int category) {
        ArrayList<XKMusicItem> datas = new ArrayList<>();
        List<XEMlist> mlist = new XEreadjson().getMlist(filename,0);

        // Source order is kept: with entries in categories 1, 2, 1 and category 1, the first and
        // third entries are returned.
        for (int i = 0; i < mlist.size(); i++) {
            if(mlist.get(i).getWcategory() == category){
                datas.add(XKMusicItem.frommlist(mlist.get(i)));
            }
        }
        return datas;
    }

    public static String mkdir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // 连续创建五次，看能不能成功
            for (int i = 0; i < 5; i++) {
                if (file.mkdirs()) {
                    return path;
                }
            }
        } else {
            return path;
        }
        return null;
    }

}
