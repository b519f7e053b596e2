/*
 * Serves as the namespace for DataBean, which is one followed post: ids, cover, author, text,
 * creation time and counts, all fixed at construction. Only the cover, username, create_time and
 * type can be read back. CircleDetailAllModel.DataBean reuses this class with only the type set,
 * so the type rule on that field applies to circle rows as well.
 */
package com.jaldevex.solo.mvp.model;

public class HomeFollowModel {

    public static class DataBean {
        private String id;
        private String cover;
        private String username;
        private String uid;
        private String content;
        private String avatar;
        /**
         * The creation time is kept as the given string, unparsed.
         */
        private String create_time;
        private int like_count;
        private int comment_count;
        /**
         * 1 picture grid, 2 atlas, anything else video.
         */
        private int type;

        public DataBean(String id, String cover, String username, String uid, String content, String avatar,
                        String create_time, int like_count, int comment_count, int type) {
            this.id = id;
            this.cover = cover;
            this.username = username;
            this.uid = uid;
            this.content = content;
            this.avatar = avatar;
            this.create_time = create_time;
            this.like_count = like_count;
            this.comment_count = comment_count;
            this.type = type;
        }

        public String getCover() {
            return cover;
        }

        public String getUsername() {
            return username;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getType() {
            return type;
        }
    }
}
