/*
 * Holds a question list in three nested levels: the bean's list of ListEntity items, each with a
 * title, content and a list of TopicListEntity entries. The JSON-style sample comments show the
 * expected shape, and the classes only store and return values. Both nested classes are
 * non-static, so a TopicListEntity needs a ListEntity, which in turn needs a VideoTestBean.
 */
package com.fenlania.sws.bean;

import java.util.List;

public class VideoTestBean {

    /**
     * list : [{"title":"填空题1\n","content":"1.随意功能时若要将关闭，需执行_______命令。Linux根文件系统包含区域\n","topicList":[{"iszq":0,"tcontent":"选项A内容文字描述，答案选这个写A","id":"1220","tid":261},{"iszq":0,"tcontent":"选项B内容文字描述，答案选这个写B","id":"1221","tid":261},{"iszq":1,"tcontent":"选项C内容文字描述，答案选这个写C","id":"1222","tid":262},{"iszq":1,"tcontent":"选项D内容文字描述，答案选这个写D","id":"1223","tid":262}]}]
     */

    private List<ListEntity> list;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public class ListEntity {
        /**
         * title : 填空题1
         * content : 1.随意功能时若要将关闭，需执行_______命令。Linux根文件系统包含区域
         * topicList : [{"iszq":0,"tcontent":"选项A内容文字描述，答案选这个写A","id":"1220","tid":261},{"iszq":0,"tcontent":"选项B内容文字描述，答案选这个写B","id":"1221","tid":261},{"iszq":1,"tcontent":"选项C内容文字描述，答案选这个写C","id":"1222","tid":262},{"iszq":1,"tcontent":"选项D内容文字描述，答案选这个写D","id":"1223","tid":262}]
         */

        private String title;
        private String content;
        /**
         * Null until setTopicList runs. The stored reference is shared with the caller, not
         * copied.
         */
        private List<TopicListEntity> topicList;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTopicList(List<TopicListEntity> topicList) {
            this.topicList = topicList;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<TopicListEntity> getTopicList() {
            return topicList;
        }

        /**
         * Extends CheckBean, so each entry can be passed where a CheckBean is expected and carries
         * CheckBean's members alongside these four fields.
         */
        public class TopicListEntity extends CheckBean {
            /**
             * iszq : 0
             * tcontent : 选项A内容文字描述，答案选这个写A
             * id : 1220
             * tid : 261
             */

            private int iszq;
            private String tcontent;
            /**
             * id is a String while tid is an int, matching the sample, where id is quoted and tid
             * is not. In that sample tid repeats (261 twice, 262 twice) while id differs on every
             * entry.
             */
            private String id;
            private int tid;

            public void setIszq(int iszq) {
                this.iszq = iszq;
            }

            public void setTcontent(String tcontent) {
                this.tcontent = tcontent;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public int getIszq() {
                return iszq;
            }

            public String getTcontent() {
                return tcontent;
            }

            public String getId() {
                return id;
            }

            public int getTid() {
                return tid;
            }
        }
    }
}
