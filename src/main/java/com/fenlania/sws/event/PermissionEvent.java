/*
 * Message object holding a request code as text, set by the constructor and replaceable later;
 * because it is a String, receivers must compare it with equals.
 */
package com.fenlania.sws.event;

/**
 * Event posted when the permissions asked for under requestCode are granted.
 */
public class PermissionEvent {
    String requestCode;


    public PermissionEvent(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }
}
