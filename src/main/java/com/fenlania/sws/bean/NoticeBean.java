/*
 * Holds the notices as entries of title, content and createtime; the time is a long here, while
 * MsgBean keeps its createtime as text.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * Platform notices (afficheList). createtime is epoch milliseconds.
 */
public class NoticeBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public class ListEntity {
        private String title;
        private String content;
        /**
         * A long, since milliseconds overflow an int after 2,147,483,647 ms, about 24.8 days from
         * the epoch; an absent value reads as 0, the epoch itself.
         */
        private long createtime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }
    }
}
