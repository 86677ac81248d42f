/*
 * A screen that plays one video. start() and open() put the title and path into the launch Intent,
 * and init() reads them back into the top bar and a VideoView. The class is open so that the tool
 * screens in VideoTools.kt can reuse this layout and playback, differing only in the class and
 * title they pass to open().
 */
package com.example.videoalbum.activity

import android.content.Context
import android.content.Intent
import android.widget.VideoView
import com.example.vault.R
import com.meldazo.vuubhsif.fidwujht.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Plays the video at the "path" extra under the "title" extra.
 */
open class VideoPlayer : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_video_player

    override fun init() {
        val topBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        topBar.setTitle(intent.getStringExtra("title"))
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val videoView = findViewById<VideoView>(R.id.video_view)
        videoView.setVideoPath(intent.getStringExtra("path"))
        // VideoView.start() sets the target state; playback begins once the path has been
        // prepared.
        videoView.start()
    }

    companion object {
        fun start(context: Context, title: String?, path: String?) = open(context, VideoPlayer::class.java, title, path)

        /**
         * Starts screen, a VideoPlayer, on the video at path.
         */
        fun open(context: Context, screen: Class<out VideoPlayer>, title: String?, path: String?) {
            // screen picks which activity Android starts, and its inherited init reads these same
            // two extras. Both values may be null, as the parameter types allow.
            context.startActivity(Intent(context, screen).putExtra("title", title).putExtra("path", path))
        }
    }
}
