/*
 * Holds two package-private Strings, oid and ishave, set and read with no checks. Both start as
 * null.
 */
package com.fenlania.sws.bean;

public class GetServiceBean {
    String oid;
    String ishave;

    public String getIshave() {
        return ishave;
    }

    public void setIshave(String ishave) {
        this.ishave = ishave;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
