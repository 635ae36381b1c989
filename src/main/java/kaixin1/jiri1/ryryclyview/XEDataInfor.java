/*
 * Groups three lists of XEtingshulist items for grid, horizontal and vertical display.
 */
package kaixin1.jiri1.ryryclyview;

import java.util.List;

import kaixin1.jiri1.serializable.XEtingshulist;

public class XEDataInfor {
    public List<XEtingshulist> gridData;
    public List<XEtingshulist> horizontalData;
    public List<XEtingshulist> verticalData;
}
