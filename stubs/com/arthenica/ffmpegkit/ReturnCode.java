// Stand-in for FFmpegKit's ReturnCode (com.arthenica:ffmpeg-kit): the exit code of an ffmpeg run.
package com.arthenica.ffmpegkit;

/** The exit code of one ffmpeg run; 0 is success. */
public class ReturnCode {
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == 0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
