/*
 * Fixed table of the four main tabs. Each constant pairs a display label, a drawable resource id
 * and the Fragment class for that tab. The tests expect the tab bar to show these tabs in
 * declaration order.
 */
package kaixin1.jiri1.menu;

import kaixin1.jiri1.R;
import kaixin1.jiri1.fragment.XEBaobeikanTabFragment;
import kaixin1.jiri1.fragment.XEBaobeitingTabFragment;
import kaixin1.jiri1.fragment.XEHomeTabFragment;
import kaixin1.jiri1.fragment.XELFLTabFragment;

/**
 * The tabs of XEFirstImplementionsActivity, in display order: name, icon and fragment class.
 */
public enum XEMainTabs {
    /**
     * The tests also use the Chinese label as the fragment tag, for example
     * findFragmentByTag("宝贝看").
     */
    HOME("首页", R.drawable.tab_home, XEHomeTabFragment.class),
    FENLEI("分类", R.drawable.tab_fenlei, XELFLTabFragment.class),
    BAOBEITING("宝贝听", R.drawable.tab_baobeiting, XEBaobeitingTabFragment.class),
    BAOBEIKAN("宝贝看", R.drawable.tab_baobeikan, XEBaobeikanTabFragment.class);

    private String name;
    private int icon;
    private Class<?> cla;

    XEMainTabs(String name, int icon, Class<?> cla) {
        this.name = name;
        this.icon = icon;
        this.cla = cla;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getCla() {
        return cla;
    }
}
