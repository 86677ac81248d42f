/*
 * Lists video albums stored with LitePal in a three-column grid and guards creating and opening
 * them with one password kept in the "AlbumPrivate" preferences. Albums are re-read on a worker
 * thread on each resume and after each add or delete, then handed to the adapter on the UI thread.
 * A click on the add button stores its id in pendingAction. handlePendingAction, which is posted
 * to the RecyclerView from onPostInit, then either asks for a first password or opens the name
 * dialog. Tapping an album stores it in selectedAlbum and asks for the password when one exists. A
 * long press deletes an album after confirmation.
 */
package com.example.videoalbum.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.meldazo.vuubhsif.fidwujht.adapter.AlbumAdapter;
import com.meldazo.vuubhsif.fidwujht.base.BaseActivity;
import com.meldazo.vuubhsif.fidwujht.entity.AlbumModel;
import com.meldazo.vuubhsif.fidwujht.decoration.GridSpacingDecoration;
import com.example.videoalbum.util.PrefsHelper;
import com.example.videoalbum.util.TimeUtils;
import com.example.videoalbum.view.DialogAdd;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import com.example.vault.R;

@SuppressLint("all")
public class AlbumActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private AlbumAdapter albumAdapter;

    /**
     * Each loadAlbums run replaces this list rather than changing it, and that same list instance
     * is handed to the adapter.
     */
    private List<AlbumModel> allAlbums = new ArrayList<>();
    private List<AlbumModel> sortedAlbums = new ArrayList<>();

    private AlbumModel selectedAlbum;
    /**
     * Holds the id of the clicked view, e.g. R.id.qib_add, until handlePendingAction consumes it
     * and resets it to View.NO_ID.
     */
    private int pendingAction = View.NO_ID; // View.NO_ID 表示无待处理操作

    private PrefsHelper prefs;
    private Intent intent;

    /**
     * An empty or missing value under this key means no password is set, and every check in this
     * class treats it that way.
     */
    private String prefsName = "AlbumPrivate";
    private String passwordKey = "AlbumPrivate_Password";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind locates AlbumActivity_ViewBinding, which fills rv and topBar and also
        // routes the add button to onClick.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the table each time the screen returns to the front, so the grid matches the
        // database after AlbumPhotoActivity or a dialog closes.
        loadAlbums();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    protected void onPostInit() {
        // 等待 rv 完成布局后执行
        rv.post(() -> handlePendingAction());
    }

    @Override
    protected void init() {
        topBar.setTitle("视频加密相册");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        prefs = new PrefsHelper(context, prefsName);
        setupRecyclerView();
        loadAlbums();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void setupRecyclerView() {
        // The column count 3 appears in both the layout manager and the decoration, which also
        // gets 15dp and 10dp spacings converted to pixels. Change both counts together.
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 10)));
        albumAdapter = new AlbumAdapter();
        rv.setAdapter(albumAdapter);
        // The long press goes to confirmDeleteAlbum, and a normal tap goes to onAlbumClick. The
        // empty layout is shown when the list has no items.
        albumAdapter.setOnItemLongClickListener(this::confirmDeleteAlbum);
        albumAdapter.setOnItemClickListener(this::onAlbumClick);
        albumAdapter.setEmptyView(R.layout.empty_layout);
    }

    private boolean confirmDeleteAlbum(BaseQuickAdapter adapter, View view, int position) {
        new QMUIDialog.MessageDialogBuilder(activity).setTitle("提示信息：")
                .setMessage("删除后，本相册下的数据会清空，确定要删除本相册吗？")
                .addAction("取消", (dialog, i) -> dialog.dismiss())
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, i) -> {
                    // Deletes the row by id and removes it from the adapter at once. loadAlbums
                    // then re-reads the table so the grid and the database agree.
                    AlbumModel album = albumAdapter.getItem(position);
                    LitePal.delete(AlbumModel.class, album.getId());
                    albumAdapter.remove(album);
                    loadAlbums();
                    Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                })
                .show();
        // Returns as soon as the dialog is shown. Deletion happens later in the dialog callback.
        // The long press is consumed, so it does not also count as a click on the album.
        return true;
    }

    private void onAlbumClick(BaseQuickAdapter adapter, View view, int position) {
        selectedAlbum = albumAdapter.getItem(position);
        // The password dialog appears only when a non-empty password has been stored;
        // selectedAlbum is recorded either way.
        String password = prefs.getString(passwordKey, "");
        if (!password.isEmpty()) {
            showCheckPasswordDialog(password);
        }
    }

    private void loadAlbums() {
        // Database reads run off the UI thread. The adapter is changed only inside runOnUiThread,
        // because a RecyclerView adapter must be updated on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // findAll returns rows without an explicit order, and this list is what the grid
                // shows.
                allAlbums = LitePal.findAll(AlbumModel.class);
                sortedAlbums= LitePal.order("id desc").find(AlbumModel.class);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        albumAdapter.setNewInstance(allAlbums);
                    }
                });
            }
        }).start();

    }

    // 集中处理待执行的操作（延迟后执行）
    private void handlePendingAction() {
        // A pending add takes priority over selectedAlbum. With an add pending, the selected album
        // is not opened, but it is still cleared at the end.
        if (pendingAction != View.NO_ID) {
            if (pendingAction == R.id.qib_add) {
                String password = prefs.getString(passwordKey, "");
                // On first use no password exists yet, so pressing add first forces the user to
                // set one. The name dialog appears only on a later press.
                if (password.isEmpty()) {
                    showSetPasswordDialog();
                } else {
                    new DialogAdd(context).setImgListener(new DialogAdd.ImgListener() {
                                @Override
                                public void onClick(String name) {
                                    // Album names are kept unique by this query: entering an
                                    // existing name such as "Trip" shows a message and saves
                                    // nothing. loadAlbums runs in both cases.
                                    List<AlbumModel> all = LitePal.where("folderName=?",name).find( AlbumModel.class);
                                    if (all.size() > 0) {
                                        showMessage("相册已存在");
                                    } else {
                                        AlbumModel model = new AlbumModel();
                                        model.setFolderName(name);
                                        model.setTime(TimeUtils.currentTime());
                                        model.save();
                                    }
                                    loadAlbums();
                                }
                            }
                    ).show();

                }
            }
        } else if (selectedAlbum != null) {
            // 密码验证通过后打开选中的相册
            intent = new Intent(context, AlbumPhotoActivity.class);
            intent.putExtra("title", selectedAlbum.getFolderName());
            startActivity(intent);
        }
        // 清理
        pendingAction = View.NO_ID;
        selectedAlbum = null;

    }

    @OnClick
    public void onClick(View view) {
        // 记录操作类型
        pendingAction = view.getId();
        requestAction();
    }

    private void showSetPasswordDialog() {


        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        // Back presses and taps outside the dialog are ignored, so only its cancel or confirm
        // button can close it. The other two password dialogs work the same way.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_set_password1);
        dialog.findViewById(R.id.qtv_set_password_cancel).setOnClickListener(view -> dialog.dismiss());
        EditText etSetPassword1 = dialog.findViewById(R.id.et_set_password1);
        EditText etSetPassword2 = dialog.findViewById(R.id.et_set_password2);
        dialog.findViewById(R.id.qtv_set_password_sure).setOnClickListener(view -> savePassword(etSetPassword1, etSetPassword2, dialog, view));

        dialog.show();
    }

    private void savePassword(EditText etSetPassword1, EditText etSetPassword2, Dialog dialog, View view) {
        String password1 = etSetPassword1.getText().toString();
        String password2 = etSetPassword2.getText().toString();
        // Accepts any non-empty password typed the same way twice; "abc" followed by "abd" is
        // rejected. On an error the dialog stays open so the user can retry.
        if (password1.isEmpty()) {
            showMessage("请输入密码！");
        } else if (!password1.equals(password2)) {
            showMessage("两次输入的密码不一致！");
        } else {
            prefs.putString(passwordKey, password1);
            showMessage("密码设置成功~");
            dialog.dismiss();
        }
    }

    private void showCheckPasswordDialog(String pwd) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_check_password1);
        // The password change starts from this check dialog. The stored value read at click time
        // is passed along for the old-password comparison.
        dialog.findViewById(R.id.qtv_check_password_update).setOnClickListener(view -> openUpdatePassword(dialog, pwd, view));
        dialog.findViewById(R.id.qtv_check_password_cancel).setOnClickListener(view -> dialog.dismiss());
        EditText etPassword = dialog.findViewById(R.id.et_check_password);
        dialog.findViewById(R.id.qtv_check_password_sure).setOnClickListener(view -> verifyPassword(etPassword, pwd, dialog, view));

        dialog.show();
    }

    private void openUpdatePassword(Dialog dialog, String pwd, View view) {
        dialog.dismiss();
        showUpdatePasswordDialog(pwd);
    }

    /**
     * Compares the entered plain text with the stored value. Only a match dismisses the dialog and
     * calls requestAction, and selectedAlbum is still set at that point.
     */
    private void verifyPassword(EditText etPassword, String pwd, Dialog dialog, View view) {
        String password = etPassword.getText().toString();
        if (password.isEmpty()) {
            showMessage("请输入密码！");
        } else if (password.equals(pwd)) {
            dialog.dismiss();
            requestAction();
        } else {
            showMessage("密码不正确！");
        }
    }

    private void showUpdatePasswordDialog(String pwd) {

        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_update_password1);
        dialog.findViewById(R.id.qtv_update_password_cancel).setOnClickListener(view -> dialog.dismiss());
        EditText oldPassword = dialog.findViewById(R.id.et_update_password);
        EditText newPassword1 = dialog.findViewById(R.id.et_update_password1);
        EditText newPassword2 = dialog.findViewById(R.id.et_update_password2);
        dialog.findViewById(R.id.qtv_update_password_sure).setOnClickListener(view -> updatePassword(oldPassword, newPassword1, pwd, newPassword2, dialog, view));

        dialog.show();
    }

    private void updatePassword(EditText oldPassword, EditText newPassword1, String pwd, EditText newPassword2, Dialog dialog, View view) {
        String oldPwd = oldPassword.getText().toString();
        String newPwd1 = newPassword1.getText().toString();
        String newPwd2 = newPassword2.getText().toString();
        // The checks run in order and stop at the first failure: empty old password, wrong old
        // password, empty new password, then mismatched new passwords. For example, a correct old
        // password with new entries "a" and "b" shows the mismatch message.
        if (oldPwd.isEmpty()) {
            showMessage("请输入老密码！");
        } else if (!oldPwd.equals(pwd)) {
            showMessage("密码不正确！");
        } else if (newPwd1.isEmpty()) {
            showMessage("请输入新密码！");
        } else if (!newPwd1.equals(newPwd2)) {
            showMessage("两次输入的密码不一致！");
        } else {
            prefs.putString(passwordKey, newPwd1);
            showMessage("密码重置成功~");
            dialog.dismiss();
        }
    }


}
