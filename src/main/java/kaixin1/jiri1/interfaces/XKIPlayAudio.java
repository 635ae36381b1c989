package kaixin1.jiri1.interfaces;

import kaixin1.jiri1.bean.XKMusicItem;

/**
 * Playback controls. The four methods ending in 2 share their signatures with XKISeek.
 */
public interface XKIPlayAudio {

    void start();

    void pause();
    void next();
    void pre();
    int getCurrentPlayMode2();
    int switchPlayMode2();
    int getCurrentPosition2();
    int getDuration2();// 获取总时长
    void seekTo(int msec);
    boolean isPlaying();
    XKMusicItem getCurrentMusicItem();
    void openAudio();

}
