// Stand-in for FFmpegKit's FFmpegSession (com.arthenica:ffmpeg-kit): one run of the system's ffmpeg.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One ffmpeg command: its arguments and its return code once it has run. */
public class FFmpegSession {
    private final String[] arguments;
    private volatile ReturnCode returnCode;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    void run(String binary) {
        List<String> cmd = new ArrayList<>();
        cmd.add(binary);
        cmd.addAll(Arrays.asList(arguments));
        try {
            // ffmpeg's output is discarded, whereas FFmpegKit sessions keep its log lines to read
            // back.
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            returnCode = new ReturnCode(process.waitFor());
        } catch (Exception e) {
            returnCode = new ReturnCode(1);
        }
    }

    /** Null until the command has finished. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
