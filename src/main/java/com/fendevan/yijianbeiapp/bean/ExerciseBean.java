/*
 * Only a holder for the nested ListBean, a get/set data class of three strings (thumb, name and
 * title), each null until set.
 */
package com.fendevan.yijianbeiapp.bean;

/**
 * The outer class carries no data of its own; only ListBean does.
 */
public class ExerciseBean {
    /**
     * An exercise card of VideoFragmentAdapter: thumb is an asset path.
     */
    public static class ListBean {
        private String thumb;
        private String name;
        private String title;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
