/*
 * Shows the videos stored in the app's private folder as a three-column grid and lets the user
 * add, move out, delete and sort them. Each scan or sort runs on a background thread inside
 * `synchronized(videoPaths)` and reads `sortMode`. It then hands the UI thread a copy, with an
 * empty string put first as the add tile. Picker results are copied into the private folder with a
 * ".p" suffix before the list is rebuilt from disk. Long-press menus, the batch-delete button and
 * EventBus `RefreshEvent`s drive moving out, deletion, multi-select, sorting and opening the
 * picker.
 */
package com.meldazo.vuubhsif.fidwujht.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import com.doris.media.picker.widget.LoadingView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.example.videoalbum.activity.VideoPlayer
import com.meldazo.vuubhsif.fidwujht.App
import com.meldazo.vuubhsif.fidwujht.adapter.OnSelectListener
import com.meldazo.vuubhsif.fidwujht.adapter.PickImageAdapter
import com.meldazo.vuubhsif.fidwujht.base.BaseFragment
import com.meldazo.vuubhsif.fidwujht.entity.event.RefreshEvent
import com.meldazo.vuubhsif.fidwujht.util.FileUtils
import common.media.core.util.storage.SdCardUtil
import common.permission.core.AppUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xhbr.uhhs.vgzhaoz.R
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

/**
 * Acts as the adapter's `OnSelectListener`, so tile clicks and selection-count changes come back
 * to `onItemClick` and `onCountChanged`.
 */
class AlbumVidFragment : BaseFragment(),OnSelectListener {
    /**
     * Created in `initView`. Its position 0 always holds the empty-string add tile, so video
     * positions start at 1.
     */
    private lateinit var adapter: PickImageAdapter
    /**
     * Full paths of the ".p" files in the private folder, without the add tile. Every read and
     * write in this class happens inside `synchronized(videoPaths)`, and the adapter only ever
     * receives copies.
     */
    private val videoPaths = arrayListOf<String>()
    /**
     * Any value outside 1–4 makes `sortVideos` leave the scan order unchanged.
     */
    private var sortMode = 1 // 1: 时间降序, 2: 时间升序, 3: 大小升序, 4: 大小降序
    override fun getLayoutId(): Int {
        return R.layout.fragment_album_vid
    }

