/*
 * A data holder for a list of service types, each entry an id and a name on top of what CheckBean
 * carries; the getters and setters store and return values as given, with no checks.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * Service types (VserverTypeList). ListEntity is static: callers create entries themselves.
 */
public class ServiceTypeBean {

    /**
     * Null until setList is called, so callers must check for null before reading it.
     */
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public static class ListEntity extends CheckBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
