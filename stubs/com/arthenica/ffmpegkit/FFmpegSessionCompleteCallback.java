// Stand-in for FFmpegKit's completion callback (com.arthenica:ffmpeg-kit).
package com.arthenica.ffmpegkit;

/** Called once a session's command has finished. */
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
