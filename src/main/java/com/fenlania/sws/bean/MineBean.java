/*
 * Collects the user centre values: six text fields, including phone and ptphone, and two numeric
 * amounts; nothing is computed here.
 */
package com.fenlania.sws.bean;

/**
 * User "my centre" (Mycenter). balance and benefit (charity fund) are amounts in yuan.
 */
public class MineBean {

    private String img;
    private String name;
    /**
     * realName sits next to name; the two are kept separately, and neither is derived from the
     * other.
     */
    private String realName;
    private String phone;
    /**
     * grade is stored as text, not as a number.
     */
    private String grade;
    private String ptphone;
    /**
     * Both amounts are doubles in yuan; an absent value reads as 0.0, so a missing balance looks
     * the same as an empty balance.
     */
    private double balance;
    private double benefit;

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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPtphone() {
        return ptphone;
    }

    public void setPtphone(String ptphone) {
        this.ptphone = ptphone;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getBenefit() {
        return benefit;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }
}
