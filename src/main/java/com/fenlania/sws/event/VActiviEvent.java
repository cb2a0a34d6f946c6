/*
 * Message object holding one int filter id, given to the constructor and replaceable later;
 * nothing limits its range.
 */
package com.fenlania.sws.event;

/**
 * Event carrying the chosen activity filter (checkId).
 */
public class VActiviEvent {
    int checkId;


    public VActiviEvent(int checkId) {
        this.checkId = checkId;
    }

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }
}
