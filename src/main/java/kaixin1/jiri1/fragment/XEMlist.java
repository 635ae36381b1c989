/*
 * Plain data holder for one album entry. It has setters for all seven fields and getters for four
 * of them: wcategory, downurl, images and name. XKMusicItem.frommlist reads name, images and
 * downurl from it.
 */
package kaixin1.jiri1.fragment;

/**
 * One album entry of the assets json files.
 */
public class XEMlist {
    /**
     * The int fields stay 0 and the String fields stay null until they are set.
     */
    private int indexid;
    private int fenlei;
    private int wcategory;
    private String downurl;
    private String images;
    private String name;
    private int cateid;

    public void setIndexid(int indexid) {
        this.indexid = indexid;
    }

    public void setFenlei(int fenlei) {
        this.fenlei = fenlei;
    }

    public int getWcategory() {
        return wcategory;
    }

    public void setWcategory(int wcategory) {
        this.wcategory = wcategory;
    }

    public String getDownurl() {
        return downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }
}
