/*
 * Reads playback position, duration and play mode, and switches the mode.
 */
package kaixin1.jiri1.interfaces;

public interface XKISeek {


    int getCurrentPlayMode();
    int switchPlayMode();
    int getCurrentPosition();
    int getDuration();// 获取总时长

}
