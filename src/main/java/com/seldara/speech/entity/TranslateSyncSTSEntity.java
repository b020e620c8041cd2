/*
 * Wraps a response whose Data block holds a task id, a target text and a target audio value, all
 * strings read by matching JSON key names.
 */
package com.seldara.speech.entity;

public class TranslateSyncSTSEntity extends BaseEntity{

    /**
     * Null when the response carries no data key, and each nested value stays null for any key
     * that is missing.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String targetAudio;

        private String targetText;

        private String taskId;

        public String getTargetAudio() {
            return targetAudio;
        }

        public String getTargetText() {
            return targetText;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTargetAudio(String targetAudio) {
            this.targetAudio = targetAudio;
        }

        public void setTargetText(String targetText) {
            this.targetText = targetText;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
