/*
 * Ten tool screens. Each is a VideoPlayer subclass that adds no behaviour of its own. Each
 * companion start() passes its own class to VideoPlayer.open, so Android starts that subclass, and
 * its inherited init plays the path under the fixed title given here. WatermarkActivity is the
 * only one that takes an extra argument, which picks between its two titles.
 */
package com.meldazo.vuubhsif.fidwujht.activity.video

import android.content.Context
import com.example.videoalbum.activity.VideoPlayer

// The tool screens the menus open with a picked video. Each opens on that video as VideoPlayer
// does, under its own title.

class CutActivity : VideoPlayer() {
    companion object {
        fun start(context: Context, path: String?) = open(context, CutActivity::class.java, "剪辑", path)
    }
}

class WatermarkActivity : VideoPlayer() {
    companion object {
        /**
         * kind 0 selects the first title; any other value, not only 1, selects the second.
         */
        fun start(context: Context, path: String?, kind: Int) =
            open(context, WatermarkActivity::class.java, if (kind == 0) "加水印" else "去水印", path)
    }
}

class SplicingVideoActivity : VideoPlayer() {
    companion object {
        fun start(context: Context, path: String?) = open(context, SplicingVideoActivity::class.java, "拼接", path)
    }
}

class FilterActivity : VideoPlayer() {
    companion object {
        @JvmStatic
        fun start(context: Context, path: String?) = open(context, FilterActivity::class.java, "滤镜", path)
    }
}

class GraffitiActivity : VideoPlayer() {
    companion object {
        fun start(context: Context, path: String?) = open(context, GraffitiActivity::class.java, "涂鸦", path)
    }
}

class CcActivity : VideoPlayer() {
    companion object {
        fun start(context: Context, path: String?) = open(context, CcActivity::class.java, "尺寸", path)
    }
}

class MirrorActivity : VideoPlayer() {
    companion object {
        /**
         * Like FilterActivity, this starter is callable from Java without going through Companion.
         */
        @JvmStatic
        fun start(context: Context, path: String?) = open(context, MirrorActivity::class.java, "镜像", path)
    }
}

class CompressActivity : VideoPlayer() {
    companion object {
        fun start(context: Context, path: String?) = open(context, CompressActivity::class.java, "压缩", path)
    }
}

class InvertedActivity : VideoPlayer() {
    companion object {
        fun start(context: Context, path: String?) = open(context, InvertedActivity::class.java, "倒放", path)
    }
}

class DivisionActivity : VideoPlayer() {
    companion object {
        fun start(context: Context, path: String?) = open(context, DivisionActivity::class.java, "分割", path)
    }
}
