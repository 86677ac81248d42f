// Stand-in for the media picker library: a plain list of DCIM files to tick and return.
package com.doris.media.picker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.doris.media.picker.model.MediaPickerParameter;
import com.quexin.pickmedialib.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the images (or, with video(), the videos) under DCIM. Each row holds a CheckBox whose
 * text is the file name, then the size text. "完成" returns RESULT_OK with the ticked items;
 * back returns RESULT_CANCELED. Both results carry the request code.
 */
public class MediaPickerActivity extends ComponentActivity {
    public static final String EXTRA_PARAMETER = "media_picker_parameter";
    public static final String EXTRA_DATA = "media_picker_data";
    public static final String EXTRA_REQUEST_CODE = "media_picker_request_code";

    private static final String IMAGES = ".*\\.(jpg|jpeg|png|gif|webp)";
    private static final String VIDEOS = ".*\\.(mp4|3gp|mkv|webm|mov|avi)";

    private final ArrayList<MediaModel> checked = new ArrayList<>();

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaPickerParameter p = (MediaPickerParameter) getIntent().getSerializableExtra(EXTRA_PARAMETER);
        MediaPickerParameter parameter = p != null ? p : new MediaPickerParameter();
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_REQUEST_CODE, parameter.getRequestCode()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_REQUEST_CODE, parameter.getRequestCode())
                    .putExtra(EXTRA_DATA, checked));
            finish();
        });
        root.addView(done);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                parameter.isVideo() ? VIDEOS : IMAGES, files);
        files.sort(null);
        for (File file : files) {
            MediaModel model = new MediaModel(file.getPath());
            LinearLayout row = new LinearLayout(this);
            CheckBox box = new CheckBox(this);
            box.setText(model.getName());
            box.setOnCheckedChangeListener((b, isChecked) -> {
                if (!isChecked) {
                    checked.remove(model);
                } else if (checked.size() < parameter.getMax()) {
                    checked.add(model);
                } else {
                    b.setChecked(false);
                    Toast.makeText(this, "最多选择" + parameter.getMax() + "个", Toast.LENGTH_SHORT).show();
                }
            });
            TextView size = new TextView(this);
            size.setText(model.getSizeText());
            row.addView(box);
            row.addView(size);
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private static void collect(File dir, String pattern, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.isDirectory()) {
                collect(f, pattern, out);
            } else if (f.getName().toLowerCase(Locale.ROOT).matches(pattern)) {
                out.add(f);
            }
        }
    }
}
