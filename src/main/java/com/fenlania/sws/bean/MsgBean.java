/*
 * Holds the latest notice as title and content at the top level, plus a list of message entries,
 * each carrying its own id, title, content and createtime.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * My messages (myMsgList). title and content are the latest platform notice.
 * createtime is epoch milliseconds as text.
 */
public class MsgBean {

    /**
     * These top-level title and content fields are separate from the ones inside each ListBean;
     * the same names hold different data.
     */
    private String title;
    private String content;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public class ListBean {
        private String id;
        private String title;
        private String content;
        /**
         * Text, unlike the long createtime of NoticeBean, so it must be parsed before use, for
         * example with Long.parseLong, which throws NumberFormatException on null or non-digit
         * text.
         */
        private String createtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
