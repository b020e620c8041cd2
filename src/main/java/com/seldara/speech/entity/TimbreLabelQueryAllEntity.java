/*
 * Gson target of /api/v1/timbre/label/queryAll: each Data holds an id, names in two languages and
 * a select flag that marks the label picked in a list; data is null on a failed request.
 */
package com.seldara.speech.entity;

import java.util.List;

/**
 * The labels of the voice library.
 */
public class TimbreLabelQueryAllEntity extends BaseEntity {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private int labelId;

        private String labelName;

        private String labelEnglishName;

        /**
         * Changed on the device only through setSelect or the constructor; labels parsed from the
         * answer start false unless the answer carries select.
         */
        private boolean select;

        /**
         * A label made on the device, such as the catch-all entry; its name serves both languages.
         */
        public Data(int labelId, String name, boolean select) {
            this.labelId = labelId;
            this.labelName = name;
            this.labelEnglishName = name;
            this.select = select;
        }

        public int getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getLabelEnglishName() {
            return labelEnglishName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
