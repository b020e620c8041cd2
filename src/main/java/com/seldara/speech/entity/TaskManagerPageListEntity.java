/*
 * Models one page of a task list response as Gson reads it. The outer object carries a Data block,
 * Data holds paging numbers and the list of Records, and each Records entry describes one task
 * with its source and target media, texts and languages. Fields are filled by matching JSON keys
 * to field names, except errorCodeX, which takes the key "errorCode". Every type here is
 * Serializable so the whole page can be written with Java serialization, and that works only while
 * each nested type stays Serializable.
 */
package com.seldara.speech.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskManagerPageListEntity extends BaseEntity implements Serializable {

    /**
     * Stays null when the response has no data key, so callers must check getData() before reading
     * paging values.
     */
    private Data data;

    public TaskManagerPageListEntity.Data getData() {
        return data;
    }

    public void setData(TaskManagerPageListEntity.Data data) {
        this.data = data;
    }

    /**
     * Paging block of the response. A missing int key stays 0 and a missing boolean stays false,
     * so an absent total reads as 0 instead of failing.
     */
    public static class Data implements Serializable {

        /**
         * current, pages, size and total are stored as sent. Nothing in this class checks that
         * they agree with each other or with the size of the records list.
         */
        private int current;

        /**
         * Declared with a wildcard type, so Gson fills it with its generic values (maps, lists,
         * strings, numbers), and nothing here reads their structure.
         */
        private List<?> orders;

        private int pages;

        /**
         * Task entries of this page in response order. The field is null when the key is missing
         * and an empty list when the response sends [].
         */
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

        /**
         * One task row. Its fields are plain values copied from the response, and the status and
         * type codes are kept as raw ints without interpretation here.
         */
        public static class Records implements Serializable {

            /**
             * Timestamps and durations are kept as long values exactly as received, with no unit
             * conversion in this class.
             */
            private long createTime;

            /**
             * Gson reads the JSON key "errorCode" into this field. Renaming the Java field keeps
             * the mapping, but changing the annotation breaks it.
             */
            @SerializedName("errorCode")
            private int errorCodeX;

            private int id;

            private String imageUrl;

            private long sourceAudioDuration;

            private String sourceAudioUrl;

            private String sourceLanguage;

            private String sourceText;

            private String sourceVideoUrl;

            /**
             * Booleans default to false when the key is absent, so a missing sync or visitor flag
             * reads the same as an explicit false.
             */
            private boolean sync;

            private long targetAudioDuration;

            private String targetAudioUrl;

            private String targetLanguage;

            private String targetText;

            private String targetVideo;

            /**
             * taskId is a string while id is an int. Both come from the response and are stored
             * separately, with no link checked between them.
             */
            private String taskId;

            private int taskStatus;

            private int taskType;

            private String templateName;

            private int timbreNumber;

            private long updateTime;

            private String userId;

            private long videoDuration;

            private boolean visitor;

            private String webLanguage;

            public long getCreateTime() {
                return createTime;
            }

            /**
             * The getter keeps the Java field name, so code reads the server's errorCode through
             * getErrorCodeX.
             */
            public int getErrorCodeX() {
                return errorCodeX;
            }

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public long getSourceAudioDuration() {
                return sourceAudioDuration;
            }

            public String getSourceAudioUrl() {
                return sourceAudioUrl;
            }

            public String getSourceLanguage() {
                return sourceLanguage;
            }

            public String getSourceText() {
                return sourceText;
            }

            public String getSourceVideoUrl() {
                return sourceVideoUrl;
            }

            public long getTargetAudioDuration() {
                return targetAudioDuration;
            }

            public String getTargetAudioUrl() {
                return targetAudioUrl;
            }

            public String getTargetLanguage() {
                return targetLanguage;
            }

            public String getTargetText() {
                return targetText;
            }

            public String getTargetVideo() {
                return targetVideo;
            }

            public String getTaskId() {
                return taskId;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public int getTaskType() {
                return taskType;
            }

            public String getTemplateName() {
                return templateName;
            }

            public int getTimbreNumber() {
                return timbreNumber;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getUserId() {
                return userId;
            }

            public long getVideoDuration() {
                return videoDuration;
            }

            public String getWebLanguage() {
                return webLanguage;
            }

            public boolean isSync() {
                return sync;
            }

            public boolean isVisitor() {
                return visitor;
            }

            /**
             * Setters only replace the stored value, so a Records built by hand starts with every
             * field at its Java default.
             */
            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setErrorCodeX(int errorCodeX) {
                this.errorCodeX = errorCodeX;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setSourceAudioDuration(long sourceAudioDuration) {
                this.sourceAudioDuration = sourceAudioDuration;
            }

            public void setSourceAudioUrl(String sourceAudioUrl) {
                this.sourceAudioUrl = sourceAudioUrl;
            }

            public void setSourceLanguage(String sourceLanguage) {
                this.sourceLanguage = sourceLanguage;
            }

            public void setSourceText(String sourceText) {
                this.sourceText = sourceText;
            }

            public void setSourceVideoUrl(String sourceVideoUrl) {
                this.sourceVideoUrl = sourceVideoUrl;
            }

            public void setSync(boolean sync) {
                this.sync = sync;
            }

            public void setTargetAudioDuration(long targetAudioDuration) {
                this.targetAudioDuration = targetAudioDuration;
            }

            public void setTargetAudioUrl(String targetAudioUrl) {
                this.targetAudioUrl = targetAudioUrl;
            }

            public void setTargetLanguage(String targetLanguage) {
                this.targetLanguage = targetLanguage;
            }

            public void setTargetText(String targetText) {
                this.targetText = targetText;
            }

            public void setTargetVideo(String targetVideo) {
                this.targetVideo = targetVideo;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setTaskStatus(int taskStatus) {
                this.taskStatus = taskStatus;
            }

            public void setTaskType(int taskType) {
                this.taskType = taskType;
            }

            public void setTemplateName(String templateName) {
                this.templateName = templateName;
            }

            public void setTimbreNumber(int timbreNumber) {
                this.timbreNumber = timbreNumber;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setVideoDuration(long videoDuration) {
                this.videoDuration = videoDuration;
            }

            public void setVisitor(boolean visitor) {
                this.visitor = visitor;
            }

            public void setWebLanguage(String webLanguage) {
                this.webLanguage = webLanguage;
            }
        }
    }
}
