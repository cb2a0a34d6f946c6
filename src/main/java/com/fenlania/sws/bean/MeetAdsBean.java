/*
 * Holds the saved meeting addresses as entries of id and content; the id is kept as a string,
 * unlike the int ids in OrderOneBean and MyActiviBean.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * Saved meeting addresses (meetaddressList).
 */
public class MeetAdsBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Non-static, so entries need an enclosing MeetAdsBean to be created in code.
     */
    public class ListEntity {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
