/*
 * Walks the category tab of the native home screen through four screens in a row: the topic grid,
 * one topic's sub-category grid, one sub-category's essay list and one essay. Each step taps an
 * item by its label, and open then builds whichever activity that tap started. That way every
 * later step runs on the screen the app itself would open.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XELFLTabFragmentTest {

    /**
     * Takes the last intent started by from, asserts it names the expected class and builds that
     * activity from it through the whole lifecycle, so each call must follow exactly one tap.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void aTopicLeadsToItsSubCategoriesThenEssaysThenAnEssay() {
        XETestSupport.server();
        XEFirstImplementionsActivity home = XETestSupport.showTab("分类");
        GridView topics = home.findViewById(R.id.galv_grroup);
        // Thirteen topics and a hidden loading view show that the category data arrived before the
        // tap.
        assertEquals(13, topics.getAdapter().getCount());
        assertEquals(View.GONE, ((View) topics.getParent()).findViewById(R.id.loading).getVisibility());
        XETestSupport.click(topics, "情感");

        XEgridviewactivity subs = open(home, XEgridviewactivity.class);
        GridView grid = subs.findViewById(R.id.gridview_grroup);
        // The expected string starts with the tapped topic's name, followed by its two
        // sub-categories, each label ending in ' | '.
        XETestSupport.waitFor(() -> grid.isShown());
        StringBuilder texts = new StringBuilder();
        XETestSupport.visibleTexts(subs.getWindow().getDecorView(), texts);
        assertEquals("情感 | 亲情 | 友情 | ", texts.toString());
        XETestSupport.click(grid, "友情");

        XEAutolistactivity essays = open(subs, XEAutolistactivity.class);
        AdapterView<?> list = essays.findViewById(R.id.listview);
        // Waiting for child views as well as visibility lets the click find a laid-out row by its
        // text.
        XETestSupport.waitFor(() -> list.isShown() && list.getChildCount() > 0);
        assertEquals(3, list.getCount());
        XETestSupport.click(list, "一起放风筝");

        XEZwcontentactivity essay = open(essays, XEZwcontentactivity.class);
        TextView text = essay.findViewById(R.id.tv_content);
        XETestSupport.waitFor(() -> text.isShown());
        assertEquals("一起放风筝", ((TextView) essay.findViewById(R.id.m_title)).getText().toString());
        assertEquals("星期天我和同桌去公园放风筝。风筝越飞越高，我们的笑声也飞上了天。", text.getText().toString().trim());
        assertEquals(View.GONE, essay.findViewById(R.id.loading).getVisibility());
    }
}
