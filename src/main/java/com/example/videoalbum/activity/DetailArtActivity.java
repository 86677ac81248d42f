/*
 * Shows an article read from a local file. init takes an ArticleModel from the intent, sets its
 * title and reads the file at model.filePath, then passes the text to loadArticle. loadArticle
 * parses and rewrites the HTML on a background thread. It then posts back through topBar to hide
 * the loading indicator and load the result into the web view, or to show an error tip if anything
 * failed.
 */
package com.example.videoalbum.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.meldazo.vuubhsif.fidwujht.base.BaseActivity;
import com.meldazo.vuubhsif.fidwujht.entity.ArticleModel;
import com.meldazo.vuubhsif.fidwujht.util.FileUtils;
import com.meldazo.vuubhsif.fidwujht.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import xhbr.uhhs.vgzhaoz.R;

public class DetailArtActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    /**
     * 加载文章
     */
    private void loadArticle(final String content) {
        showLoading("加载中...");
        // Parsing runs off the main thread; views are touched only inside the posted Runnables,
        // because Android views must be used on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(content);
                    // Images stay in the page and are sized to its width.
                    Elements imgs = document.getElementsByTag("img");
                    for (Element element : imgs) {
                        element.removeAttr("style");
                        element.attr("width", "100%")
                                .attr("height", "auto");
                    }
                    Elements links = document.getElementsByTag("a");
                    for (Element link : links) {
                        // Dropping href keeps the link text on the page but stops it from
                        // navigating anywhere.
                        link.removeAttr("href");
                    }
                    // Elements with the class reply-read are removed from the document entirely
                    // before it is serialised.
                    Elements elementComments = document.getElementsByClass("reply-read");
                    if (elementComments != null) {
                        elementComments.remove();
                    }
                    final String html = document.html();
                    // post queues the Runnable on the main thread through the view, so hideLoading
                    // and the web view call run there.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    // Any exception thrown while parsing or rewriting ends here, and the user sees
                    // a retry message instead of the article.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }

            }
        }.start();
    }

    //返回
    private void onBackClick(View view) {
        finish();
    }

    //启动
    public static void start(Context context, ArticleModel model) {
        Intent intent = new Intent(context, DetailArtActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }


    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // The model must be in the intent; if it is missing, model is null and setTitle throws.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        // The file's contents, which loadArticle parses as HTML.
        String content = FileUtils.readFile(model.filePath);
        loadArticle(content);
    }

}
