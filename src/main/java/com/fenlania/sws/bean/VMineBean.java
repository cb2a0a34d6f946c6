/*
 * Plain holder for the volunteer's own profile data: picture, name, service types, credit, star
 * bar, service number and a phone text, all kept as strings. Each field is filled and read back
 * unchanged through its setter and getter, with nothing parsed or checked, so unset fields stay
 * null.
 */
package com.fenlania.sws.bean;

/**
 * Volunteer "my centre" (Mycentervolun). serverType is a comma-joined list of names.
 */
public class VMineBean {

    private String img;
    private String name;
    /**
     * Kept as the joined text; splitting it into separate names is left to whoever reads this
     * bean.
     */
    private String serverType;
    private String creditin;
    /**
     * A string like the others, so a reader that needs a number must parse it and handle null or
     * non-numeric text itself.
     */
    private String starbar;
    private String servenumber;
    private String ptphone;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServerType() {
        return serverType;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public String getCreditin() {
        return creditin;
    }

    public void setCreditin(String creditin) {
        this.creditin = creditin;
    }

    public String getStarbar() {
        return starbar;
    }

    public void setStarbar(String starbar) {
        this.starbar = starbar;
    }

    public String getServenumber() {
        return servenumber;
    }

    public void setServenumber(String servenumber) {
        this.servenumber = servenumber;
    }

    public String getPtphone() {
        return ptphone;
    }

    public void setPtphone(String ptphone) {
        this.ptphone = ptphone;
    }
}
