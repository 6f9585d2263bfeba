/*
 * Shows the detail of one blog post. onCreate works out the blog id from the launching intent,
 * wires the click listeners and, when online, calls loadBlogDetail, which switches to the loading
 * state and observes the blog detail request. blogItem is kept here, read and replaced through
 * getBlogItem and setBlogItem, and openBlogLink opens its image, video or link address in an
 * external viewer. showState toggles the container views for states 0 to 4.
 */
package com.melredor.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.melredor.R
import com.melredor.db.entity.GetBlogDetailResponse
import com.melredor.ui.base.BaseActivity
import com.melredor.utils.AppConfig
import com.melredor.utils.MessageUtils
import kotlinx.android.synthetic.main.activity_news_detail.*

class NewsDetailActivity : BaseActivity() {

    private var REDIRECTION_URL: String? = ""

    // Stays empty if the intent carries neither extra, and is then still sent as blog_id.
    private var blogId = ""
    private var blogItem: GetBlogDetailResponse.BlogsResultItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_detail)
        text_toolbar_title.text = resources.getString(R.string.news_n_updates)

        when{
            // The redirection extra is checked first, so when both extras are present it wins over
            // AppConfig.blogIdKey.
            intent.hasExtra("REDIRECTION_URL")-> {
                REDIRECTION_URL = intent.getStringExtra("REDIRECTION_URL")!!
                // Removing every occurrence of AppConfig.blogsUrlPrefix leaves the id: the prefix
                // followed by 42 gives blogId 42.
                blogId = REDIRECTION_URL!!.replace(AppConfig.blogsUrlPrefix,"").trim()
            }
            intent.hasExtra(AppConfig.blogIdKey) ->blogId = intent.extras!!.getString(AppConfig.blogIdKey)!!
        }
        image_back_arrow.setOnClickListener(FinishClickListener(this))
        image_news.setOnClickListener(ReloadClickListener(this))
        rl_video_view.setOnClickListener(RetryClickListener(this))
        text_news_title.setOnClickListener(NewsDetailClickListener(this))
        text_news_desc.setOnClickListener(NewsDetailClickListener2(this))

        // Without a connection the message is shown and the activity closes at once, so the
        // offline branch of loadBlogDetail is only reached on later calls.
        if (isConnected()) {
            loadBlogDetail()
        } else {
            MessageUtils.displayer.show(
                this, findViewById(android.R.id.content), getString(R.string.no_internet), "SETTINGS"
            )
            finish()
        }
    }

    fun loadBlogDetail() {
        if (isConnected()) {
            // State 3 only shows the progress container and hides the no-internet one; the content
            // and empty containers keep their current visibility.
            showState(3, "")
            val requestParams = HashMap<String,String>()
            requestParams["dr_id"] = doctorId
            requestParams["blog_id"] = blogId

            // The observer is bound to this activity's lifecycle, so results stop arriving once it
            // is destroyed.
            blogViewModel.getBlogDetail(
                "dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5",requestParams
            ).observe(this, BlogListObserver<Any>(this@NewsDetailActivity))
        } else {
            MessageUtils.displayer.show(
                this, findViewById(android.R.id.content), getString(R.string.no_internet), "SETTINGS"
            )
        }
    }

    override fun onConnectionChanged(isConnected: Boolean) {
    }

    fun openBlogLink() {
        // Nothing happens while blogItem is null, which holds until setBlogItem supplies an item.
        if (blogItem != null){
            var url : String ? = ""
            // An unrecognised blogType returns without showing any message.
            when{
                blogItem!!.blogType.equals("image_blog") -> url = blogItem!!.imagePath!!
                blogItem!!.blogType.equals("video_blog")->url = blogItem!!.videoPath!!
                blogItem!!.blogType.equals("link_blog")->url = blogItem!!.blog_link!!
                else -> return
            }
            if (!url.isNullOrEmpty() &&(url.startsWith("http://") || url.startsWith("https://"))) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }else{
                MessageUtils.displayer.show(this,resources.getString(R.string.invalid_link))
            }
        }
    }

    fun getBlogItem(): GetBlogDetailResponse.BlogsResultItem? = blogItem

    // States: 0 empty, 1 content, 2 no internet, 3 loading, 4 error
    fun showState(state: Int, errorMsg: String) {
        // Any number outside 0 to 4 matches no branch and leaves every view as it was.
        when (state) {
            1 -> {
                rl_no_net_container.visibility = View.GONE
                nestedscroll_layout.visibility = View.VISIBLE
                rl_empty_container.visibility = View.GONE
                rl_progress_container.visibility = View.GONE
            }
            3-> {
                rl_no_net_container.visibility = View.GONE
                rl_progress_container.visibility = View.VISIBLE
            }
            2 -> {
                rl_no_net_container.visibility = View.VISIBLE
                nestedscroll_layout.visibility = View.GONE
                rl_empty_container.visibility = View.GONE
                rl_progress_container.visibility = View.GONE
                MessageUtils.displayer.show(
                    findViewById<View>(android.R.id.content),
                    resources.getString(R.string.no_internet)
                )
            }
            // The error state hides only the progress and no-internet containers; content and
            // empty containers are left untouched.
            4 -> {
                rl_no_net_container.visibility = View.GONE
                rl_progress_container.visibility = View.GONE
            }
            0 -> {
                rl_no_net_container.visibility = View.GONE
                rl_empty_container.visibility = View.VISIBLE
                rl_progress_container.visibility = View.GONE
            }
        }
    }

    // Replaces the item openBlogLink reads; passing null makes openBlogLink do nothing.
    fun setBlogItem(blogItem: GetBlogDetailResponse.BlogsResultItem?) {
        this.blogItem = blogItem
    }

}
