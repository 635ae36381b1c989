package kaixin1.jiri1.interfaces;

/**
 * The same four query and mode signatures as XKIPlayAudio, without the transport controls.
 */
public interface XKISeek {


    int getCurrentPlayMode2();
    int switchPlayMode2();
    int getCurrentPosition2();
    int getDuration2();// 获取总时长

}
