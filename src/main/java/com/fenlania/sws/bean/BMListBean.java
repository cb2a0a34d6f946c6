/*
 * Wraps the list of registered people; each ListEntity carries name, img and time as strings, and
 * a missing list stays null rather than empty.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * Registered people of an activity (activityUserList).
 */
public class BMListBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so code can only create one through an existing BMListBean, as
     * outer.new ListEntity().
     */
    public class ListEntity {
        private String name;
        private String img;
        private String time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
