/*
 * Holds one registered person's name, head and time as strings, set through the setters. As a
 * top-level class it can be created with new BMBean() anywhere.
 */
package com.fenlania.sws.bean;

/**
 * One registered person of an activity, built locally from the server lists.
 */
public class BMBean {

    private String name;
    private String head;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
