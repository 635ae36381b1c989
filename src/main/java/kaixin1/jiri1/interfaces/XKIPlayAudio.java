package kaixin1.jiri1.interfaces;

import kaixin1.jiri1.bean.XKMusicItem;

/**
 * Playback controls. The four query and mode methods share their signatures with XKISeek.
 */
public interface XKIPlayAudio {

    void start();

    void pause();
    void next();
    void pre();
    int getCurrentPlayMode();
    int switchPlayMode();
    int getCurrentPosition();
    int getDuration();// 获取总时长
    void seekTo(int msec);
    boolean isPlaying();
    XKMusicItem getCurrentMusicItem();
    void openAudio();

}
