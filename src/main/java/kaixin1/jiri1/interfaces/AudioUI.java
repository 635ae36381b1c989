/*
 * Callbacks a view implements to show a music item and to release.
 */
package kaixin1.jiri1.interfaces;

import kaixin1.jiri1.bean.XKMusicItem;

public interface AudioUI {

    void updateUI(XKMusicItem musicItem);

    void onRelease();
}
