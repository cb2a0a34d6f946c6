/*
 * Holds one personal record: names, sex and age, a birth value, contact and emergency-contact
 * fields, card and other numbers, a health type, history text and two image strings. Setters store
 * each argument unchanged and getters return it, with no validation, masking or formatting.
 */
package com.fenlania.sws.bean;

public class UserSetBean {

    private String img;
    private String disanumber;
    private String address;
    private int sex;
    /**
     * emergName, emergPhone and emergRelation are three independent strings, and the bean does not
     * require them to be set together.
     */
    private String emergPhone;
    /**
     * births is a raw long and age a separate int. Setting one never updates the other, so they
     * can disagree unless the caller keeps them in step.
     */
    private long births;
    /**
     * realname and name are distinct fields, each changed only through its own setter.
     */
    private String realname;
    private String selfimg;
    private String infophone;
    private String emergName;
    private String emergRelation;
    private String illhistory;
    private String name;
    /**
     * cardnumber and disanumber are Strings, so leading zeros survive, which would not hold if
     * they were parsed into numbers.
     */
    private String cardnumber;
    /**
     * healthtype is an int code with no range check, and it reads as 0 when unset.
     */
    private int healthtype;
    private int age;

    public void setImg(String img) {
        this.img = img;
    }

    public void setDisanumber(String disanumber) {
        this.disanumber = disanumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setEmergPhone(String emergPhone) {
        this.emergPhone = emergPhone;
    }

    public void setBirths(long births) {
        this.births = births;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSelfimg(String selfimg) {
        this.selfimg = selfimg;
    }

    public void setInfophone(String infophone) {
        this.infophone = infophone;
    }

    public void setEmergName(String emergName) {
        this.emergName = emergName;
    }

    public void setEmergRelation(String emergRelation) {
        this.emergRelation = emergRelation;
    }

    public void setIllhistory(String illhistory) {
        this.illhistory = illhistory;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public void setHealthtype(int healthtype) {
        this.healthtype = healthtype;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getImg() {
        return img;
    }

    public String getDisanumber() {
        return disanumber;
    }

    public String getAddress() {
        return address;
    }

    public int getSex() {
        return sex;
    }

    public String getEmergPhone() {
        return emergPhone;
    }

    public long getBirths() {
        return births;
    }

    public String getRealname() {
        return realname;
    }

    public String getSelfimg() {
        return selfimg;
    }

    public String getInfophone() {
        return infophone;
    }

    public String getEmergName() {
        return emergName;
    }

    public String getEmergRelation() {
        return emergRelation;
    }

    public String getIllhistory() {
        return illhistory;
    }

    public String getName() {
        return name;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public int getHealthtype() {
        return healthtype;
    }

    public int getAge() {
        return age;
    }
}
