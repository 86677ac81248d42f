/*
 * Drives the album screens end to end under Robolectric: the password gate on the album list,
 * adding, opening and deleting albums, and importing picked videos into an album and playing one.
 * Each step clicks a real view through tap(), which then drains the main looper. submit() fills
 * fields in the newest dialog, clicks its button and returns the newest toast text, so assertions
 * read what the user would have seen. The stored password is read from SharedPreferences and rows
 * are read through LitePal to check state behind the screen.
 */
package com.example.videoalbum;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.doris.media.picker.activity.MediaPickerActivity;
import com.doris.media.picker.model.MediaPickerParameter;
import com.example.vault.R;
import com.example.videoalbum.activity.AlbumActivity;
import com.example.videoalbum.activity.AlbumPhotoActivity;
import com.example.videoalbum.activity.VideoPlayer;
import com.meldazo.vuubhsif.fidwujht.adapter.AlbumAdapter;
import com.meldazo.vuubhsif.fidwujht.adapter.PictureAdapter;
import com.meldazo.vuubhsif.fidwujht.entity.AlbumModel;
import com.meldazo.vuubhsif.fidwujht.entity.PictureModel;
import com.quexin.pickmedialib.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoAlbumTest {
    /**
     * The album list activity under test; the first and third tests set it, and add(), pw() and
     * shows() read it, so those helpers only work after it is built.
     */
    private AlbumActivity a;

    /** Add asks for a password first, names are unique, the password opens an album, a held album's delete removes it. */
    @Test
    public void albumsAreAddedOpenedAndDeleted() throws Exception {
        // setup() runs create, start and resume, so the list and its adapter exist before the
        // first tap.
        a = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        tap(a.findViewById(R.id.qib_add));
        submit(R.id.qtv_set_password_sure, R.id.et_set_password1, "12", R.id.et_set_password2, "12");
        assertEquals("12", pw());
        add("A");
        add("B");
        // An add with an existing name is refused with a toast; shows("AB") below confirms no
        // second A entry appeared.
        assertEquals("相册已存在", add("A"));
        // shows() joins folder names in adapter order, so "AB" means exactly two albums, A then B.
        AlbumAdapter ad = shows("AB");
        ad.getOnItemClickListener().onItemClick(ad, null, 0);
        submit(R.id.qtv_check_password_sure, R.id.et_check_password, "12");
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AlbumPhotoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("A", i.getStringExtra("title"));
        // Position 1 is album B; the listener must report the long click as consumed, and the
        // dialog it opens is searched for its delete button by label.
        assertTrue(ad.getOnItemLongClickListener().onItemLongClick(ad, null, 1));
        tap(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // Both the table and, through shows(), the adapter must have lost B.
        assertEquals("A", names(LitePal.findAll(AlbumModel.class)));
        shows("A");
    }

    /** Picked videos are saved and listed under the album only, and a tap plays one. */
    @Test
    public void pickedVideosAreSavedListedAndPlayed() throws Exception {
        // A picture row in another folder, saved before the screen opens; the adapter count and
        // the folder query below must leave it out.
        PictureModel other = new PictureModel();
        other.setFolderName("B");
        other.save();
        Activity p = Robolectric.buildActivity(AlbumPhotoActivity.class, new Intent().putExtra("title", "A")).setup().get();
        // The picker launch is recorded, not run, so its parameter can be read from the captured
        // intent.
        tap(p.findViewById(R.id.top_bar_right_image));
        ShadowActivity.IntentForResult r = shadowOf(p).getNextStartedActivityForResult();
        MediaPickerParameter o = (MediaPickerParameter) r.intent.getSerializableExtra(MediaPickerActivity.EXTRA_PARAMETER);
        assertTrue(o.isVideo());
        assertEquals(20, o.getMax());
        // Empty files are created so each picked path exists on disk; each MediaModel then records
        // a size of 0.
        ArrayList<MediaModel> picked = new ArrayList<>();
        for (String n : new String[] {"1.mp4", "2.mp4"}) {
            File f = new File(p.getCacheDir(), n);
            f.createNewFile();
            picked.add(new MediaModel(f.getPath()));
        }
        // RESULT_OK with a non-empty list makes the picker contract produce a result whose
        // isPicker() is true, carrying these two models and request code 1.
        shadowOf(p).receiveResult(r.intent, Activity.RESULT_OK, new Intent()
                .putExtra(MediaPickerActivity.EXTRA_DATA, picked).putExtra(MediaPickerActivity.EXTRA_REQUEST_CODE, 1));
        String path = picked.get(1).getPath();
        // The second of folder A's rows must hold the second picked path; the query sets no order,
        // so this reads rows in the order SQLite returns them.
        assertEquals(path, LitePal.where("folderName=?", "A").find(PictureModel.class).get(1).getPicPath());
        PictureAdapter ad = (PictureAdapter) ((RecyclerView) p.findViewById(R.id.rv)).getAdapter();
        assertEquals(2, ad.getData().size());
        ad.getOnItemClickListener().onItemClick(ad, null, 1);
        Intent i = shadowOf(p).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), i.getComponent().getClassName());
        assertEquals("A", i.getStringExtra("title"));
        assertEquals(path, i.getStringExtra("path"));
    }

    /** The set, check and change password dialogs refuse bad input; only a valid change is stored, spaces and all, and opens albums. */
    @Test
    public void passwordDialogsRefuseBadInput() throws Exception {
        // Saved straight to the table, so the list shows album A while no password is stored yet.
        AlbumModel m = new AlbumModel();
        m.setFolderName("A");
        m.save();
        a = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        AlbumAdapter ad = shows("A");
        tap(a.findViewById(R.id.qib_add));
        int p1 = R.id.et_set_password1;
        int p2 = R.id.et_set_password2;
        assertEquals("请输入密码！", submit(R.id.qtv_set_password_sure, p1, "", p2, ""));
        assertEquals("两次输入的密码不一致！", submit(R.id.qtv_set_password_sure, p1, "1", p2, "2"));
        assertNull(pw());
        submit(R.id.qtv_set_password_sure, p1, "12", p2, "12");
        ad.getOnItemClickListener().onItemClick(ad, null, 0);
        assertEquals("请输入密码！", submit(R.id.qtv_check_password_sure, R.id.et_check_password, ""));
        assertEquals("密码不正确！", submit(R.id.qtv_check_password_sure, R.id.et_check_password, "13"));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Taps the check dialog's update button with no fields filled, which opens the
        // change-password dialog used below.
        submit(R.id.qtv_check_password_update);
        int old = R.id.et_update_password;
        int n1 = R.id.et_update_password1;
        int n2 = R.id.et_update_password2;
        int sure = R.id.qtv_update_password_sure;
        assertEquals("请输入老密码！", submit(sure, old, "", n1, "3", n2, "3"));
        // Each submit reuses the same dialog, so fields keep text typed earlier: here both new
        // fields still hold "3" and only the old password is wrong.
        assertEquals("密码不正确！", submit(sure, old, "13"));
        assertEquals("请输入新密码！", submit(sure, old, "12", n1, ""));
        assertEquals("两次输入的密码不一致！", submit(sure, n1, "3", n2, "4"));
        assertEquals("12", pw());
        // Surrounding spaces are kept: the stored value is exactly " 3 ", and the next check must
        // type the same spaces to open A.
        assertEquals("密码重置成功~", submit(sure, n1, " 3 ", n2, " 3 "));
        assertEquals(" 3 ", pw());
        ad.getOnItemClickListener().onItemClick(ad, null, 0);
        submit(R.id.qtv_check_password_sure, R.id.et_check_password, " 3 ");
        assertEquals("A", shadowOf(a).getNextStartedActivity().getStringExtra("title"));
    }

    /**
     * Taps add and submits a name, returning the newest toast; it expects a password to be stored
     * already, so that the tap shows the name dialog that holds R.id.tv_confirm.
     */
    private String add(String name) {
        tap(a.findViewById(R.id.qib_add));
        return submit(R.id.tv_confirm, R.id.et_name, name);
    }

    /**
     * Mode 0 is MODE_PRIVATE; null means no password has been stored yet.
     */
    private String pw() {
        return a.getSharedPreferences("AlbumPrivate", 0).getString("AlbumPrivate_Password", null);
    }

    /**
     * Arguments alternate a view id and its text, e.g. (id1, "12", id2, "12"); an odd count throws
     * on the missing text. Fields not named keep their text, and the returned toast may come from
     * an earlier step if this tap shows none.
     */
    private static String submit(int button, Object... idsAndTexts) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) root.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        tap(root.findViewById(button));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Polls up to 5000 ms for the joined names, then asserts them, so a list that never matches
     * fails with the names it actually shows.
     */
    private AlbumAdapter shows(String want) throws InterruptedException {
        AlbumAdapter ad = (AlbumAdapter) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter();
        Ui.await(() -> names(ad.getData()).equals(want), 5000);
        assertEquals(want, names(ad.getData()));
        return ad;
    }

    /**
     * Concatenates folder names with no separator, so the list [A, B] gives "AB" and an empty list
     * gives "".
     */
    private static String names(List<AlbumModel> albums) {
        StringBuilder s = new StringBuilder();
        for (AlbumModel m : albums) {
            s.append(m.getFolderName());
        }
        return s.toString();
    }

    /**
     * Idling the main looper runs what the click posted, such as a dialog, toast or started
     * intent, so callers can read it right after.
     */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
