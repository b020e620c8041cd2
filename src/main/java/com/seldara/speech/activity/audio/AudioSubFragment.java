/*
 * Offers two ways into speech to speech. The record row opens RecordAudioActivity. The upload row
 * opens the system picker for an audio file, and its result is turned into a file path and passed
 * to AudioSTSActivity.
 */
package com.seldara.speech.activity.audio;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ui.binding.FragmentAudioSubBinding;
import base.BaseFragment;
import model.ApiModel;
import model.BaseModel;
import storage.FileUtils;

/**
 * The audio page: record a clip, or upload one, for speech to speech.
 */
public class AudioSubFragment extends BaseFragment<FragmentAudioSubBinding, BaseModel> {
    /**
     * Tags the picker request so onActivityResult can tell its result from others the fragment
     * receives.
     */
    private static final int REQUEST_PICK_AUDIO = 1;

    @Override
    public FragmentAudioSubBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAudioSubBinding.inflate(inflater, container, false);
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void initListeners() {
        binding.layoutRecordAudio.setOnClickListener(v -> RecordAudioActivity.newInstance(getContext()));
        binding.layoutUploadAudio.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), REQUEST_PICK_AUDIO));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled picker and a missing result intent; FileUtils
        // converts the picked content URI to an absolute path before the launch.
        if (requestCode == REQUEST_PICK_AUDIO && resultCode == Activity.RESULT_OK && data != null) {
            AudioSTSActivity.newInstance(getContext(), 1, FileUtils.getAbsPathFromUri(getContext(), data.getData()));
        }
    }
}
