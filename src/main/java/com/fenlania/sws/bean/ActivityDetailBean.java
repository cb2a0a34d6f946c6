/*
 * Plain data holder for one detailed entry: text, media references, address parts, time values,
 * money and count fields, flags, and two lists of people records. Every value is stored and
 * returned unchanged through getters and setters, with no checks and no links between fields.
 */
package com.fenlania.sws.bean;

import java.util.List;

public class ActivityDetailBean {

    private String img;
    /**
     * Counts and money fields are ints, so they default to 0 when unset, and no field compares a
     * count with its matching apply count.
     */
    private int volunnumber;// 志愿者总人数，
    private String city;
    /**
     * Time values in this class are Strings, unlike the long times in ActiviBean, so any
     * comparison or formatting has to parse them first.
     */
    private String cuttime;
    private String county;
    private String endtime;
    /**
     * Stored as an int here, while ActiviBean keeps the same-named field as a double, so
     * fractional amounts have no place in this class.
     */
    private int usermoney;
    private String starttime;
    private String title;
    private String content;
    private String acvoice;
    private int userApplynumber;
    private int usernumber;
    private String addressinfo;
    private int volunmoney;
    /**
     * An int flag with no enforced range. Any integer is accepted, and the field reads 0 when
     * never set.
     */
    private int isapply;
    private String province;
    private String applyneed;
    /**
     * An int, not a String like the other time fields. It defaults to 0 and is not checked against
     * starttime or endtime.
     */
    private int applytimejz;
    private int volunApplynumber;

    /**
     * Declared apart from the other fields, together with its accessors, but Java does not care
     * about member order, so setting and reading it works the same way.
     */
    private String hdbmsm;
    /**
     * Its setter is written on one line further down and behaves like the others. An unset status
     * reads 0.
     */
    private int status;
    /**
     * This list and userList stay null until their setters run, and the getters return the same
     * references, so callers should check for null before iterating.
     */
    private List<VolunteerListEntity> volunteerList;

    public String getHdbmsm() {
        return hdbmsm;
    }

    public void setHdbmsm(String hdbmsm) {
        this.hdbmsm = hdbmsm;
    }

    /**
     * Holds UserListEntity items, which have the same three fields as VolunteerListEntity. They
     * are still separate types, so one list cannot be assigned to the other.
     */
    private List<UserListEntity> userList;

    public void setImg(String img) {
        this.img = img;
    }

    public void setVolunnumber(int volunnumber) {
        this.volunnumber = volunnumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCuttime(String cuttime) {
        this.cuttime = cuttime;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setVolunteerList(List<VolunteerListEntity> volunteerList) {
        this.volunteerList = volunteerList;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setUsermoney(int usermoney) {
        this.usermoney = usermoney;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAcvoice(String acvoice) {
        this.acvoice = acvoice;
    }

    public void setUserApplynumber(int userApplynumber) {
        this.userApplynumber = userApplynumber;
    }

    public void setUsernumber(int usernumber) {
        this.usernumber = usernumber;
    }

    public void setAddressinfo(String addressinfo) {
        this.addressinfo = addressinfo;
    }

    public void setUserList(List<UserListEntity> userList) {
        this.userList = userList;
    }

    public void setVolunmoney(int volunmoney) {
        this.volunmoney = volunmoney;
    }

    public void setIsapply(int isapply) {
        this.isapply = isapply;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setApplyneed(String applyneed) {
        this.applyneed = applyneed;
    }

    public void setApplytimejz(int applytimejz) {
        this.applytimejz = applytimejz;
    }

    public void setVolunApplynumber(int volunApplynumber) {
        this.volunApplynumber = volunApplynumber;
    }

    public void setStatus(int status){this.status = status;}
    public String getImg() {
        return img;
    }

    public int getVolunnumber() {
        return volunnumber;
    }

    public String getCity() {
        return city;
    }

    public String getCuttime() {
        return cuttime;
    }

    public String getCounty() {
        return county;
    }

    public List<VolunteerListEntity> getVolunteerList() {
        return volunteerList;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getUsermoney() {
        return usermoney;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAcvoice() {
        return acvoice;
    }

    public int getUserApplynumber() {
        return userApplynumber;
    }

    public int getUsernumber() {
        return usernumber;
    }

    public String getAddressinfo() {
        return addressinfo;
    }

    public List<UserListEntity> getUserList() {
        return userList;
    }

    public int getVolunmoney() {
        return volunmoney;
    }

    public int getIsapply() {
        return isapply;
    }

    public String getProvince() {
        return province;
    }

    public String getApplyneed() {
        return applyneed;
    }

    public int getApplytimejz() {
        return applytimejz;
    }

    public int getVolunApplynumber() {
        return volunApplynumber;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Non-static inner class: each record keeps a reference to its enclosing ActivityDetailBean
     * and must be created through one. All three fields are Strings that default to null.
     */
    public class VolunteerListEntity {
        private String img;
        private String name;
        private String time;

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * Same shape as VolunteerListEntity, with img, name and time as Strings. Code that handles
     * both kinds needs separate branches or a common type.
     */
    public class UserListEntity {
        private String img;
        private String name;
        private String time;

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }
    }
}
