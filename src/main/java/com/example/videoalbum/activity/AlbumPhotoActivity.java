/*
 * Shows the videos saved for one album, named by the "title" extra, in a three-column grid and
 * lets the user add more. Adding opens the media picker for up to 20 videos, and each returned
 * path is saved as a PictureModel under the album's folderName. Tapping an item starts VideoPlayer
 * with its folder and path. The list is queried from LitePal on the main thread in init, after
 * each pick, and on every resume.
 */
package com.example.videoalbum.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.quexin.pickmedialib.MediaModel;
import com.meldazo.vuubhsif.fidwujht.adapter.PictureAdapter;
import com.meldazo.vuubhsif.fidwujht.base.BaseActivity;
import com.meldazo.vuubhsif.fidwujht.entity.PictureModel;
import com.meldazo.vuubhsif.fidwujht.decoration.GridSpacingDecoration;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import org.litepal.LitePal;

import com.example.vault.R;

public class AlbumPhotoActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String folderName; // 相册名

    private PictureModel selectedPicture; // 当前选中的条目
    private List<PictureModel> pictures; // 照片集合
    private PictureAdapter photoAdapter;

    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_photo;
    }


    @Override
    protected void init() {
        // Both the query in loadPictures and every saved row use folderName, so it must be set
        // before either of them runs.
        folderName = getIntent().getStringExtra("title");
        topBar.setTitle(folderName);
        topBar.addRightTextButton("添加视频", R.id.top_bar_right_image).setOnClickListener(this::onAddVideoClick);
        topBar.addLeftBackImageButton().setOnClickListener(this::onLeftClick);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
        photoAdapter = new PictureAdapter();
        rv.setAdapter(photoAdapter);
        photoAdapter.setNewInstance(pictures);

        topBar.addLeftBackImageButton().setOnClickListener(this::onCloseClick);

        // An activity-result launcher has to be registered before the activity reaches STARTED.
        // onAddVideoClick can then launch it at any later point.
        pickLauncher = registerForActivityResult(new MediaPickerContract(), result -> onPickResult(result));

        photoAdapter.setOnItemClickListener(this::onPictureClick);

        photoAdapter.setEmptyView(R.layout.empty_view);

        loadPictures();
    }

    private void onAddVideoClick(View view) {
        MediaPickerParameter option = new MediaPickerParameter();
        option.video();
        // A single pick is capped at 20 videos, and requestCode 1 is passed on to the picker.
        option.max(20);
        option.requestCode(1);
        pickLauncher.launch(option);
    }


    private void onLeftClick(View view) {
        finish();
    }


    private void onCloseClick(View view) {
        finish();
    }

    private void onPickResult(MediaPickerResult result) {
        // When no media is returned (isPicker false), nothing is saved and the list is not
        // reloaded.
        if (result.isPicker()) {
            List<MediaModel> items = result.getData();
            for (int i = 0; i < items.size(); i++) {
                MediaModel item = items.get(i);
                PictureModel model = new PictureModel();
                model.setFolderName(folderName);
                model.setPicPath(item.getPath());
                // Each picked file becomes its own row holding the album name and the file's path.
                model.save();
            }
            loadPictures();
        }
    }

    private void onPictureClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPicture = photoAdapter.getItem(position);
        VideoPlayer.Companion.start(activity, selectedPicture.getFolderName(), selectedPicture.getPicPath());
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPictures();
    }

    private void loadPictures() {
        // Runs on the calling thread, unlike the loader in AlbumActivity. setNewInstance replaces
        // the adapter's list with the fresh query result.
        pictures = LitePal.where("folderName=?", folderName).find(PictureModel.class);
        photoAdapter.setNewInstance(pictures);
    }


}
