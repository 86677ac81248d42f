// Stand-in for the media picker library: launches the picker screen and reads its result.
package com.doris.media.picker.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.doris.media.picker.activity.MediaPickerActivity;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.quexin.pickmedialib.MediaModel;

import java.util.ArrayList;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, MediaPickerParameter input) {
        return new Intent(context, MediaPickerActivity.class)
                .putExtra(MediaPickerActivity.EXTRA_PARAMETER, input);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    public MediaPickerResult parseResult(int resultCode, @Nullable Intent intent) {
        ArrayList<MediaModel> data = intent == null ? null
                : (ArrayList<MediaModel>) intent.getSerializableExtra(MediaPickerActivity.EXTRA_DATA);
        if (data == null) {
            data = new ArrayList<>();
        }
        int requestCode = intent == null ? 0 : intent.getIntExtra(MediaPickerActivity.EXTRA_REQUEST_CODE, 0);
        return new MediaPickerResult(resultCode == Activity.RESULT_OK && !data.isEmpty(), data, requestCode);
    }
}
