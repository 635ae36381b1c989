/*
 * Serializable record of six String fields, each with a plain getter and setter. Nothing is
 * validated, so any field stays null until it is set.
 */
package kaixin1.jiri1.mdoel;

import java.io.Serializable;

/**
 * Because it implements Serializable and holds only Strings, an instance can be put into an Intent
 * or Bundle extra as it stands.
 */
public class XEZuowen implements Serializable {

    private String zuowen;
    private String biaoti;
    private String zishu;
    private String nianji;
    private String fenlei;
    private String content;

    public String getBiaoti() {
        return biaoti;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    public String getFenlei() {
        return fenlei;
    }

    public void setFenlei(String fenlei) {
        this.fenlei = fenlei;
    }

    public String getZishu() {
        return zishu;
    }

    public void setZishu(String zishu) {
        this.zishu = zishu;
    }

    public String getZuowen() {
        return zuowen;
    }

    public void setZuowen(String zuowen) {
        this.zuowen = zuowen;
    }

    public String getNianji() {
        return nianji;
    }

    public void setNianji(String nianji) {
        this.nianji = nianji;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
