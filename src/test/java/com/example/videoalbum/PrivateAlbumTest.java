/*
 * Exercises the private album screen under Robolectric with real files. Each test writes files
 * into the app's private and media folders, sets the all-files-access app op, and starts
 * AlbumPrivateActivity with a "type" extra. The picture and video fragments each show a
 * PickImageAdapter whose first row is the empty string, the slot that opens the picker, followed
 * by file paths; rows() builds expected lists with that leading entry. Loads and file moves finish
 * off the main thread, so checks poll with Ui.await. Clicks and dialogs go through adapter
 * listeners and text lookups, with the looper drained after each.
 */
package com.example.videoalbum;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.doris.media.picker.activity.MediaPickerActivity;
import com.doris.media.picker.widget.LoadingView;
import com.example.vault.R;
import com.example.videoalbum.activity.AlbumPrivateActivity;
import com.example.videoalbum.activity.ImgPreviewActivity;
import com.example.videoalbum.activity.VideoPlayer;
import com.meldazo.vuubhsif.fidwujht.App;
import com.meldazo.vuubhsif.fidwujht.adapter.PickImageAdapter;
import com.meldazo.vuubhsif.fidwujht.entity.event.RefreshEvent;
import com.meldazo.vuubhsif.fidwujht.fragment.AlbumPicFragment;
import com.meldazo.vuubhsif.fidwujht.fragment.AlbumVidFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;
import com.quexin.pickmedialib.MediaModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.example.videoalbum.Ui.await;
import static com.example.videoalbum.Ui.find;
import static com.example.videoalbum.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivateAlbumTest {
    /**
     * Holds every controller made by start, in order; tearDown winds each one down, and the
     * overlap test drives the first one's lifecycle.
     */
    private final List<ActivityController<AlbumPrivateActivity>> started = new ArrayList<>();
    /**
     * App.getContext() supplies the private folder, whose .p files the grids list, and the media
     * folder that imports come from; these fields are set when JUnit creates the test instance.
     */
    private final App app = App.getContext();
    private final File priv = new File(app.getPrivatePath());
    private final File dcim = new File(app.getMediaPath());
    private AlbumPrivateActivity activity;

    @After
    public void tearDown() {
        // Pausing, stopping and destroying each started activity keeps one test's screens from
        // living on into the next.
        for (ActivityController<AlbumPrivateActivity> c : started) {
            c.pause().stop().destroy();
        }
    }

    /** The "type" extra picks the start page and title; the two buttons switch pages. */
    @Test
    public void typePicksPageAndButtonsSwitch() {
        // With type 1 the screen opens on the video page with the video title; the later start(0)
        // opens a new activity on the picture page.
        start(1);
        QMUIViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("视频", title());
        activity.findViewById(R.id.picButton).performClick();
        assertEquals(0, pager.getCurrentItem());
        activity.findViewById(R.id.videoButton).performClick();
        assertEquals(1, pager.getCurrentItem());
        start(0);
        assertEquals(0, ((QMUIViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("照片", title());
    }

    /** Pictures: lists .p files, imports picked DCIM files by exact name, previews, moves out (kept if the copy fails, numbered beside a same name) and deletes. */
    @Test
    public void picturePageImportsMovesOutAndDeletes() throws Exception {
        // The grid comes back holding "", a.jpg.p and x1.jpg.p after an import.
        PickImageAdapter g = importAndList(0, AlbumPicFragment.class, "jpg");
        // Row 2 is one of the two files. The preview opens at index 1 of two items, which matches
        // row 2 once the empty slot is left out of the preview's list.
        tapRow(g, AlbumPicFragment.class, 2);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        ViewPager2 pages = Robolectric.buildActivity(ImgPreviewActivity.class, preview).setup().get()
                .findViewById(R.id.vp_preview);
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals(1, pages.getCurrentItem());
        moveOutAndDelete(g, "jpg", "彻底删除图片");
    }

    /** Videos: the same on page 1, and tapping a video opens VideoPlayer with its path. */
    @Test
    public void videoPageImportsPlaysMovesOutAndDeletes() throws Exception {
        PickImageAdapter g = importAndList(1, AlbumVidFragment.class, "mp4");
        // The path is read before the tap because the order of the two files after an import is
        // not asserted.
        String path = g.getItem(2);
        tapRow(g, AlbumVidFragment.class, 2);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(path, play.getStringExtra("path"));
        moveOutAndDelete(g, "mp4", "彻底删除视频");
    }

    /** Without all-files access both pages show the permission panel and load nothing. */
    @Test
    public void withoutAccessPermissionPanelAndNothingLoads() throws Exception {
        // A listable file exists, so an empty grid shows that loading was withheld, not that the
        // folder was empty.
        write(priv, "a.jpg.p", 1, 1000);
        // MODE_ERRORED on the all-files-access op is how the test denies access.
        access(false);
        start(0);
        for (Class<? extends Fragment> c : List.of(AlbumPicFragment.class,
                AlbumVidFragment.class)) {
            LoadingView loading = page(c).findViewById(R.id.loading_view);
            assertEquals(View.VISIBLE, loading.getVisibility());
            assertEquals(View.VISIBLE, loading.getChildAt(1).getVisibility());
            PickImageAdapter g = grid(c);
            // Polls for 300 ms; false means not even the empty slot row was added on either page.
            assertFalse(await(() -> !g.getData().isEmpty(), 300));
        }
    }

    /** Loads that overlap (repeated resumes) leave each file listed once on both pages. */
    @Test
    public void overlappingLoadsListEachFileOnce() throws Exception {
        // 1000 pictures with distinct times, plus the empty slot, give 1001 expected rows.
        for (int i = 0; i < 1000; i++) {
            write(priv, i + ".jpg.p", 1, i * 1000L);
        }
        access(true);
        start(0);
        // Ten pause/resume cycles on the same activity make repeated loads overlap with ones still
        // running.
        for (int i = 0; i < 10; i++) {
            started.get(0).pause().resume();
        }
        for (Class<? extends Fragment> c : List.of(AlbumPicFragment.class,
                AlbumVidFragment.class)) {
            PickImageAdapter g = grid(c);
            // Both pages list the .jpg.p files, so each must reach 1001 rows.
            assertTrue(await(() -> g.getData().size() == 1001, 5000));
            // After the count is reached, a short wait and another idle give a late load time to
            // append duplicates. The set size then proves the rows are distinct, and the list size
            // proves none were added on top.
            Thread.sleep(300);
            idle();
            assertEquals(1001, new HashSet<>(g.getData()).size());
            assertEquals(1001, g.getData().size());
        }
    }

    /** RefreshEvent 0-7 drive selection, the bar, the four sort orders and the picker (a same name is numbered); bar delete. */
    @Test
    public void refreshEventsSelectSortPickAndBarDelete() throws Exception {
        // Sizes 1, 2, 3 with times 2M, 3M, 1M ms make each order distinct: newest first b,a,c;
        // largest first c,b,a; smallest first a,b,c; oldest first c,a,b.
        File a = write(priv, "a.jpg.p", 1, 2_000_000L);
        File b = write(priv, "b.jpg.p", 2, 3_000_000L);
        File c = write(priv, "c.jpg.p", 3, 1_000_000L);
        access(true);
        start(0);
        PickImageAdapter g = grid(AlbumPicFragment.class);
        View bar = page(AlbumPicFragment.class).findViewById(R.id.ll_album_op);
        // Four rows means the empty slot plus a, b and c.
        assertTrue(await(() -> g.getData().size() == 4, 5000));
        assertEquals(rows(b, a, c), g.getData());
        sorted(g, 6, c, b, a);
        sorted(g, 5, a, b, c);
        sorted(g, 4, c, a, b);
        // Event 3 gives the same newest-first order as the initial load, and it follows event 4 so
        // the change back is visible.
        sorted(g, 3, b, a, c);

        // After event 0, tapping a row toggles its selection, and the operation bar is shown only
        // while something is selected.
        post(0);
        tapRow(g, AlbumPicFragment.class, 1);
        assertEquals(List.of(b.getPath()), g.getSelectedItems());
        assertEquals(View.VISIBLE, bar.getVisibility());
        tapRow(g, AlbumPicFragment.class, 1);
        assertTrue(g.getSelectedItems().isEmpty());
        assertEquals(View.GONE, bar.getVisibility());
        // Event 1 selects every file row but not the empty slot; event 2 then clears the
        // selection.
        post(1);
        assertEquals(rows(b, a, c).subList(1, 4), g.getSelectedItems());
        assertEquals(View.VISIBLE, bar.getVisibility());
        post(2);
        assertTrue(g.getSelectedItems().isEmpty());
        assertEquals(View.GONE, bar.getVisibility());

        // The picture page's bar delete removes only the selected file, b, once the confirm dialog
        // is accepted.
        post(0);
        tapRow(g, AlbumPicFragment.class, 1);
        page(AlbumPicFragment.class).findViewById(R.id.qib_delete).performClick();
        idle();
        tap("确定");
        assertFalse(b.exists());
        assertEquals(rows(a, c), g.getData());
        assertEquals(View.GONE, bar.getVisibility());
        // The video page's list was loaded before that delete and still holds b, so its row 3 is
        // c. Deleting there leaves that list as b, a, while only a stays on disk.
        PickImageAdapter v = grid(AlbumVidFragment.class);
        tapRow(v, AlbumVidFragment.class, 3);
        page(AlbumVidFragment.class).findViewById(R.id.btn_album_delete).performClick();
        idle();
        tap("确定");
        assertFalse(c.exists());
        assertTrue(a.exists());
        assertEquals(rows(b, a), v.getData());

        // Event 7 opens the picker. Importing a.jpg while a.jpg.p exists must give a (1).jpg.p of
        // 5 bytes, leave a at 1 byte and remove the source.
        post(7);
        File same = write(dcim, "a.jpg", 5, 1000);
        shadowOf(activity).receiveResult(picker(), Activity.RESULT_OK, new Intent()
                .putExtra(MediaPickerActivity.EXTRA_DATA, new ArrayList<>(List.of(new MediaModel(same.getPath()))))
                .putExtra(MediaPickerActivity.EXTRA_REQUEST_CODE, 0));
        File second = new File(priv, "a (1).jpg.p");
        assertTrue(await(() -> second.length() == 5 && !same.exists(), 5000));
        assertEquals(1, a.length());
        // Asserts that the activity has started another picker request by this point.
        picker();
    }

    /**
     * Shared setup for both media pages. It writes a private file, a non-.p file the grid must
     * skip, the file to import, and two decoys that must survive: one in a subfolder with a longer
     * name and one with another name. Their survival shows the import moves exactly the picked
     * path.
     */
    private PickImageAdapter importAndList(int type, Class<? extends Fragment> c, String ext)
            throws Exception {
        File a = write(priv, "a." + ext + ".p", 1, 1000);
        write(priv, "note.txt", 1, 1000);
        File pick = write(dcim, "x1." + ext, 2, 1000);
        File similar = write(new File(dcim, "Camera"), "x1." + ext + ".thumb", 1, 1000);
        File other = write(dcim, "y." + ext, 1, 1000);
        access(true);
        start(type);
        PickImageAdapter g = grid(c);
        // Two rows are the slot plus a; note.txt is left out.
        assertTrue(await(() -> g.getData().size() == 2, 5000));
        assertEquals(rows(a), g.getData());
        // Tapping row 0, the empty slot, starts the picker.
        tapRow(g, c, 0);
        Intent req = picker();
        ArrayList<MediaModel> picked = new ArrayList<>(List.of(new MediaModel(pick.getPath())));
        // The result carries the picked models and request code 0 in the same extras the picker
        // sends.
        shadowOf(activity).receiveResult(req, Activity.RESULT_OK, new Intent()
                .putExtra(MediaPickerActivity.EXTRA_DATA, picked)
                .putExtra(MediaPickerActivity.EXTRA_REQUEST_CODE, 0));
        File in = new File(priv, "x1." + ext + ".p");
        assertTrue(await(() -> g.getData().size() == 3, 5000));
        // containsAll is used because the row order after an import is not fixed by this test.
        assertTrue(g.getData().containsAll(List.of("", a.getPath(), in.getPath())));
        assertTrue(in.exists());
        assertFalse(pick.exists());
        assertTrue(similar.exists());
        assertTrue(other.exists());
        return g;
    }

    /**
     * Works on the grid left by importAndList, whose rows are the slot, a and x1.
     */
    private void moveOutAndDelete(PickImageAdapter g, String ext, String deleteLabel)
            throws Exception {
        String a = priv + "/a." + ext + ".p";
        String in = priv + "/x1." + ext + ".p";
        Dialog shown = ShadowDialog.getLatestDialog();
        // Long-pressing the slot row must open no dialog, so the latest dialog stays the one
        // already shown.
        hold(g, 0);
        assertSame(shown, ShadowDialog.getLatestDialog());
        // The move-out target is replaced by a plain file. Moving out must then show the failure
        // dialog and keep a both listed and on disk.
        File album = new File(app.getAlbumPath());
        album.delete();
        album.createNewFile();
        hold(g, g.getData().indexOf(a));
        tap("移出相册");
        assertTrue(await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "移出失败，请联系客服解决") != null, 5000));
        assertTrue(new File(a).exists());
        assertTrue(g.getData().contains(a));
        // Next the target becomes a folder that already holds a.ext of 3 bytes. The moved file
        // must land as a (1).ext and leave that one at 3 bytes.
        album.delete();
        File own = write(album, "a." + ext, 3, 1000);
        hold(g, g.getData().indexOf(a));
        tap("移出相册");
        assertTrue(await(() -> !new File(a).exists(), 5000));
        assertEquals(3, own.length());
        assertTrue(new File(album, "a (1)." + ext).isFile());
        assertEquals(List.of("", in), g.getData());
        // Row 1 is now x1, the only file left. Its long-press menu's delete entry, with a label
        // that differs per page, followed by confirm, removes it.
        hold(g, 1);
        tap(deleteLabel);
        tap("确定");
        assertFalse(new File(in).exists());
        assertEquals(List.of(""), g.getData());
    }

    /**
     * Pops the next for-result start from the activity's shadow and checks that it targets the
     * media picker.
     */
    private Intent picker() {
        Intent i = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaPickerActivity.class.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * setup() brings the new activity through create, start and resume. activity always points at
     * the latest one, so the helpers act on it.
     */
    private void start(int type) {
        ActivityController<AlbumPrivateActivity> c = Robolectric.buildActivity(
                AlbumPrivateActivity.class,
                new Intent(app, AlbumPrivateActivity.class).putExtra("type", type)).setup();
        started.add(c);
        activity = c.get();
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app op for this app's uid and package to allowed or
     * errored.
     */
    private void access(boolean allowed) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private String title() {
        QMUITopBarLayout bar = activity.findViewById(R.id.topBar);
        // Concatenating with "" turns the CharSequence title into a String, and gives "null" if no
        // title is set.
        return bar.getTopBar().getTitle() + "";
    }

    /**
     * Finds the fragment by class rather than by position and returns its view; if none is
     * attached, the AssertionError names the class.
     */
    private View page(Class<? extends Fragment> c) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return f.requireView();
            }
        }
        throw new AssertionError(c.getName());
    }

    private RecyclerView rv(Class<? extends Fragment> c) {
        return page(c).findViewById(R.id.recycler_album);
    }

    private PickImageAdapter grid(Class<? extends Fragment> c) {
        return (PickImageAdapter) rv(c).getAdapter();
    }

    /**
     * Calls the adapter's click listener directly with the list as the parent, so the row need not
     * be laid out, then drains the looper.
     */
    private void tapRow(PickImageAdapter g, Class<? extends Fragment> c, int pos) {
        g.getOnItemClickListener().onItemClick(g, rv(c), pos);
        idle();
    }

    /**
     * Long-press works the same way, passing the pager as the view argument.
     */
    private void hold(PickImageAdapter g, int pos) {
        View pager = activity.findViewById(R.id.pager);
        g.getOnItemLongClickListener().onItemLongClick(g, pager, pos);
        idle();
    }

    /**
     * Posts on the default EventBus, then drains the looper so main-thread handling has run before
     * the checks.
     */
    private void post(int type) {
        EventBus.getDefault().post(new RefreshEvent(type));
        idle();
    }

    /**
     * Polls because a reorder may finish after the looper is drained.
     */
    private void sorted(PickImageAdapter g, int type, File... order) throws Exception {
        post(type);
        assertTrue(await(() -> g.getData().equals(rows(order)), 5000));
    }

    /**
     * Builds the expected grid rows: the empty slot first, then the paths in the given order. For
     * example, rows(b, a) is "", b's path, a's path.
     */
    private static List<String> rows(File... files) {
        List<String> out = new ArrayList<>(List.of(""));
        Arrays.stream(files).forEach(f -> out.add(f.getPath()));
        return out;
    }

    /**
     * Creates the folder if needed, writes size zero bytes and sets the modified time in ms, which
     * the sort checks compare.
     */
    private static File write(File dir, String name, int size, long time) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        f.setLastModified(time);
        return f;
    }

    /**
     * Finds the text in the latest dialog and climbs to the nearest ancestor that handles clicks;
     * a QMUI menu item is accepted even without a listener. It then clicks and drains the looper.
     */
    private static void tap(String text) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!(v.hasOnClickListeners() || v instanceof QMUIDialogMenuItemView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }
}
