/*
 * Robolectric tests that drive the app's RecyclerView adapters inside a real AppCompatActivity.
 * show() attaches an adapter, and lay() drains the main looper and forces measure and layout on an
 * 8000-pixel square so that rows get view holders. text, res, fill and marks then read back what
 * each row displays. The test class itself is the OnSelectListener handed to PickImageAdapter and
 * FolderAdapter, and it logs each callback into events. TransmissionRegistry's static lists are
 * filled and cleared inside the test, since they are shared state.
 */
package com.example.videoalbum;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldazo.vuubhsif.fidwujht.adapter.ArticleAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.CameraMoreAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.ColorAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.CompressAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.FilterAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.FolderAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.GraffitiColorAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.OnSelectListener;
import com.meldazo.vuubhsif.fidwujht.adapter.PickImageAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.StickerAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.TransmissionAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.VideoAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.VideoCompressAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.WatermarkAdapter;
import com.meldazo.vuubhsif.fidwujht.entity.ArticleModel;
import com.meldazo.vuubhsif.fidwujht.entity.BtnModel;
import com.meldazo.vuubhsif.fidwujht.entity.DataModel;
import com.meldazo.vuubhsif.fidwujht.entity.FilterModel;
import com.meldazo.vuubhsif.fidwujht.entity.FolderModel;
import com.meldazo.vuubhsif.fidwujht.entity.TransmissionStatusModel;
import com.meldazo.vuubhsif.fidwujht.entity.TransmissionStatusModel.Type;
import com.meldazo.vuubhsif.fidwujht.entity.VideoModel;
import com.photo.album.R;
import com.quexin.pickmedialib.MediaModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.photo.album.app.util.TransmissionRegistry.mediaList;
import static com.photo.album.app.util.TransmissionRegistry.statuses;
import static org.robolectric.Shadows.shadowOf;

