/*
 * Gson target of /api/v1/baseConfig/languages: a list of languages, each with its code, name and
 * englishName; data is null when the request failed.
 */
package com.seldara.speech.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The languages a cloned voice can speak.
 */
public class BaseConfigLanguageEntity extends BaseEntity {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * The language's code; named codeX so that it is not taken for the answer's code.
         */
        @SerializedName("code")
        private String codeX;

        private String name;

        private String englishName;

        /**
         * Row state for a list of languages: Gson leaves it false unless the answer has a select
         * field, and setSelect changes it on the device.
         */
        private boolean select;

        public String getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }

        public String getEnglishName() {
            return englishName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
