// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit), which no registry here serves: runs the system's ffmpeg.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;

/** Runs ffmpeg commands with the ffmpeg program installed on the host. */
public class FFmpegKit {
    /**
     * A fixed host path: FFmpegKit runs its own bundled native ffmpeg instead, whereas here a
     * missing program ends every session with code 1.
     */
    static String binary = "/usr/bin/ffmpeg";

    /** Runs the command on a background thread, then hands the finished session to the callback. */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback callback) {
        FFmpegSession session = new FFmpegSession(parseArguments(command));
        new Thread(() -> {
            session.run(binary);
            if (callback != null) {
                callback.apply(session);
            }
        }, "ffmpeg").start();
        return session;
    }

    /** Splits a command at spaces, keeping text inside single or double quotes as one argument. */
    static String[] parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArg = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
                inArg = true;
            } else if (c == ' ') {
                if (inArg) {
                    args.add(current.toString());
                    current.setLength(0);
                    inArg = false;
                }
            } else {
                current.append(c);
                inArg = true;
            }
        }
        if (inArg) {
            args.add(current.toString());
        }
        return args.toArray(new String[0]);
    }
}
