/*
 * Models one page of a voice timbre list read from JSON. Data carries paging numbers and a list of
 * Records, and each Records is one timbre with its names, an avatar address, a source audio
 * address, a common flag and its labels. Records also carries a selection flag and defines
 * equality over all eight fields, so it can be compared and hashed by value. None of these types
 * are Serializable, unlike the task list page.
 */
package com.seldara.speech.entity;

import java.util.List;
import java.util.Objects;

public class TimbreLibraryMixedPageListEntity extends BaseEntity {

    /**
     * Null when the response lacks a data key.
     */
    private Data data;

    public TimbreLibraryMixedPageListEntity.Data getData() {
        return data;
    }

    public void setData(TimbreLibraryMixedPageListEntity.Data data) {
        this.data = data;
    }

    public static class Data {

        private int current;

        /**
         * Wildcard list: Gson fills it with generic maps, lists, strings or numbers.
         */
        private List<?> orders;

        private int pages;

        private List<Records> records;

        private boolean searchCount;

        private int size;

        private int total;

        public int getCurrent() {
            return current;
        }

        public List<?> getOrders() {
            return orders;
        }

        public int getPages() {
            return pages;
        }

        public List<Records> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class Records {

            private String avatarUrl;

            private int common;

            /**
             * Stored with the other fields and included in equals and hashCode, so flipping it
             * through setSelect makes the record unequal to how it was before.
             */
            private boolean isSelect;

            private String sourceAudioUrl;

            private String timbreEnglishName;

            private int timbreId;

            private List<TimbreLabels> timbreLabels;

            private String timbreName;

            /**
             * Two records are equal only when they have the same runtime class and all eight
             * fields match, so a subclass instance never equals a Records. Labels are compared
             * with List.equals, and TimbreLabels keeps Object identity equality, so two records
             * whose labels were built separately but hold the same values are unequal unless both
             * label lists are empty or null.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }
                Records records = (Records) o;
                return timbreId == records.timbreId && common == records.common && isSelect == records.isSelect && Objects.equals(timbreName, records.timbreName) && Objects.equals(timbreEnglishName, records.timbreEnglishName) && Objects.equals(timbreLabels, records.timbreLabels) && Objects.equals(sourceAudioUrl, records.sourceAudioUrl) && Objects.equals(avatarUrl, records.avatarUrl);
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public int getCommon() {
                return common;
            }

            public String getSourceAudioUrl() {
                return sourceAudioUrl;
            }

            public String getTimbreEnglishName() {
                return timbreEnglishName;
            }

            public int getTimbreId() {
                return timbreId;
            }

            public List<TimbreLabels> getTimbreLabels() {
                return timbreLabels;
            }

            public String getTimbreName() {
                return timbreName;
            }

            /**
             * Hashes the same eight fields that equals uses, so equal records get equal hashes.
             * Every field is mutable, so a record changed while inside a HashSet, or while used as
             * a HashMap key, can no longer be found there.
             */
            @Override
            public int hashCode() {
                return Objects.hash(timbreName, timbreId, timbreEnglishName, timbreLabels, sourceAudioUrl, avatarUrl, common, isSelect);
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setCommon(int common) {
                this.common = common;
            }

            /**
             * The setter is named setSelect while the field is isSelect. Gson does not call
             * setters and fills the field directly from the key "isSelect".
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setSourceAudioUrl(String sourceAudioUrl) {
                this.sourceAudioUrl = sourceAudioUrl;
            }

            public void setTimbreEnglishName(String timbreEnglishName) {
                this.timbreEnglishName = timbreEnglishName;
            }

            public void setTimbreId(int timbreId) {
                this.timbreId = timbreId;
            }

            public void setTimbreLabels(List<TimbreLabels> timbreLabels) {
                this.timbreLabels = timbreLabels;
            }

            public void setTimbreName(String timbreName) {
                this.timbreName = timbreName;
            }

            /**
             * One label on a timbre: an id with a native name and an English name. It does not
             * override equals, which affects Records.equals as described there.
             */
            public static class TimbreLabels {

                private String labelEnglishName;

                private int labelId;

                private String labelName;

                public String getLabelEnglishName() {
                    return labelEnglishName;
                }

                public int getLabelId() {
                    return labelId;
                }

                public String getLabelName() {
                    return labelName;
                }

                public void setLabelEnglishName(String labelEnglishName) {
                    this.labelEnglishName = labelEnglishName;
                }

                public void setLabelId(int labelId) {
                    this.labelId = labelId;
                }

                public void setLabelName(String labelName) {
                    this.labelName = labelName;
                }
            }
        }
    }
}