/**
 * RobolectricTestRunner supplies the Android framework classes on the JVM, so views can be
 * inflated, measured and clicked without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest implements OnSelectListener {

    /**
     * setup() drives the activity through create, start and resume. JUnit builds a new test
     * instance for each test method, so each test gets a fresh activity and a fresh events list.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    @Override
    public void onCountChanged(int count) {
        // Logged as "c" plus the selected count, and onItemClick as "i" plus the position;
        // checkAddEntry compares the exact sequence.
        events.add("c" + count);
    }

    @Override
    public void onItemClick(int position) {
        events.add("i" + position);
    }

    /** Each list adapter draws its rows from its data and marks the selected row. */
    @Test
    public void adaptersDrawRowsAndMarkSelected() {
        DataModel film = new DataModel();
        film.title = "Film";
        film.directors = "Dir";
        film.des = "Plot";
        ArticleAdapter article = new ArticleAdapter();
        article.setList(List.of(film));
        RecyclerView rv = show(article);
        // Only title, directors and des are set; the label prefixes on the director and plot lines
        // come from the adapter.
        assertEquals("Film 导演：Dir 简介：Plot", text(rv, 0, R.id.title) + " " + text(rv, 0, R.id.director)
                + " " + text(rv, 0, R.id.des));
        // img is null here, and the row shows ic_empty.
        assertEquals(R.mipmap.ic_empty, res(rv, 0, R.id.img));
        // Only the second constructor argument is checked, as the title of row 1.
        rv = show(new CameraMoreAdapter(List.of(new ArticleModel(null, "A0", "", "", "a"),
                new ArticleModel(null, "A1", "", "", "b"))));
        assertEquals("A1", text(rv, 1, R.id.title));
        rv = show(new VideoAdapter(List.of(new VideoModel(null, "V0", "", "", "u"))));
        assertEquals("V0", text(rv, 0, R.id.title));
        rv = show(new StickerAdapter(List.of(R.mipmap.camera_more01, R.mipmap.camera_more02)));
        assertEquals(R.mipmap.camera_more02, res(rv, 1, R.id.iv_item));
        // WatermarkAdapter takes no list, yet row 3 must show watermark04.
        rv = show(new WatermarkAdapter());
        assertEquals(R.mipmap.watermark04, res(rv, 3, R.id.iv_item));

        FilterAdapter filter = new FilterAdapter(filters());
        rv = show(filter);
        assertEquals("F1", text(rv, 1, R.id.tv_item));
        assertEquals("VII", marks(rv, 3, R.id.iv_item2));
        filter.selectPosition(2);
        // lay() is needed so the rows rebind after the selection changes; the mark then moves to
        // row 2.
        assertEquals("IIV", marks(lay(rv), 3, R.id.iv_item2));
        rv = show(new CompressAdapter(List.of(btn(), btn())));
        // CompressAdapter starts with row 0 chosen, showing imgSel, while other rows show imgNor.
        assertEquals(R.mipmap.ic_album_picker_sel, res(rv, 0, R.id.check));
        assertEquals(R.mipmap.ic_album_picker_nor, res(rv, 1, R.id.check));
        rv = show(new ColorAdapter());
        // fill reads the solid colour of the GradientDrawable background on iv_item.
        assertEquals(Color.WHITE, fill(rv, 0));
        assertEquals(Color.TRANSPARENT, fill(rv, 2));
        rv = show(new GraffitiColorAdapter());
        // Expects riv_item1 to be INVISIBLE on row 0 and VISIBLE on row 1.
        assertEquals("IV", marks(rv, 2, R.id.riv_item1));

        rv = show(folders());
        // Row 0, "+", is the add entry: it hides cl_item and shows add, while normal rows do the
        // reverse.
        assertEquals("GV VG A", marks(rv, 2, R.id.cl_item) + " " + marks(rv, 2, R.id.add) + " " + text(rv, 1, R.id.title));
        ((FolderAdapter) rv.getAdapter()).setMultiSelect(true);
        // In multi-select mode, tapping row 2 ticks its choice icon and leaves row 1 unticked.
        tap(rv, 2);
        assertEquals(R.mipmap.ic_album_picker_nor, res(rv, 1, R.id.choice));
        assertEquals(R.mipmap.ic_album_picker_sel, res(rv, 2, R.id.choice));
    }

    /** Selection bounds, the add entry and multi-select, transmission status rows, compress progress. */
    @Test
    public void selectionStatusAndProgressRules() throws Exception {
        FilterAdapter filter = new FilterAdapter(filters());
        // Selecting the row that is already selected returns false, as does index 3, one past the
        // end; neither call moves selectedPosition.
        assertFalse(filter.selectPosition(0));
        assertFalse(filter.selectPosition(3));
        assertEquals(0, filter.selectedPosition);
        assertTrue(filter.selectPosition(2));
        assertEquals("F2", filter.getSelectedItem().getTitle());
        // selectedPosition is a writable field. Out-of-range values on either side make
        // getSelectedItem return null rather than throw.
        filter.selectedPosition = -1;
        assertNull(filter.getSelectedItem());
        filter.selectedPosition = 3;
        assertNull(filter.getSelectedItem());

        PickImageAdapter pick = new PickImageAdapter(this);
        pick.setList(List.of("", "/a.jpg", "/b.jpg"));
        // Row 0 acts as the add entry here, and selectAll must leave it out of getSelectedItems.
        checkAddEntry(show(pick), () -> pick.setMultiSelect(true), pick::selectAll);
        assertFalse(pick.getSelectedItems().contains(""));
        FolderAdapter folders = folders();
        checkAddEntry(show(folders), () -> folders.setMultiSelect(true), folders::selectAll);

        mediaList.clear();
        statuses.clear();
        // Five 8192-byte files. Row 0 gets no status, and rows 1 to 4 get SENDING, PROGRESS,
        // SUCCESS and FAILED with progress 1024 times i.
        for (int i = 0; i < 5; i++) {
            mediaList.add(media("t" + i + ".jpg", 8192));
            if (i > 0) {
                statuses.put(i, new TransmissionStatusModel(Type.values()[i - 1], 1024 * i));
            }
        }
        RecyclerView rv = show(new TransmissionAdapter());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            rows.append(text(rv, i, R.id.tv_item1)).append(text(rv, i, R.id.tv_item2))
                    .append(((ProgressBar) row(rv, i, R.id.pb_item)).getProgress()).append(' ');
        }
        // Rows without a status show the waiting label, 0KB and an empty bar. SENDING and PROGRESS
        // share one label and show progress divided by 1024 in KB: 1024 gives 1KB. SUCCESS shows
        // the full file size, 8KB, and ignores its progress of 3072. FAILED shows its own
        // progress.
        assertEquals("等待传输0KB0 传输中1KB1024 传输中2KB2048 传输完成8KB8192 传输失败4KB4096 ", rows.toString());
        // The registry is cleared again so its static contents do not carry into other tests.
        mediaList.clear();
        statuses.clear();

        VideoCompressAdapter compress = new VideoCompressAdapter(List.of(media("v0.mp4", 10), media("v1.mp4", 10),
                media("v2.mp4", 10)));
        rv = show(compress);
        List<String> texts = new ArrayList<>();
        // 100 reads as done and -100 as failed; 42 is shown as a percentage in the text.
        for (int code : new int[] {100, -100, 42}) {
            compress.updateProgress(1, code);
            // lay() is needed after each update so that row 1 rebinds before its text is read.
            texts.add(text(lay(rv), 1, R.id.tv_item2));
        }
        assertEquals(List.of("压缩完成~", "压缩失败！", "压缩中 42%"), texts);
        // Rows not yet updated keep tv_item2 GONE, so only row 1 shows it.
        assertEquals("GVG", marks(rv, 3, R.id.tv_item2));
        compress.updateProgress(2, 42);
        // Updating row 2 hides row 1's label again, so here only the most recently updated row
        // shows tv_item2.
        assertEquals("GGV", marks(lay(rv), 3, R.id.tv_item2));
    }

    private void checkAddEntry(RecyclerView rv, Runnable multi, Runnable all) {
        events.clear();
        tap(rv, 1);
        multi.run();
        tap(rv, 1);
        tap(rv, 1);
        tap(rv, 0);
        all.run();
        // Trace: tapping row 1 in normal mode gives i1. Entering multi-select reports c0. Tapping
        // row 1 twice selects it and then deselects it, giving c1 and c0. Tapping the add entry at
        // row 0 is an item click, i0, even in multi-select. selectAll counts the two normal rows,
        // giving c2.
        assertEquals(List.of("i1", "c0", "c1", "c0", "i0", "c2"), events);
    }

    private FolderAdapter folders() {
        FolderAdapter adapter = new FolderAdapter(this);
        adapter.setList(List.of(new FolderModel("+"), new FolderModel("A"), new FolderModel("B")));
        return adapter;
    }

    private List<FilterModel> filters() {
        return List.of(new FilterModel(R.mipmap.camera_more01, "F0"),
                new FilterModel(R.mipmap.camera_more02, "F1"), new FilterModel(R.mipmap.camera_more03, "F2"));
    }

    private BtnModel btn() {
        BtnModel btn = new BtnModel();
        btn.imgSel = R.mipmap.ic_album_picker_sel;
        btn.imgNor = R.mipmap.ic_album_picker_nor;
        return btn;
    }

    private MediaModel media(String name, int size) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The byte count gives the file a real length, which the transmission rows show in KB.
            out.write(new byte[size]);
        }
        return new MediaModel(file.getPath());
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // Making the RecyclerView the content view attaches it to a window before layout.
        activity.setContentView(rv);
        return lay(rv);
    }

    private RecyclerView lay(RecyclerView rv) {
        // idle() runs pending main-looper work such as posted adapter updates before the forced
        // measure and layout.
        shadowOf(Looper.getMainLooper()).idle();
        int spec = MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY);
        rv.measure(spec, spec);
        rv.layout(0, 0, 8000, 8000);
        return rv;
    }

    private void tap(RecyclerView rv, int pos) {
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null.
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        lay(rv);
    }

    private View row(RecyclerView rv, int pos, int id) {
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private String text(RecyclerView rv, int pos, int id) {
        return ((TextView) row(rv, pos, id)).getText().toString();
    }

    private int res(RecyclerView rv, int pos, int id) {
        // getCreatedFromResId returns the resource id Robolectric recorded for the drawable, so
        // image rows are compared by their R.mipmap id.
        return shadowOf(((ImageView) row(rv, pos, id)).getDrawable()).getCreatedFromResId();
    }

    private int fill(RecyclerView rv, int pos) {
        return ((GradientDrawable) row(rv, pos, R.id.iv_item).getBackground()).getColor().getDefaultColor();
    }

    private String marks(RecyclerView rv, int count, int id) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // VISIBLE, INVISIBLE and GONE are 0, 4 and 8, so dividing by 4 gives index 0, 1 or 2
            // into "VIG".
            s.append("VIG".charAt(row(rv, i, id).getVisibility() / 4));
        }
        return s.toString();
    }
}
