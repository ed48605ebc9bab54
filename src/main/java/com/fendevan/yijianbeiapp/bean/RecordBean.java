/*
 * Mirrors the JSON of breakfast.json: a list of foods, each with a name, a kcal figure, a unit
 * label, an image and a mutable count. DietRecordActivity changes num in place and multiplies it
 * by content to get the total.
 */
package com.fendevan.yijianbeiapp.bean;

import java.util.List;

/**
 * The foods of breakfast.json.
 */
public class RecordBean {
    /**
     * Null until set, for example when the JSON has no list key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A food: content kcal per type (its unit), image, and num, how many the user ate.
     */
    public static class ListBean {
        private String name;
        private int content;
        private String type;
        private String image;
        /**
         * 0 when the JSON leaves it out; DietRecordActivity never lets it go below zero.
         */
        private int num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getContent() {
            return content;
        }

        public void setContent(int content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
