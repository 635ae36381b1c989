/*
 * Serializable record of one list item with fifteen fields: fourteen Strings and the int fenye.
 * Several accessors drop the 2 suffix of their backing field, so getDianzhan reads dianzhan2 and
 * setXiangqing writes xiangqing2. Fields are filled through the setters or the eleven-argument
 * XEtingshulist method.
 */
package kaixin1.jiri1.serializable;

import java.io.Serializable;

public class XEtingshulist implements Serializable {
    private String firstfenlei;

    private String secondfenlei;

    private String threefenlei;

    private String content;

    private String dianzhan2;

    private String shijian2;

    private String yinpin;

    private String miaoshu;

    private String renshu;

    private String threeshijian2;

    private String tupian;

    private String guanjianzi2;

    private String xiangqing2;

    /**
     * Defaults to 0 when never set, while the String fields default to null.
     */
    private int fenye;

    private String position;


    public int getFenye() {
        return fenye;
    }

    public void setFenye(int  fenye) {
        this.fenye = fenye;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Backed by xiangqing2, which the eleven-argument XEtingshulist method does not set; only
     * setXiangqing fills it.
     */
    public String getXiangqing() {
        return xiangqing2;
    }

    public void setXiangqing(String xiangqing) {
        this.xiangqing2 = xiangqing;
    }

    public String getGuanjianzi() {
        return guanjianzi2;
    }

    public void setGuanjianzi(String guanjianzi) {
        this.guanjianzi2 = guanjianzi;
    }

    /**
     * Declared void, so this is an ordinary method that does nothing, not a constructor; instances
     * come from the implicit default constructor.
     */
    public void XEtingshulist() {

    }

    /**
     * Also a void method, not a constructor: called on an existing instance it overwrites eleven
     * fields in one step and leaves fenye, position, guanjianzi2 and xiangqing2 as they were.
     */
    public void XEtingshulist(String firstfenlei, String secondfenlei, String threefenlei, String content, String dianzhan2, String shijian2, String yinpin, String miaoshu, String renshu, String threeshijian2, String tupian) {
        this.firstfenlei = firstfenlei;
        this.secondfenlei = secondfenlei;
        this.threefenlei = threefenlei;
        this.content = content;
        this.dianzhan2 = dianzhan2;
        this.shijian2 = shijian2;
        this.yinpin = yinpin;
        this.miaoshu = miaoshu;
        this.renshu = renshu;
        this.threeshijian2 = threeshijian2;
        this.tupian = tupian;
    }

    public String getFirstfenlei() {
        return firstfenlei;
    }

    public void setFirstfenlei(String firstfenlei) {
        this.firstfenlei = firstfenlei;
    }

    public String getSecondfenlei() {
        return secondfenlei;
    }

    public void setSecondfenlei(String secondfenlei) {
        this.secondfenlei = secondfenlei;
    }

    public String getThreefenlei() {
        return threefenlei;
    }

    public void setThreefenlei(String threefenlei) {
        this.threefenlei = threefenlei;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDianzhan() {
        return dianzhan2;
    }

    public void setDianzhan(String dianzhan) {
        this.dianzhan2 = dianzhan;
    }

    /**
     * getShijian reads shijian2 and getThreeshijian reads threeshijian2; they are separate fields
     * set by separate setters.
     */
    public String getShijian() {
        return shijian2;
    }

    public void setShijian(String shijian) {
        this.shijian2 = shijian;
    }

    public String getYinpin() {
        return yinpin;
    }

    public void setYinpin(String yinpin) {
        this.yinpin = yinpin;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getRenshu() {
        return renshu;
    }

    public void setRenshu(String renshu) {
        this.renshu = renshu;
    }

    public String getThreeshijian() {
        return threeshijian2;
    }

    public void setThreeshijian(String threeshijian) {
        this.threeshijian2 = threeshijian;
    }

    public String getTupian() {
        return tupian;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }
}
