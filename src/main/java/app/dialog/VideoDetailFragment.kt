/*
 * Shows one video inside a scrolled video screen. The fragment reads the video info and list
 * position from its arguments, builds a cover image and click handlers, and passes the cover and
 * its containers to the host activity's video helper so the player attaches on this page. Comment,
 * follow, like, favorite, share and play actions are sent to the host activity through the
 * safe-cast property, so they do nothing while no activity is attached. After setup it requests
 * the video's details and copies counts and flags into the held info before updating the views.
 * initView needs the layout views, so it runs only from onActivityCreated or showVideo.
 */
package app.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.base.BaseFragment
import com.elsavel.dorviren.App
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.UserVideo
import com.elsavel.dorviren.ui.home.activity.HomepageActivity
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity
import com.elsavel.dorviren.util.LogX
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.video.videolike.VideoScrollActivity
import com.elsavel.video.videolike.data.ICircleInfo
import app.util3.loadImage
import app.util3.setSafeClickListener
import app.util3.setTriggerClickListener
import kotlinx.android.synthetic.main.fragment_video.*

class VideoDetailFragment : BaseFragment() {

    // Video shown by this fragment; set from arguments in onCreate, replaced by showVideo, and
    // updated in place by populateViews with server values.
    private var videoInfo: ICircleInfo? = null

    // Index of this page, passed to the video helper along with the cover when attaching the
    // player.
    private var position: Int = 0
    // Created once and reused by later initView calls, so repeated setup hands the helper the same
    // cover view.
    private var coverView: ImageView? = null
    // Set in onPause so that onResume reloads details only after a real pause, not on the first
    // resume.
    private var paused: Boolean = false


    // Null before attach or after detach; a host of any other activity type would make this cast
    // throw.
    private val videoActivity: VideoScrollActivity?
        get() = activity as VideoScrollActivity?


    // 初始化View
    fun initView() {
        imageHead.loadImage(app.userInfo.headPortrait)
        val rotate = AnimationUtils.loadAnimation(
            activity,
            R.anim.img_animation
        )
        val lin = LinearInterpolator()//设置动画匀速运动
        rotate.interpolator = lin
        // Spins the avatar at a constant rate, because the linear interpolator replaces any easing
        // in the animation resource.
        imageHead.startAnimation(rotate)
        imageHead.setTriggerClickListener {
            HomepageActivity.Companion.launch(mContext, app.userInfo.id)
        }

        tv_title.text = videoInfo?.title

        tv_click_comment.setTriggerClickListener {
            videoActivity?.showCommentDialog()
        }

        tv_attention.setTriggerClickListener {
            // Hides the button at once without waiting for the request; a later details load can
            // show it again.
            tv_attention.visibility = View.INVISIBLE
            videoActivity?.apply {
                attentionUser()
            }
        }

        //点赞
        tv_like.setSafeClickListener {
            // Only flips the selected state locally; no request is sent from this button.
            tv_like.isSelected = !tv_like.isSelected
        }

        //视频点赞动画
        like_view.setSafeClickListener {
            like_view.startLikeAnimation()
            // The view's state after the tap decides which request goes out: liked sends
            // likeVideo, otherwise unlikeVideo.
            if (it.isLiked()) {
                //点赞
                videoActivity?.apply {
                    likeVideo()
                }
            } else {
                //取消点赞
                videoActivity?.apply {
                    unlikeVideo()
                }
            }
        }

        collect_view.setTriggerClickListener {
            collect_view.isSelected = !collect_view.isSelected
            // Selection flips first, so the new state picks the call: selected sends
            // favoriteVideo, unselected sends deleteVideo.
            if (collect_view.isSelected) {
                videoActivity?.apply {
                    favoriteVideo()
                }
            } else {
                videoActivity?.apply {
                    deleteVideo()
                }
            }
        }
        
        tv_comment_list.setTriggerClickListener {
            videoActivity?.showPermissionDialog()
        }

        tv_share.setTriggerClickListener {
            videoActivity?.showShare(it)
        }

        if (coverView == null) coverView = ImageView(context)
        coverView?.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null or empty image falls back to loading the cover from the video address.
        if (videoInfo?.image.isNullOrEmpty()) {
            coverView?.loadImage(videoInfo?.video)
        } else {
            coverView?.loadImage(videoInfo?.image)
        }

        // A tap on the cover asks the host activity to start playback.
        coverView!!.setTriggerClickListener {
            LogX.d(TAG, "视频封面点击事件")
            videoActivity?.startPlay()
        }

        LogX.d(TAG, "videoFragment  初始化成功 ----       ")

        //视频视图
        startVideoPlayer()
        
        // 获取当前视频的详情信息
        loadVideoDetails(false)
    }

