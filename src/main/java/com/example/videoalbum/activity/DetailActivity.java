/*
 * Shows one DataModel entry: its title in the top bar, its text fields, its content and an image
 * loaded with Glide. init reads the model and an int "type" extra from the intent. Type 0 shows
 * the values bare, and any other type prefixes each one with a label. start passes only the model,
 * so a screen opened through it reads type -1 and uses the labelled form.
 */
package com.example.videoalbum.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.meldazo.vuubhsif.fidwujht.base.BaseActivity;
import com.meldazo.vuubhsif.fidwujht.entity.DataModel;

import xhbr.uhhs.vgzhaoz.R;

public class DetailActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_locationName)
    TextView tv_locationName;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_directors)
    TextView tv_directors;
    @BindView(R.id.tv_actors)
    TextView tv_actors;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.img)
    ImageView img;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_show;

    }

    //初始化数据
    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // The model must be in the intent; if the extra is absent, model is null and the setTitle
        // call below throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        // -1 is the value when no type was supplied, which selects bindDetailWithLabels.
        int type = getIntent().getIntExtra("type", -1);
        topBar.setTitle(model.title);
        if (type == 0) {
            bindDetail(model);
        } else {
            bindDetailWithLabels(model);
        }
    }

    /**
     * Writes the fields without prefixes; only the content gets its intro label.
     */
    private void bindDetail(DataModel model) {
        tv_title.setText(model.title);
        tv_locationName.setText(model.locationName);
        tv_rating.setText(model.rating);
        tv_directors.setText(model.directors);
        tv_actors.setText(model.actors);
        String content = model.content;
        // Removes every literal "/n" sequence (a slash followed by n, not a newline); for example,
        // "a/nb" becomes "ab". content must not be null.
        if (content.contains("/n")) {
            content = content.replace("/n", "");
        }
        tv_content.setText("简介：" + content);
        //显示图片
        Glide.with(this)
                .load(model.img)
                .placeholder(R.mipmap.ic_launcher)
                .into(img);
    }

    /**
     * Works like bindDetail, except that location, rating, directors and actors each get a label
     * prefix before the value.
     */
    private void bindDetailWithLabels(DataModel model) {
        tv_title.setText(model.title);
        tv_locationName.setText("产地：" + model.locationName);
        tv_rating.setText("评分：" + model.rating);
        tv_directors.setText("导演：" + model.directors);
        tv_actors.setText("演员：" + model.actors);
        String content = model.content;
        if (content.contains("/n")) {
            content = content.replace("/n", "");
        }
        tv_content.setText("简介：" + content);
        Glide.with(this)
                .load(model.img)
                .placeholder(R.mipmap.ic_launcher)
                .into(img);
    }

    //返回上一页界面
    private void onBackClick(View view) {
        finish();
    }

    //启动
    public static void start(Context context, DataModel model) {
        // No "type" extra is added here, so init falls back to -1.
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
