/*
 * Returns the titles of the given essays in list order, one per element, so an empty list yields
 * an empty result.
 */
package kaixin1.jiri1;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.mdoel.XEZuowen;

public class XECreateDataFactory {
    /**
     * 创建更新数据
     */
    public static List<String> createUpdateData(int currentPage, int pageSize, ArrayList<XEZuowen> mzuowen2) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < mzuowen2.size(); i++) {
            data.add(mzuowen2.get(i).getBiaoti());
        }
        return data;
    }

}