    /**
     * Registers with EventBus each time the view is set up; `onDestroyView` unregisters, so the
     * two calls stay paired per view.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        adapter = PickImageAdapter(this)
        // Returning true consumes the long press, so no click follows it.
        adapter.setOnItemLongClickListener { _, _, position ->
            // The add tile at position 0 is not a video.
            if (position == 0) return@setOnItemLongClickListener true
            // The path is read before the menu opens, so the chosen action targets the tile that
            // was pressed.
            val path = adapter.getItem(position)
            val builder = QMUIDialog.MenuDialogBuilder(mContext)
            builder.addItems(arrayOf("移出相册", "彻底删除视频"))
            { dialog, index ->
                dialog.dismiss()  // 隐藏弹窗
                // The first menu entry moves the video out. Any other index asks for deletion
                // confirmation first.
                when (index) {
                    0 -> movePrivate(path)
                    else -> confirmDelete(path)
                }
            }
            builder.show()
            true
        }
        val rv = view!!.findViewById<RecyclerView>(R.id.recycler_album)
        rv.layoutManager = GridLayoutManager(mContext,3)
        (rv.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        rv.adapter = adapter

        val loadingView =  view!!.findViewById<LoadingView>(R.id.loading_view)
        loadingView.setPermissionBtnColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        loadingView.setPermissionBtnBorderColor(
            ContextCompat.getColor(
                mContext,
                R.color.colorPrimary
            )
        )
        // When storage access is already granted, the list loads directly. Otherwise an
        // explanation dialog is shown, and its confirm action asks `AppUtils` to request the
        // permission.
        loadingView.setPermissionBtnClickListener {
            if(AppUtils.isGranted(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                loadVideos()
            }else{
                var dialog = QMUIDialog.MessageDialogBuilder(mActivity)
                    dialog.setTitle("使用该功能需要以下权限：")
                    dialog.setMessage("存储权限/照片权限说明:用于在添加本地视频场景中读取和写入相册和文件内容")
                    dialog.addAction("取消", PermissionCancelListener)
                        .addAction(0, "授权", QMUIDialogAction.ACTION_PROP_NEGATIVE, QMUIDialogAction.ActionListener { da, _ ->
                            AppUtils.requestPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            da.dismiss()
                    })
                    .show()
               }
        }
        // Batch delete for multi-select mode. The prompt shows how many items are selected.
        view!!.findViewById<QMUIAlphaImageButton>(R.id.btn_album_delete).setOnClickListener {
            var dialog = QMUIDialog.MessageDialogBuilder(mContext)
            dialog.setMessage("确定删除选中的"+adapter.getSelectedCount()+"个视频吗？")
            dialog.addAction("取消", DeleteCancelListener)
            .addAction("确定",QMUIDialogAction.ActionListener {dialog,index->
                dialog.dismiss()
                // The operation bar is hidden before deleting. `exitEditMode` then leaves
                // multi-select after every selected file has been deleted and removed from the
                // adapter.
                val layout = requireView().findViewById<LinearLayout>(R.id.ll_album_op)
                layout.visibility = View.GONE
                lifecycleScope.launch {
                    showLoading("")
                    adapter.getSelectedItems().forEach {
                        FileUtils.deleteFile(it)
                        adapter.remove(it)
                    }
                    hideLoading()
                    exitEditMode()
                }
            }).show()
        }
    }

    /**
     * Deletes a single video only after confirmation. The file is removed from disk first, then
     * from the grid, and the tip is anchored to the `btn_album` view.
     */
    private fun confirmDelete(path: String) {
        var dialog = QMUIDialog.MessageDialogBuilder(mContext)
        dialog.setMessage("确定删除？")
        dialog.addAction("取消", CancelClickListener)
        .addAction("确定", QMUIDialogAction.ActionListener { actionDialog, _ ->
            actionDialog.dismiss()
            FileUtils.deleteFile(path)
            adapter.remove(path)
            showTip(view!!.findViewById(R.id.btn_album), "删除成功")
        }).show()

    }
    /**
     * Runs in `lifecycleScope` on the main thread. The loading UI is shown here, and every UI
     * update happens after `withContext` returns.
     */
    private fun movePrivate(path: String) {
        lifecycleScope.launch {
            showLoading("正在移出")
            try {
                // The moved-out copy keeps the name minus its last extension, e.g.
                // ".../.private/clip.mp4.p" becomes "<album>/clip.mp4". A path with no "." makes
                // substring throw, which ends up in the catch below. A name already in the album
                // gets a number, so no file there is overwritten.
                var file = FileUtils.freePath(App.getContext().getAlbumPath(), path.substring(
                    path.lastIndexOf("/") + 1,
                    path.lastIndexOf(".")
                ), "")
                // Copy, delete and MediaStore update run off the main thread; a failed copy keeps
                // the original and goes to the catch.
                withContext(Dispatchers.IO) {
                    //复制到相册文件夹
                    if (!FileUtils.copyFile(path, file)) throw IOException("copy failed: $file")
                    //删除原文件
                    FileUtils.deleteFile(path)
                    //更新媒体库信息
                    SdCardUtil.updateMediaStore(mContext, file)
                }
                // These run only when the IO block finished without throwing, so a failed move
                // leaves the tile in the grid.
                hideLoading()
                adapter.remove(path)
                showTip(view!!.findViewById(R.id.btn_album), "移出成功")
            }catch (e:Exception){
                // Leaving the page cancels the move; that ends it quietly.
                if (e is CancellationException) throw e
                // Any other failure, including the substring error for a name without ".", hides
                // the loading UI and shows a failure tip.
                e.printStackTrace()
                hideLoading()
                showTip(view!!.findViewById(R.id.btn_album), "移出失败，请联系客服解决")
            }
        }
    }
    /**
     * Uses a plain thread rather than a coroutine. The UI work is dropped when `activity` is null.
     */
    private fun loadVideos(){
        thread {
            // Scans and sorts take the list's lock in turn: it is cleared and refilled inside it,
            // and the screen gets a copy.
            val paths = synchronized(videoPaths) {
                videoPaths.clear()
                val folderPath = App.getContext().getPrivatePath()
                // `list()` returns null for a missing or unreadable folder, which leaves
                // `videoPaths` empty and shows only the add tile. For example, a folder holding
                // "a.mp4.p" and "b.jpg" yields one entry, ".../a.mp4.p".
                val fileList = File(folderPath).list()
                fileList?.forEach { fileName ->
                    if (fileName.endsWith(".p")) {
                        videoPaths.add("$folderPath/$fileName")
                    }
                }
                sortVideos()
                ArrayList(videoPaths)
            }
            // Adapter updates must run on the UI thread, and each update gets a fresh list that
            // does not share storage with videoPaths. Nothing is updated once the page is left.
            activity?.runOnUiThread(Runnable {
                view?.findViewById<LoadingView>(R.id.loading_view)?.hide()
                //多一个添加选项
                val videos = arrayListOf<String>()
                // The add tile is inserted after sorting, so it stays first whatever the sort
                // order.
                videos.add("")
                videos.addAll(paths)
                adapter.setNewInstance(videos)
            })
        }
    }
    /**
     * Assigned in `onAttach`, before the fragment is created, because activity-result launchers
     * must be registered early. `openPicker` is the only caller of `launch`.
     */
    private lateinit var pickerLauncher: ActivityResultLauncher<MediaPickerParameter>
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Handles the picker result only when `isPicker()` reports a selection. The loading UI is
        // shown on the main thread before the background work starts.
        this.pickerLauncher = registerForActivityResult(MediaPickerContract()) { result ->
            if (result.isPicker()) {
                showLoading("正在添加")
                // The copying runs on a background thread, and `hideLoading` waits until the
                // rebuilt list is posted back.
                thread {
                    val folderPath = App.getContext().getPrivatePath()
                    for (data in result.getData()) {
                        // The picked source is deleted only when the copy reports success. A name
                        // already in the album gets a number instead of overwriting that video.
                        val copied = FileUtils.copyFile(
                            data.getPath(),
                            FileUtils.freePath(folderPath, data.getName(), ".p")
                        )
                        if(copied){
                            FileUtils.deleteFile(data.getPath())
                        }
                        // The media path is listed again for each picked item, after that item's
                        // own copy and delete.
                        val parentPaths = FileUtils.listFilePaths(App.getContext().getMediaPath())
                        parentPaths.forEach {
                                // After a successful copy, every file under the media path with
                                // exactly the picked name is deleted and removed from MediaStore.
                                if (copied && File(it).name == data.getName()) {
                                    FileUtils.deleteFile(it)
                                    SdCardUtil.removeFromMediaStore(mContext, it)
                                }
                            }
                    }
                    // The list is rebuilt from disk after all copies, so it reflects what actually
                    // landed in the album folder. It is rebuilt under its lock.
                    val paths = synchronized(videoPaths) {
                        videoPaths.clear()
                        val fileList = File(folderPath).list()
                        fileList?.forEach { fileName ->
                            if (fileName.endsWith(".p")) {
                                videoPaths.add("$folderPath/$fileName")
                            }
                        }
                        sortVideos()
                        ArrayList(videoPaths)
                    }
                    activity?.runOnUiThread(Runnable {
                        hideLoading()
                        val videos = arrayListOf<String>()
                                .apply {
                                    add("")
                                    addAll(paths)
                                }
                        adapter.setNewInstance(videos)
                    })
                }

            }
        }
        // Registers a second result callback. An OK result reloads the list.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            // 处理授权结果
            if (result.resultCode == Activity.RESULT_OK) {
                loadVideos()
            }
        }

    }

    /**
     * Pairs with the `register` call in `initView`, so events stop once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Checks on every resume, so a permission granted elsewhere takes effect on return. With
     * `MANAGE_EXTERNAL_STORAGE` granted, the list shows a spinner and reloads; otherwise the
     * permission prompt is shown.
     */
    override fun onResume() {
        super.onResume()
        var loadingView = view!!.findViewById<LoadingView>(R.id.loading_view)
        if(AppUtils.isGranted(mActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            loadingView.showLoading()
            loadVideos()
        }else{
            loadingView.showPermission()
        }

    }
    /**
     * Uses the same check as `onResume` but returns early without touching the view when the
     * permission is missing.
     */
    override fun reloadIfPermitted() {
        super.reloadIfPermitted()
        if(!AppUtils.isGranted(mActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return
        }
        view!!.findViewById<LoadingView>(R.id.loading_view).showLoading()
        loadVideos()
    }
    /**
     * Posting to the button's message queue runs the launch after the current UI work. The picker
     * is limited to 50 videos.
     */
    override fun openPicker() {
        super.openPicker()
        view!!.findViewById<QMUIAlphaImageButton>(R.id.btn_album).post {
            pickerLauncher.launch(App.getContext().getPickerParameter().max(50).video())
        }
    }
    /**
     * Turns off multi-select only; the operation bar is hidden by the callers or by
     * `onCountChanged`.
     */
    private fun exitEditMode() {
        adapter.setMultiSelect(false)
    }

    /**
     * For example, a count of 3 shows the operation bar and a count of 0 hides it.
     */
    override fun onCountChanged(count: Int) {
        val layout = requireView().findViewById<LinearLayout>(R.id.ll_album_op)
        layout.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Position 0 is the add tile. Any other position passes the video's file name and full path to
     * `VideoPlayer.start`.
     */
    override fun onItemClick(position: Int) {
        if (position==0) {
            openPicker()
        }else{
            VideoPlayer.start(mActivity,
                File(adapter.getItem(position)).name,
                adapter.getItem(position))
        }
    }

    /**
     * Delivered on the main thread. Types 0–2 control selection, 3–6 map to sort modes 1–4, and 7
     * opens the picker. A null event or any other type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent?) {
        when(event?.type){
            0->adapter.setMultiSelect(true)
            1->adapter.selectAll()
            2->adapter.setMultiSelect(false)
            3->setSortMode(1)
            4->setSortMode(2)
            5->setSortMode(3)
            6->setSortMode(4)
            7->openPicker()
        }
    }
    /**
     * The caller must hold the `videoPaths` lock. Lists with zero or one entry are left as they
     * are, and an unknown mode returns before sorting.
     */
    private fun sortVideos() {
        val comparator = when (sortMode) {
            1 -> ModifiedTimeDescComparator<String>()
            2 -> ModifiedTimeComparator<String>()
            3 -> FileSizeComparator<String>()
            4 -> FileSizeDescComparator<String>()
            else -> return
        }
        if(videoPaths.size>1) {
            videoPaths.sortWith(comparator)
        }
    }
    /**
     * Selecting the mode already in use does nothing. Otherwise the current list is re-sorted
     * without rescanning the disk.
     */
    private fun setSortMode(mode: Int) {
        if (sortMode == mode) return
        sortMode = mode
        thread {
            val paths = synchronized(videoPaths) {
                sortVideos()
                ArrayList(videoPaths)
            }
            activity?.runOnUiThread(Runnable {
                val videos = arrayListOf<String>()
                    .apply {
                        add("")
                        addAll(paths)
                    }
                adapter.setNewInstance(videos)
            })
        }
    }
    //创建排序规则类（时间升序）
    class ModifiedTimeComparator<T : String> : Comparator<T> {
        /**
         * Empty or missing paths count as time 0, so they sort first. For example, a missing file
         * against one modified at 1000 gives `compareValues(0, 1000)` < 0.
         */
        override fun compare(str1: T, str2: T): Int {
            val file1 = File(str1);
            val file2 = File(str2);
            val fileTime1 = if (str1.isNotEmpty() && file1.exists()) file1.lastModified() else 0L;
            val fileTime2 = if (str2.isNotEmpty() && file2.exists()) file2.lastModified() else 0L;
            //同样也是升序排列，左右调换就是降序排列。
            return compareValues(fileTime1, fileTime2);
        }
    }
    //创建排序规则类（时间降序）
    class ModifiedTimeDescComparator<T : String> : Comparator<T> {
        /**
         * The arguments are swapped before comparing, so newer files come first and missing files,
         * at time 0, come last.
         */
        override fun compare(str1: T, str2: T): Int {
            val file1 = File(str2);
            val file2 = File(str1);
            val fileTime1 = if (str2.isNotEmpty() && file1.exists()) file1.lastModified() else 0L;
            val fileTime2 = if (str1.isNotEmpty() && file2.exists()) file2.lastModified() else 0L;
            return compareValues(fileTime1, fileTime2);
        }
    }

    //按文件大小排序
    class FileSizeComparator<T : String> : Comparator<T> {
        /**
         * `length()` of a missing or empty path is treated as 0, so such entries come first. A 5
         * MB file then sorts before a 20 MB one.
         */
        override fun compare(str1: T, str2: T): Int {
            val file1 = File(str1);
            val file2 = File(str2);
            val fileSize1 = if (str1.isNotEmpty() && file1.exists()) file1.length() else 0L;
            val fileSize2 = if (str2.isNotEmpty() && file2.exists()) file2.length() else 0L;
            return compareValues(fileSize1, fileSize2);
        }
    }

    //按文件大小降序
    class FileSizeDescComparator<T : String> : Comparator<T> {
        /**
         * The same swap as the descending time order: larger files first, missing ones last.
         */
        override fun compare(str1: T, str2: T): Int {
            val file1 = File(str2);
            val file2 = File(str1);
            val fileSize1 = if (str2.isNotEmpty() && file1.exists()) file1.length() else 0L;
            val fileSize2 = if (str1.isNotEmpty() && file2.exists()) file2.length() else 0L;
            return compareValues(fileSize1, fileSize2);
        }
    }
    /**
     * Used only by the single-delete confirmation. All three listener objects just dismiss their
     * dialog.
     */
    private object CancelClickListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }
    /**
     * The cancel action of the permission explanation dialog.
     */
    private object PermissionCancelListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }
    /**
     * The cancel action of the batch-delete dialog; the selection stays as it was.
     */
    private object DeleteCancelListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }
}
