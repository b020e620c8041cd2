/*
 * Wraps a response whose Data block holds a task id, a language code and a target audio string.
 * Unlike the STS variant, it has no target text.
 */
package com.seldara.speech.entity;

public class TranslateSyncTTSEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Every field is a String, so absent keys read as null rather than an empty string, and
     * callers must check before use.
     */
    public static class Data {
        private String languageCode;

        private String targetAudio;

        private String taskId;

        public String getLanguageCode() {
            return languageCode;
        }

        public String getTargetAudio() {
            return targetAudio;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public void setTargetAudio(String targetAudio) {
            this.targetAudio = targetAudio;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
