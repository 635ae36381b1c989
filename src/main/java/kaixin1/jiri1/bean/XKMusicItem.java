/*
 * Serializable item, so a list of them can travel as an intent extra. frommlist copies an album
 * entry's name, images and downurl into title, image and url. The getters are the only way to read
 * them.
 */
package kaixin1.jiri1.bean;

import java.io.Serializable;

import kaixin1.jiri1.fragment.XEMlist;

/**
 * A playable item: title, cover image and audio url.
 */
public class XKMusicItem implements Serializable {
    private String title;
    private String image;
    private String url;

    public static XKMusicItem frommlist(XEMlist mlist) {
        XKMusicItem item = new XKMusicItem();
        item.title = mlist.getName();
        item.image = mlist.getImages();
        item.url = mlist.getDownurl();
        return item;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
