/*
 * Robolectric tests of the essay list screen, using XETestSupport.server(). One test checks that
 * dragging to the end appends the next page of a category. The other checks that with cur_search
 * set to 2, the screen lists the essays stored in the detail-news table and reloads them when the
 * detail screen returns. The cur_search preference selects the mode, so it is stored before the
 * activity is built.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import kaixin1.jiri1.mdoel.XEZuowen;
import kaixin1.jiri1.utils.XEKeys;

@RunWith(RobolectricTestRunner.class)
public class XEAutolistactivityTest {

    /**
     * Joins the biaoti of every XEZuowen item in the adapter, each followed by a comma. Items of
     * any other type add nothing.
     */
    private static String titles(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            out.append(item instanceof XEZuowen ? ((XEZuowen) item).getBiaoti() + "," : "");
        }
        return out.toString();
    }

    @Test
    public void theEndOfTheListLoadsTheNextPageFromTheListSize() {
        XETestSupport.server();
        XEKeys.putStrsharevalue("cur_search", "3");
        XEAutolistactivity activity = Robolectric.buildActivity(XEAutolistactivity.class,
                new Intent().putExtra("fenlei", "童话故事")).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // The first load shows 10 rows.
        XETestSupport.waitFor(() -> list.getCount() == 10);
        XETestSupport.dragToEnd(list);
        // The drag appends the remaining 2 rows of this category, giving 12, in the order listed
        // below.
        XETestSupport.waitFor(() -> list.getCount() == 12);
        assertEquals("会说话的雨伞,小蜗牛去旅行,月亮上的兔子,星星掉进了池塘,森林音乐会,小树苗长大了,迷路的小云朵,"
                + "彩色的风,胆小的狮子,种太阳的孩子,冰箱里的企鹅,会飞的书包,", titles(list));
    }

    @Test
    public void curSearchTwoListsTheFavouritesAndReloadsThemOnReturn() {
        XETestSupport.server();
        XEKeys.putStrsharevalue("cur_search", "2");
        XEDetailNewsDao dao = new XEDetailNewsDao(RuntimeEnvironment.getApplication());
        String[] stored = {"妈妈的手", "五年级", "小雨点", "二年级"};
        // stored holds title and grade pairs, so the loop steps by 2 and inserts two rows.
        for (int i = 0; i < stored.length; i += 2) {
            XEZuowen zuowen = new XEZuowen();
            zuowen.setBiaoti(stored[i]);
            zuowen.setNianji(stored[i + 1]);
            dao.insertDetailNews(zuowen);
        }
        // No fenlei extra is given. In this mode the rows come from the local table, in insertion
        // order.
        XEAutolistactivity activity = Robolectric.buildActivity(XEAutolistactivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        assertEquals("妈妈的手,小雨点,", titles(list));

        XETestSupport.click(list, "妈妈的手");
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(XEZwcontentactivity.class.getName(), opened.intent.getComponent().getClassName());
        Robolectric.buildActivity(XEZwcontentactivity.class, opened.intent).setup().get()
                .findViewById(R.id.btn_shouchang).performClick();
        // Even a RESULT_CANCELED return reloads the list, which now drops the essay whose
        // btn_shouchang was clicked on the detail screen.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        assertEquals("小雨点,", titles(list));
    }
}
