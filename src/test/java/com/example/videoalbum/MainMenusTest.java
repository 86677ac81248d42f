/*
 * Drives the launcher's two menu pages end to end under Robolectric. Each test clicks a menu cell,
 * runs the media picker it starts as a real activity, ticks a video in it, and feeds the result
 * back to the launcher so the tool screen that starts next can be checked. setUp writes the one
 * video the picker can show and builds a fresh MainActivity before every test. For each cell the
 * helpers run in a fixed order: click queues the picker request, pick consumes it and returns the
 * tool intent that follows, and assertTool launches that tool and checks its class, path extra and
 * title.
 */
package com.example.videoalbum;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.doris.media.picker.activity.MediaPickerActivity;
import com.example.vault.R;
import com.example.videoalbum.activity.AlbumActivity;
import com.example.videoalbum.activity.MainActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.CcActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.CutActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.FilterActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.GraffitiActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.InvertedActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.MirrorActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.SplicingVideoActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.WatermarkActivity;
import com.meldazo.vuubhsif.fidwujht.fragment.Tab1Fragment;
import com.meldazo.vuubhsif.fidwujht.fragment.VideoEditFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenusTest {

    private MainActivity main;
    private String video;

    @Before
    public void setUp() throws Exception {
        // A zero-filled 64-byte file under public DCIM gives the picker a clip.mp4 to list; later
        // checks compare only its name and path.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        video = new File(dcim, "clip.mp4").getPath();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[64]);
        }
        // setup() takes the launcher through create, start and resume, so both menu pages are
        // attached before any test reads them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The launcher pages the home menu and the video-edit menu, each with its six tools. */
    @Test
    public void launchShowsBothMenus() {
        QMUIViewPager pager = main.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(6, funList(page(0)).getAdapter().getItemCount());
        assertEquals(6, funList(page(1)).getAdapter().getItemCount());
    }

    /** Each home cell, then a picked video, opens its tool on that video; the album button opens the album. */
    @Test
    public void homeMenuOpensTools() {
        Fragment home = page(0);
        assertTrue(home instanceof Tab1Fragment);
        // Each row pairs the expected tool class with its top-bar title, in adapter order.
        // WatermarkActivity appears twice with different titles, so the title check in assertTool
        // is what tells those two cells apart.
        Object[][] cells = {{CutActivity.class, "剪辑"}, {WatermarkActivity.class, "加水印"},
                {SplicingVideoActivity.class, "拼接"}, {FilterActivity.class, "滤镜"},
                {WatermarkActivity.class, "去水印"}, {GraffitiActivity.class, "涂鸦"}};
        for (int i = 0; i < cells.length; i++) {
            // The click queues a picker request, and pick() answers it before the next cell is
            // clicked, so requests never pile up across iterations.
            click(cell(home, i));
            assertTool(pick(), cells[i]);
        }
        // qib1 goes through the picker like a cell does and ends on CcActivity.
        click(home.getView().findViewById(R.id.qib1));
        assertTool(pick(), new Object[]{CcActivity.class, "尺寸"});
        // qib2 starts AlbumActivity at once, so no picker request is answered before this check.
        click(home.getView().findViewById(R.id.qib2));
        assertEquals(AlbumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The video-edit cells follow their own order of codes; start opens the first tool. */
    @Test
    public void videoEditMenuOpensTools() {
        Fragment edit = page(1);
        assertTrue(edit instanceof VideoEditFragment);
        Object[][] cells = {{CcActivity.class, "尺寸"}, {SplicingVideoActivity.class, "拼接"},
                {WatermarkActivity.class, "去水印"}, {InvertedActivity.class, "倒放"},
                {MirrorActivity.class, "镜像"}, {WatermarkActivity.class, "加水印"}};
        for (int i = 0; i < cells.length; i++) {
            click(cell(edit, i));
            assertTool(pick(), cells[i]);
        }
        // Start must open the same tool as the first cell, so it is checked against cells[0].
        click(edit.getView().findViewById(R.id.qib_start));
        assertTool(pick(), cells[0]);
    }

    /**
     * Assumes the fragment manager lists fragments in pager order; the instanceof checks in the
     * tests catch a mismatch.
     */
    private Fragment page(int index) {
        return main.getSupportFragmentManager().getFragments().get(index);
    }

    private static RecyclerView funList(Fragment fragment) {
        return fragment.getView().findViewById(R.id.funList);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this would
     * fail with a NullPointerException if the list showed fewer rows.
     */
    private static View cell(Fragment fragment, int position) {
        return funList(fragment).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Drains the main looper after the click so that posted work, such as the start the cell
     * triggers, has happened before the shadow is queried.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picker the menu opened by ticking the video in its real screen; returns what starts next. */
    private Intent pick() {
        // Pops the oldest pending for-result start from the launcher's shadow; if the click
        // started nothing, this is null and the next line fails.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The picker is built from the launcher's own request intent, so it runs with whatever
        // options the menu put in it.
        Activity picker = Robolectric.buildActivity(MediaPickerActivity.class, started.intent).setup().get();
        ((CheckBox) Ui.find(picker.getWindow().getDecorView(), "clip.mp4")).setChecked(true);
        Ui.find(picker.getWindow().getDecorView(), "完成").performClick();
        // Hands the picker's result code and data back to the launcher as if the picker had
        // finished, then idles so the launcher's result handling starts the tool.
        shadowOf(main).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The tool screen is the expected one, gets the picked path, and opens under its title. */
    private void assertTool(Intent intent, Object[] expected) {
        // expected[0] is the tool class and expected[1] its title, laid out as in the cells
        // tables.
        assertEquals(((Class<?>) expected[0]).getName(), intent.getComponent().getClassName());
        // The picked file must arrive unchanged as the "path" extra, equal to the path setUp
        // wrote.
        assertEquals(video, intent.getStringExtra("path"));
        // Building the tool from the received intent also shows that it starts with that extra.
        @SuppressWarnings("unchecked")
        Activity tool = Robolectric.buildActivity((Class<? extends Activity>) expected[0], intent).setup().get();
        assertEquals(expected[1], ((QMUITopBarLayout) tool.findViewById(R.id.topBar)).getTitleView().getText().toString());
    }
}