    // Gives the helper this page's position, cover and the container and button views, so the
    // player is placed inside this page.
    fun startVideoPlayer(){
        videoActivity?.videoHelper?.addVideoPlayer(
            position, coverView, "VideoScrollActivity",
            list_item_container, list_item_btn)
    }
    // The layout views exist by this point, so the view setup can bind them.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogX.d(TAG, "onActivityCreated() called with: savedInstanceState = [$savedInstanceState]")
        initView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: no video and position 0.
        arguments?.apply {
            videoInfo = getParcelable("video_info")
            position = getInt("position", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept and reused when the view is recreated; it is first removed
        // from its old parent, since adding a view that still has a parent throws.
        if (mContentView == null)
            mContentView = inflater.inflate(R.layout.fragment_video, null)
        else {
            val parent = mContentView?.parent

            (parent as ViewGroup?)?.removeView(mContentView)

        }
        return mContentView
    }

    companion object Factory {
        /**
         * Stores both values in the arguments so they survive fragment recreation and are read
         * back in onCreate.
         */
        fun create(param1: ICircleInfo, position: Int): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("video_info", param1)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogX.d(TAG, "onHiddenChanged() called with: hidden = [$hidden]")
        // Re-attaches the player each time the fragment becomes visible again.
        if (!hidden) startVideoPlayer()
    }

    override fun onPause() {
        super.onPause()
        LogX.d(TAG, "onPause() called")
        paused = true
    }

    override fun onResume() {
        super.onResume()
        LogX.d(TAG, "onResume() called")
        // The first resume skips this, because initView has already requested the details.
        if (paused) {

        loadVideoDetails(false)
            paused = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 以新的视频信息重新初始化
     * */
    @SuppressLint("SetTextI18n")
    fun showVideo(videoInfo: ICircleInfo, position: Int) {
        // Replaces the held video and position, then reruns the full setup: cover, listeners,
        // player and details request.
        this.videoInfo = videoInfo
        this.position = position
        initView()
    }



    //填充布局调整数据
    private fun populateViews(userVideo: ICircleInfo) {
        // Server values are copied into the held info object rather than replacing it; nothing is
        // updated if no video is held.
        videoInfo?.run {
            userAvatar = userVideo.userAvatar
            
            iv_user_avatar.setTriggerClickListener {
                // Avatars of users whose type is "1" open nothing.
                if (userVideo.userType() != "1")
                    VipInformationActivity.launch(mContext, userVideo.userId, App.getInstance().userInfo.id)
            }
            iv_user_avatar.loadImage(userVideo.userAvatar)
            commentsCount = userVideo.commentsCount
            likeCount = userVideo.likeCount
            repostsCount = userVideo.repostsCount
            attention = userVideo.attention
            mark = userVideo.mark
            favoritesMark = userVideo.favoritesMark
            favoritesNumber = userVideo.favoritesNumber

            like_view.setLikeSelect(mark)
            tv_like.text = "${likeCount}"
            // A null or zero repost count shows empty text instead of a number.
            tv_share.text = "${if (repostsCount != 0 && repostsCount != null) repostsCount else ""}"
            tv_comment_list.text = "${commentsCount}"
            collect_view.isSelected = favoritesMark == true
            tv_collect.text = "${favoritesNumber}"
            // Cuts the address after its first "市": "杭州市西湖区" becomes "杭州市"; a null or empty
            // address shows "未知".
            val useCity = if (address.isNullOrEmpty()) "未知" else
                if (address?.contains("市") == true) address!!.substring(0, address!!.indexOf("市") + 1) else address
            tv_city.text = "$useCity"
            // A missing or "0" play count leaves the text unchanged.
            if (playVolume.isNullOrEmpty() || playVolume == "0") {
            } else {
                tvplaynum.text = "${playVolume}次播放"
            }

            //未关注且用户类型不为1时显示关注按钮
            if (attention == false && "1" != userVideo.userType()) {
                tv_attention.visibility = View.VISIBLE
            } else {
                tv_attention.visibility = View.GONE
            }
            tvName.text = "@" + userVideo.nickName
            llright.visibility = View.VISIBLE
            tv_click_comment.visibility = View.VISIBLE
            // The user's own videos never show the follow button, overriding the result above.
            if (userVideo.userId == app.userInfo.id) {
                tv_attention.visibility = View.GONE
            }
        }
    }
    //获取视频详情 请求数据
    fun loadVideoDetails(refresh: Boolean) {
        // Runs on the schedulers from RxUtil and is registered through addDisposable. Only a
        // success with non-null data updates the views; errors and failures are only logged.
        addDisposable(ApiManger.getApiService().getVideoDetails(videoInfo?.id, app.userInfo.id)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<UserVideo>>() {
                override fun onSuccess(result: ResultBase<UserVideo>) {
                    LogX.d(TAG, "获取视频详情 = [$result]")
                    result.data?.run {
                        populateViews(this)
                    }
                }

                override fun onError(erroCode: Int, erroMsg: String) {
                    super.onError(erroCode, erroMsg)
                    LogX.d(TAG, "onError() called with: erroCode = [$erroCode], erroMsg = [$erroMsg]")
                }
            }, object : ApiFailAction() {
                override fun onFail(msg: String) {
                    super.onFail(msg)
                    LogX.d(TAG, "onFail() called with: msg = [$msg]")
                }
            }))
    }




    // Includes any values that populateViews has copied in from the server.
    fun getVideoInfo() = videoInfo
}
