/*
 * Shows a private album as a three-column grid of files ending in ".p" under the app's private
 * path, with an add entry at adapter position 0 in front of them. Picked media is copied into the
 * album on a worker thread. A long press moves one file back to the album path or deletes it, and
 * the bottom bar deletes the whole selection. loadFiles, the picker callback and setSortMode each
 * rebuild or reorder albumPaths while holding its lock on a worker thread, then hand the adapter a
 * copy with an empty string in front on the main thread. RefreshEvents arriving through EventBus
 * switch selection mode and sort order, or open the picker.
 */
package com.meldazo.vuubhsif.fidwujht.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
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
import com.meldazo.vuubhsif.fidwujht.App
import com.example.videoalbum.activity.ImgPreviewActivity
import com.meldazo.vuubhsif.fidwujht.adapter.OnSelectListener
import com.meldazo.vuubhsif.fidwujht.adapter.PickImageAdapter
import com.meldazo.vuubhsif.fidwujht.base.BaseFragment
import com.meldazo.vuubhsif.fidwujht.entity.event.RefreshEvent
import com.meldazo.vuubhsif.fidwujht.util.FileUtils
import common.media.core.util.storage.SdCardUtil
import common.permission.core.AppUtils
import java.io.File
import java.io.IOException
import java.util.Comparator
import kotlin.concurrent.thread
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xhbr.uhhs.vgzhaoz.R

class AlbumPicFragment : BaseFragment(), OnSelectListener {


    /**
     * Each list this fragment hands it starts with an empty-string add entry, and image paths
     * follow from index 1.
     */
    private lateinit var adapter: PickImageAdapter
    /**
     * Registered in onAttach and launched from openPicker, possibly after a RefreshEvent of type
     * 7.
     */
    private lateinit var pickerLauncher: ActivityResultLauncher<MediaPickerParameter>
    /**
     * Opens ImgPreviewActivity. A RESULT_OK on return triggers a full reload from disk.
     */
    private lateinit var turnPreviewLauncher: ActivityResultLauncher<Intent>
    /**
     * Values 1 to 4 pick newest-modified, oldest-modified, smallest-size and largest-size order in
     * applySort, and it starts at 1. It is written on the main thread by setSortMode and read by
     * applySort on worker threads.
     */
    private var sortMode: Int = 1
    /**
     * Full paths of album files, without the add entry. Every read and write of it happens inside
     * synchronized(albumPaths), because loads and sorts run on separate threads.
     */
    private val albumPaths = ArrayList<String>()

    /**
     * Called once the bulk deletion loop has finished.
     */
    private fun exitSelectMode() {
        adapter.setMultiSelect(false)
    }

    /**
     * Selection-count callback. The operation bar at the bottom shows only while at least one item
     * is selected, so 0 hides it and 3 shows it.
     */
    override fun onCountChanged(selected: Int) {
        val bottomBar = requireView().findViewById<LinearLayout>(R.id.ll_album_op)
        bottomBar.visibility = if (selected > 0) View.VISIBLE else View.GONE
    }

    override fun onItemClick(position: Int) {
        // Position 0 is the add entry, the images follow it
        if (position == 0) {
            openPicker()
        } else {
            // subList drops the add entry. For data ["", a, b, c], a tap on position 2 previews
            // index 1, which is b.
            val list = adapter.data.subList(1, adapter.data.size)
            // subList is only a view over the adapter's data, so copying it gives the preview a
            // list of its own.
            val previewList = ArrayList<String>(list)
            turnPreviewLauncher.launch(
                ImgPreviewActivity.turn(
                    mContext,
                    previewList, position - 1
                )
            )
        }
    }

