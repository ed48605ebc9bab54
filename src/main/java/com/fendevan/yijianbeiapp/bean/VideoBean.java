/*
 * Only a holder for the nested ListBean, a get/set data class of three strings (thumb, name and
 * play), each null until set.
 */
package com.fendevan.yijianbeiapp.bean;

/**
 * The outer class carries no data of its own; only ListBean does.
 */
public class VideoBean {
    /**
     * A video card of HomeAdapter: thumb is an asset path.
     */
    public static class ListBean {
        private String thumb;
        private String name;
        private String play;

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

        public String getPlay() {
            return play;
        }

        public void setPlay(String play) {
            this.play = play;
        }
    }
}
