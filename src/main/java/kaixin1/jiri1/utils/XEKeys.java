/*
 * Holds string keys for intent extras and shared-preference entries, plus static helpers that read
 * and write string values in the SharedPreferences returned by
 * XEApplicationController.getPreferences(). Reads return "0" when a key is absent. Writes use
 * commit(), which saves synchronously on the calling thread.
 */
package kaixin1.jiri1.utils;

import kaixin1.jiri1.XEApplicationController;

public class XEKeys {
    public static final String WHAT = "what";
    public static final String PLAY_POS = "playpos";

    public static final String UI_INTENT = "ui_intent";
    public static final String CUR_SEARCH="cur_search";
    public static final String CUR_TIAOPINMORE="cur_tiaopinmore";
    public static final String STATUS="status";
    public static final String MVBARPOSITION="mvbarposition";
    public static final String MCURCATEID="mcurcateid";
    public static final String MCURTITLE="mcurtitle";
    public static final String CUR_NIANJI="cur_nianji";

    public static final String SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH = "sp_key_no_wifi_play_video_switch";
    public static final String SP_KEY_EYE_NEIRONG_SWITCH = "sp_key_eye_neirong_switch";
    public static final String SP_KEY_EYE_NIGHT_SWITCH = "sp_key_eye_night_switch";
    public static final String SP_KEY_EYE_SHIELD_SWITCH = "sp_key_eye_shield_switch";
    public static final String SP_KEY_EYE_XIAOXI_SWITCH = "sp_key_eye_xiaoxi_switch";
    public static final String CURRENT_MODE="current_mode";

    /**
     * This works the same as getsharevalue(STATUS) and returns "0" until putstatus has stored a
     * value.
     */
    public static String getstatus(){
        return XEApplicationController.getPreferences().getString(STATUS,"0");
    }
    public static void putstatus(String shuju){
        XEApplicationController.getPreferences().edit().putString(STATUS,shuju).commit();
    }
    /**
     * @description根据key获取配置好的值
     * @return preferences.getString(key, "0");
     */
    public static String getsharevalue(String key_value) {
        return XEApplicationController.getPreferences().getString(key_value, "0");
    }

    /**
     * Each call writes and commits one key with nothing batched, so several puts mean several
     * separate saves.
     */
    public static void putStrsharevalue(String key_value,String shuju){
        XEApplicationController.getPreferences().edit().putString(key_value,shuju).commit();
    }
}
