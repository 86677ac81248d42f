/*
 * Checks four secondary screens, each built directly by Robolectric: the About page and the ICP
 * record it opens, the feedback form's submit rule, the two layouts of the detail screen, and the
 * article page loading its HTML from assets. Results are read from widgets, toasts, the WebView
 * shadow and the latest dialog, with Ui.await polling where loading completes later.
 */
package com.example.videoalbum;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.vault.R;
import com.example.videoalbum.activity.AboutActivity;
import com.example.videoalbum.activity.AdviceActivity;
import com.example.videoalbum.activity.DetailActivity;
import com.example.videoalbum.activity.DetailArtActivity;
import com.example.videoalbum.activity.IcpActivity;
import com.meldazo.vuubhsif.fidwujht.entity.ArticleModel;
import com.meldazo.vuubhsif.fidwujht.entity.DataModel;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** About shows the version and its id label opens the ICP record. */
    @Test
    public void aboutOpensIcpRecord() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version text is compared as a literal string.
        assertEquals("V5.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
        about.findViewById(R.id.id).performClick();
        // The intent About started is fed unchanged into IcpActivity, so the record screen is
        // checked with exactly what About sends.
        Intent intent = shadowOf(about).getNextStartedActivity();
        Activity icp = Robolectric.buildActivity(IcpActivity.class, intent).setup().get();
        assertEquals(icp.getString(R.string.icp_record), ((TextView) icp.findViewById(R.id.tv_icp)).getText().toString());
    }

    /** Feedback with both fields blank is refused; either field alone submits and closes. */
    @Test
    public void feedbackNeedsOneField() {
        // Values made only of spaces count as blank, so a blank field and a whitespace field are
        // refused alike.
        AdviceActivity blank = feedback("  ", " ");
        assertEquals("未输入反馈建议及联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(blank.isFinishing());
        // One filled field is enough, and the latest toast then carries the submit confirmation.
        assertTrue(feedback("太卡了", "").isFinishing());
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        // A phone number alone also submits and closes.
        assertTrue(feedback("", "13800000000").isFinishing());
    }

    /** The detail screen shows bare values for type 0 and labelled ones otherwise. */
    @Test
    public void detailShowsLabelledAndBareForms() {
        DataModel model = new DataModel();
        model.title = "影片";
        model.locationName = "中国";
        model.rating = "9.0";
        model.directors = "导演甲";
        model.actors = "演员乙";
        // The literal "/n" inside the content is expected to be removed from the shown text, as
        // the assertion below shows.
        model.content = "第一段/n第二段";
        Intent intent = new Intent().putExtra("model", model);
        // new Intent(intent) copies the extras, so type 0 is added to this copy only.
        Activity bare = Robolectric.buildActivity(DetailActivity.class, new Intent(intent).putExtra("type", 0)).setup().get();
        assertEquals("中国", text(bare, R.id.tv_locationName));
        // Even the bare form puts a label before the content.
        assertEquals("简介：第一段第二段", text(bare, R.id.tv_content));
        // The original intent has no type extra, which yields the labelled form.
        Activity labelled = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("产地：中国", text(labelled, R.id.tv_locationName));
        assertEquals("评分：9.0", text(labelled, R.id.tv_rating));
        assertEquals("导演：导演甲", text(labelled, R.id.tv_directors));
    }

    /** The article's asset HTML reaches the WebView without links; a missing file shows the failure tip. */
    @Test
    public void articleLoadsAssetOrShowsFailure() throws InterruptedException {
        // The first built-in article's HTML comes from assets, and its load is polled for rather
        // than read at once.
        ArticleModel article = ArticleModel.getData().get(0);
        Activity page = Robolectric.buildActivity(DetailArtActivity.class, new Intent().putExtra("model", article)).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView));
        assertTrue(Ui.await(() -> web.getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains(article.title));
        // The loaded data contains no "href", so links are gone before the WebView receives it.
        assertFalse(web.getLastLoadDataWithBaseURL().data.contains("href"));

        // The path-like last argument names an asset that doesn't exist, so the screen must show a
        // dialog with the load-failure text.
        ArticleModel missing = new ArticleModel("", "缺失", "", "", "a1/missing.txt");
        Robolectric.buildActivity(DetailArtActivity.class, new Intent().putExtra("model", missing)).setup();
        assertTrue(Ui.await(() -> ShadowDialog.getLatestDialog() != null
                && Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加载失败，请重试！") != null, 5000));
    }

    /**
     * Builds a fresh form on each call, fills both fields, submits, and drains the looper so the
     * toast and any finish have happened.
     */
    private static AdviceActivity feedback(String des, String phone) {
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ((EditText) advice.findViewById(R.id.edit_des)).setText(des);
        ((EditText) advice.findViewById(R.id.edit_phone)).setText(phone);
        advice.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return advice;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