    /**
     * Only dismisses the dialog. The single-file delete dialog uses it for its cancel button.
     */
    private object CancelDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }

    /**
     * EventBus delivers these on the main thread. Types 0 to 2 enter multi-select, select all and
     * leave multi-select. Types 3 to 6 map to sort modes 1 to 4, and 7 opens the picker. A null
     * event or any other type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent?) {
        when (event?.type) {
            0 -> {
                adapter.setMultiSelect(true)
            }

            1 -> {
                adapter.selectAll()
            }

            2 -> {
                adapter.setMultiSelect(false)
            }

            3 -> {
                setSortMode(1)
            }

            4 -> {
                setSortMode(2)
            }

            5 -> {
                setSortMode(3)
            }

            6 -> {
                setSortMode(4)
            }

            7 -> {
                openPicker()
            }

        }
    }

    /**
     * Asks for confirmation before deleting one file. Cancelling only closes the dialog, and
     * confirming deletes the file, drops it from the adapter and shows a tip at the anchor button.
     */
    private fun showDeleteDialog(path: String) {
        val builder = QMUIDialog.MessageDialogBuilder(mContext)
        builder.setMessage("确定删除？")

        builder.addAction("取消", CancelDialogListener)
        builder.addAction("确定", object : QMUIDialogAction.ActionListener {
            override fun onClick(dialog: QMUIDialog, index: Int) {
                dialog.dismiss()
                FileUtils.deleteFile(path)
                adapter.remove(path)
                showTip(
                    requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_anchor),
                    "删除成功"
                )
            }
        })
        builder.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_album_pic
    }

    override fun initView() {
        // onDestroyView undoes this registration, so events reach this fragment only while its
        // view exists.
        EventBus.getDefault().register(this)
        // The fragment passes itself as the listener, which receives selection counts and item
        // clicks.
        adapter = PickImageAdapter(this)

        adapter.setOnItemLongClickListener { _, _, position ->
            // The add entry at position 0 has no file to move or delete.
            if (position == 0) return@setOnItemLongClickListener true
            val item = adapter.getItem(position)
            val builder = QMUIDialog.MenuDialogBuilder(mContext)
            // Choice 0 moves the file out of the private album through movePrivate. Choice 1 goes
            // through the delete confirmation.
            builder.addItems(
                arrayOf("移出相册", "彻底删除图片"),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    dialogInterface.dismiss()
                    if (i == 0) {
                        movePrivate(item)
                    } else {
                        showDeleteDialog(item)
                    }
                })
            builder.show()

            // Returning true consumes the long press, so no normal click follows it.
            true
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_album)
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)

        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        recyclerView.adapter = adapter
        // Both permission-button colours of the LoadingView are set to colorPrimary.
        requireView().findViewById<LoadingView>(R.id.loading_view).setPermissionBtnColor(
            ContextCompat.getColor(
                mContext,
                R.color.colorPrimary
            )
        )
        requireView().findViewById<LoadingView>(R.id.loading_view).setPermissionBtnBorderColor(
            ContextCompat.getColor(
                mContext,
                R.color.colorPrimary
            )
        )
        requireView().findViewById<LoadingView>(R.id.loading_view).setPermissionBtnClickListener {
            // If WRITE_EXTERNAL_STORAGE is granted, the album loads at once. Otherwise the storage
            // use is explained first, and the permission is requested only on the second button.
            if (AppUtils.isGranted(
                    mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                loadFiles()
            } else {
                val builder = QMUIDialog.MessageDialogBuilder(mActivity)
                builder.setTitle("使用该功能需要以下权限：")
                builder.setMessage("存储权限/照片权限说明:用于在添加本地图片场景中读取和写入相册和文件内容")

                builder.addAction("取消", PermissionCancelListener)


                builder.addAction(0, "授权", QMUIDialogAction.ACTION_PROP_NEGATIVE, object : QMUIDialogAction.ActionListener {
                    override fun onClick(dialog: QMUIDialog, index: Int) {


                        AppUtils.requestPermission(
                            mContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        dialog.dismiss()

                    }

                })
                builder.show()
            }

        }
        // The confirmation names the selected count. Confirming hides the bottom bar, then deletes
        // each selected file and its adapter entry in a coroutine on the fragment's
        // lifecycleScope. Multi-select is left once the loop ends.
        requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_delete).setOnClickListener {
            val builder = QMUIDialog.MessageDialogBuilder(mContext)
            builder.setMessage("确定删除选中的" + adapter.getSelectedCount() + "个视频吗？")
            builder.addAction("取消", DeleteCancelListener)
            builder.addAction("确定", object : QMUIDialogAction.ActionListener {
                override fun onClick(dialog: QMUIDialog, index: Int) {
                    dialog.dismiss()
                    val tabView = requireView().findViewById<LinearLayout>(R.id.ll_album_op)
                    tabView.visibility = View.GONE
                    lifecycleScope.launch {
                        showLoading("")
                        for (path in adapter.getSelectedItems()) {
                            FileUtils.deleteFile(path)
                            adapter.remove(path)
                        }
                        hideLoading()
                        exitSelectMode()
                    }

                }
            })
            builder.show()
        }
    }

    /**
     * Only dismisses the bulk-delete confirmation.
     */
    private object DeleteCancelListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Only dismisses the permission explanation, without asking for anything.
     */
    private object PermissionCancelListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Both launchers are registered here because registerForActivityResult has to be called before
     * the fragment is created. Launching either lateinit before this point would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.pickerLauncher =
            registerForActivityResult(MediaPickerContract()) { result ->
                if (result.isPicker) {
                    showLoading("正在添加")

                    // Copying, deleting and listing files all run on a plain thread, so the main
                    // thread stays free while the loading dialog shows.
                    thread {

                        val privateAlbum = App.getContext().privatePath
                        for (item in result.data) {
                            // Each picked file is copied in as "<name>.p", numbered if that is taken.
                            // Its MediaStore row is removed only when the copy reports success.
                            val copied = FileUtils.copyFile(
                                item.path, FileUtils.freePath(privateAlbum, item.name, ".p")
                            )
                            if (copied) {
                                SdCardUtil.removeFromMediaStore(mContext, item.path)
                            }

                            // Only after a successful copy, every file under mediaPath with exactly
                            // the picked name is deleted.
                            for (path in FileUtils.listFilePaths(App.getContext().mediaPath)) {
                                if (copied && File(path).name == item.name) {
                                    FileUtils.deleteFile(path)
                                    SdCardUtil.removeFromMediaStore(mContext, path)
                                    Log.i("8989", "init: ${item.name}path:$path")
                                }
                            }

                        }
                        // The list is rebuilt from the directory, not from the picked items, so it
                        // matches what is on disk. Loads and sorts hold its lock in turn, and the
                        // screen gets a copy.
                        val paths = synchronized(albumPaths) {
                            albumPaths.clear()
                            val names = File(privateAlbum).list()
                            if (names != null) {
                                for (s in names) {
                                    if (s.endsWith(".p")) {
                                        albumPaths.add("$privateAlbum/$s")
                                    }
                                }
                            }
                            applySort()
                            ArrayList(albumPaths)
                        }
                        // The page may have been left meanwhile; then there is nothing to update.
                        activity?.runOnUiThread {
                            hideLoading()
                            // The empty string goes first as the add entry, followed by the sorted
                            // copy.
                            val list = ArrayList<String>()
                            list.add("")
                            list.addAll(paths)
                            adapter.setNewInstance(list)
                        }

                    }

                }
            }

        // The preview can change files, so a RESULT_OK reply rereads the album from disk.
        turnPreviewLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                loadFiles()
            }
        }
    }

    /**
     * Pairs with the register call in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The album reloads on every resume while MANAGE_EXTERNAL_STORAGE is granted.
        // Otherwise LoadingView shows its permission prompt.
        if (AppUtils.isGranted(
                mActivity,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        ) {
            requireView().findViewById<LoadingView>(R.id.loading_view).showLoading()

            loadFiles()

        } else {
            requireView().findViewById<LoadingView>(R.id.loading_view).showPermission()

        }

    }

    /**
     * Makes the same check as onResume. When the permission is missing, though, it leaves the
     * LoadingView as it is instead of showing the permission prompt.
     */
    override fun reloadIfPermitted() {
        super.reloadIfPermitted()
        if (AppUtils.isGranted(
                mActivity,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        ) {
            requireView().findViewById<LoadingView>(R.id.loading_view).showLoading()

            loadFiles()

        }
    }

    /**
     * post places the launch on the main-thread queue of the anchor button's view, so it runs
     * after the current work. The app's shared picker parameter goes out with max(50) applied.
     */
    override fun openPicker() {
        super.openPicker()
        requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_anchor).post {
            pickerLauncher.launch(App.getContext().pickerParameter.max(50))

        }
    }

    /**
     * Rereads the private directory on a worker thread. Names ["a.jpg.p", "notes.txt"] give just
     * "<privatePath>/a.jpg.p". If File.list returns null because the directory is missing or
     * unreadable, the list stays empty and only the add entry shows.
     */
    private fun loadFiles() {
        thread {
            // The list is cleared and refilled under its lock, so overlapping loads and sorts
            // take turns, and the screen gets a copy.
            val paths = synchronized(albumPaths) {
                albumPaths.clear()
                val privateAlbum = App.getContext().privatePath
                val names = File(privateAlbum).list()
                if (names != null) {
                    for (s in names) {
                        // Files kept in the private album carry a ".p" suffix
                        if (s.endsWith(".p")) {
                            albumPaths.add("$privateAlbum/$s")
                        }
                    }
                }
                applySort()
                ArrayList(albumPaths)
            }
            // Nothing is updated once the page has been left.
            activity?.runOnUiThread {
                // Hides the spinner shown by onResume or reloadIfPermitted.
                view?.findViewById<LoadingView>(R.id.loading_view)?.hide()

                val list = ArrayList<String>()
                list.add("")
                list.addAll(paths)
                adapter.setNewInstance(list)
            }
        }
    }

    /**
     * The name drops the path and the last suffix, so "/priv/cat.jpg.p" becomes "cat.jpg". Every
     * album path ends in ".p", so its last dot comes after its last slash.
     */
    private fun movePrivate(item: String) {
        lifecycleScope.launch {
            showLoading("正在移出")

            try {
            val albumPath = App.getContext().albumPath
            val name = item.substring(item.lastIndexOf("/") + 1, item.lastIndexOf("."))
            val newPath = FileUtils.freePath(albumPath, name, "")
            // The file is copied into albumPath under its name without the suffix (numbered if a
            // file there has it), off the main thread. Only a finished copy lets the source be
            // deleted; a failed one goes to the catch. The new path is then scanned into MediaStore.
            withContext(Dispatchers.IO) {
                if (!FileUtils.copyFile(item, newPath)) throw IOException("copy failed: $newPath")
                FileUtils.deleteFile(item)
                SdCardUtil.updateMediaStore(mContext, newPath)
            }

            // Runs back on the main thread after the IO block returns, so the adapter and the tip
            // are updated there.
            hideLoading()

            adapter.remove(item)

            showTip(
                requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_anchor),
                "移出成功"
            )
            } catch (e: Exception) {
                // Leaving the page cancels the move; that ends it quietly.
                if (e is CancellationException) throw e
                // Any other error, including a failed copy, hides the loading and shows a failure
                // tip. When the copy fails, the source file and its adapter entry both stay.
                e.printStackTrace()
                hideLoading()
                showTip(
                    requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_anchor),
                    "移出失败，请联系客服解决"
                )
            }
        }
    }

    /**
     * Must run while holding the albumPaths lock, and each of its three callers does so. Lists
     * with zero or one entry keep their order, and so does any mode outside 1 to 4.
     */
    private fun applySort() {
        when (sortMode) {
            1 -> if (albumPaths.size > 1) albumPaths.sortWith(ModifiedDescComparator())
            2 -> if (albumPaths.size > 1) albumPaths.sortWith(ModifiedAscComparator())
            3 -> if (albumPaths.size > 1) albumPaths.sortWith(SizeAscComparator())
            4 -> if (albumPaths.size > 1) albumPaths.sortWith(SizeDescComparator())
        }
    }

    /**
     * Returns at once if the mode is unchanged. Otherwise it re-sorts the albumPaths already
     * loaded on a worker thread, without rereading the directory, and shows the result with the
     * add entry in front.
     */
    private fun setSortMode(newMode: Int) {
        if (sortMode == newMode) return
        sortMode = newMode
        thread {
            val paths = synchronized(albumPaths) {
                applySort()
                ArrayList(albumPaths)
            }
            activity?.runOnUiThread {
                val list = ArrayList<String>()
                list.add("")
                list.addAll(paths)
                adapter.setNewInstance(list)
            }
        }
    }

    /**
     * Sorts by last-modified time, newest first: times 100 and 200 put 200 first. An empty or
     * missing path counts as 0, so it sorts last.
     */
    private class ModifiedDescComparator<T : String> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val f2 = o2.let { path ->
                if (path.isNotEmpty()) File(path) else null
            }
            val f1 = o1.let { path ->
                if (path.isNotEmpty()) File(path) else null
            }
            val t2 = if (f2 != null && f2.exists()) f2.lastModified() else 0L
            val t1 = if (f1 != null && f1.exists()) f1.lastModified() else 0L
            return compareValues(t2, t1)
        }
    }

    /**
     * Sorts by last-modified time, oldest first, so times 100 and 200 put 100 first. An empty or
     * missing path counts as 0, so it sorts first.
     */
    private class ModifiedAscComparator<T : String> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val f2 = o2.let { path ->
                if (path.isNotEmpty()) File(path) else null
            }
            val f1 = o1.let { path ->
                if (path.isNotEmpty()) File(path) else null
            }
            val t2 = if (f2 != null && f2.exists()) f2.lastModified() else 0L
            val t1 = if (f1 != null && f1.exists()) f1.lastModified() else 0L
            return compareValues(t1, t2)
        }
    }

    /**
     * Sorts by byte length, largest first, so 2048 and 512 put 2048 first. An empty or missing
     * path counts as 0, so it sorts last.
     */
    private class SizeDescComparator<T : String> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val f2 = o2.let { path ->
                if (path.isNotEmpty()) File(path) else null
            }
            val f1 = o1.let { path ->
                if (path.isNotEmpty()) File(path) else null
            }
            val s2 = if (f2 != null && f2.exists()) f2.length() else 0L
            val s1 = if (f1 != null && f1.exists()) f1.length() else 0L
            return compareValues(s2, s1)
        }
    }

    /**
     * Sorts by byte length, smallest first, so 2048 and 512 put 512 first. An empty or missing
     * path counts as 0, so it sorts first.
     */
    private class SizeAscComparator<T : String> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val f2 = o2.let { path ->
                if (path.isNotEmpty()) File(path) else null
            }
            val f1 = o1.let { path ->
                if (path.isNotEmpty()) File(path) else null
            }
            val s2 = if (f2 != null && f2.exists()) f2.length() else 0L
            val s1 = if (f1 != null && f1.exists()) f1.length() else 0L
            return compareValues(s1, s2)
        }
    }
}
