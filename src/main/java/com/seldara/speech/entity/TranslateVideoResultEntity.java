/*
 * Models a video translation result. Data carries an error code and message, the target video
 * value, the task id and a list of transcript segments. Each segment has start and end times, a
 * speaker number, the source text and its translation. All three types are Serializable, so the
 * whole result can be written with Java serialization.
 */
package com.seldara.speech.entity;

import java.io.Serializable;
import java.util.List;

public class TranslateVideoResultEntity extends BaseEntity implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * errorCode is an int and reads 0 when the key is absent, so a missing code cannot be told
         * apart from an explicit 0.
         */
        private int errorCode;

        private String errorMessage;

        private String targetVideo;

        private String taskId;

        /**
         * Null when the key is missing, and the order follows the JSON array.
         */
        private List<Transcripts> transcripts;

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getTargetVideo() {
            return targetVideo;
        }

        public String getTaskId() {
            return taskId;
        }

        public List<Transcripts> getTranscripts() {
            return transcripts;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public void setTargetVideo(String targetVideo) {
            this.targetVideo = targetVideo;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTranscripts(List<Transcripts> transcripts) {
            this.transcripts = transcripts;
        }

        /**
         * One timed segment. Times are floats kept as received, with no check that startTime is
         * not after endTime, and speaker is a plain int copied from the response.
         */
        public static class Transcripts implements Serializable {

            private float endTime;

            private int speaker;

            private float startTime;

            private String text;

            private String translation;

            public float getEndTime() {
                return endTime;
            }

            public int getSpeaker() {
                return speaker;
            }

            public float getStartTime() {
                return startTime;
            }

            public String getText() {
                return text;
            }

            public String getTranslation() {
                return translation;
            }

            public void setEndTime(float endTime) {
                this.endTime = endTime;
            }

            public void setSpeaker(int speaker) {
                this.speaker = speaker;
            }

            public void setStartTime(float startTime) {
                this.startTime = startTime;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTranslation(String translation) {
                this.translation = translation;
            }
        }
    }
}
