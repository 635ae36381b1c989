/*
 * Checks that XEreadjson.getMlist reads a bundled json file and keeps only the rows of the
 * requested fenlei.
 */
package kaixin1.jiri1.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kaixin1.jiri1.fragment.XEMlist;

@RunWith(RobolectricTestRunner.class)
public class XEreadjsonTest {

    /**
     * Each name is followed by a comma, so an empty list gives an empty string.
     */
    private static String names(List<XEMlist> rows) {
        StringBuilder out = new StringBuilder();
        for (XEMlist row : rows) {
            out.append(row.getName()).append(',');
        }
        return out.toString();
    }

    @Test
    public void getMlistKeepsOnlyTheRowsOfTheAskedFenlei() {
        XEreadjson json = new XEreadjson();
        assertEquals("一年级,二年级,", names(json.getMlist("erge.json", 1)));
        assertEquals("小马过河,", names(json.getMlist("gushi.json", 0)));
    }
}
