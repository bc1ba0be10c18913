/*
 * Shows a full-screen splash, requests a logo image, and about three seconds after initView calls
 * skipActivity with MainActivity when logged in, else LoginActivity. onCreate sets the window flag
 * and layout, initializes the cache list, then calls initView, which records startTime before
 * startNavigationTimer reads it. The logo request and the timer run independently, so navigation
 * does not wait for the logo.
 */
package com.elsavel.dorviren.ui

import android.os.Bundle
import android.os.Handler
import android.view.WindowManager

import app.util3.loadImageSplashNoDefault

import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.Dict
import com.elsavel.dorviren.ui.login.LoginActivity
import com.elsavel.dorviren.util.CacheHelper
import com.elsavel.dorviren.util.RxUtil

import kotlinx.android.synthetic.main.activity_splash.*

import me.jessyan.autosize.internal.CancelAdapt

/**
 * Implementing CancelAdapt opts this activity out of AutoSize screen adaptation.
 */
class SplashActivity: BaseActivity(), CancelAdapt {
    /**
     * Set in initView; startNavigationTimer measures the remaining delay from it.
     */
    var startTime=0L
    /**
     * Created without a Looper argument, so it posts to the thread constructing the activity.
     */
    private val navigationHandler = Handler()

    fun loadLogo(){
        ApiManger.getApiService().appPageManage().compose(RxUtil.normalSchedulers()).subscribe(
            object : ApiSuccessAction<ResultBase<Dict>>() {
                override fun onError(code: Int, msg: String) {
                    super.onError(code, msg)
                }
                override fun onSuccess(result: ResultBase<Dict>) {
                    var logo = result.data as Dict
                    logo.apply {
                        // The value of the returned Dict is given as the image source for the
                        // layout's logo view.
                        this@SplashActivity.logo.loadImageSplashNoDefault(value)
                    }
                }
            },SplashFailAction()
        )
    }
    fun startNavigationTimer() {
        loadLogo()
        // Targets 3000 ms in total since startTime. For example, 120 ms elapsed gives 2880 ms, and
        // anything past 3000 ms is clamped to 0.
        var delayMillis = 3000 - (System.currentTimeMillis() - startTime)
        if (delayMillis < 0) {
            delayMillis = 0
        }
        navigationHandler.postDelayed({
            // Login state is read when the timer fires, not when it is scheduled.
            if (CacheHelper.getInstance().isLogin) {
                skipActivity(MainActivity::class.java)
            } else {
                skipActivity(LoginActivity::class.java)
            }
        }, delayMillis)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash)
        CacheHelper.getInstance().initCacheList()

        initView()
    }

    override fun onDestroy() {
        // Clearing all callbacks keeps the delayed navigation from starting a screen after this
        // activity is destroyed.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun initView() {
        startTime = System.currentTimeMillis()
        startNavigationTimer()
    }
}
