package com.elsavel.dorviren.util

import android.content.Context
import android.content.SharedPreferences
import com.elsavel.dorviren.App
import com.elsavel.dorviren.data.ApiService
import com.elsavel.dorviren.model.bean.UserInfo

/**
 * Login state kept in SharedPreferences: whether a user is logged in, the access token, the
 * logged-in user and the account last used; plus the region list cached in the database.
 * App's instance is built by Dagger; getInstance returns it.
 */
class CacheHelper(val apiService: ApiService?, val dbHelper: DbHelper?) {

    init {
        instance = this
    }

    private val prefs: SharedPreferences
        get() = CommonUtil.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** A user has logged in and not logged out since. */
    val isLogin: Boolean
        get() = prefs.getBoolean(KEY_IS_LOGIN, false)

    /** The access token sent with every request; "" when logged out. */
    val token: String
        get() = prefs.getString(KEY_TOKEN, "") ?: ""

    /** The account (phone) of the last login. */
    val lastAccount: String
        get() = prefs.getString(KEY_ACCOUNT, "") ?: ""

    /**
     * After login or registration: stores the user, its token and the account, and makes the
     * user the app's current user.
     */
    fun loginRegisteredSuccess(userInfo: UserInfo, account: String) {
        val editor = prefs.edit()
            .putBoolean(KEY_IS_LOGIN, true)
            .putString(KEY_ACCOUNT, account)
            .putString(KEY_USER, GsonUtil.parseObject(userInfo))
        if (CommonUtil.isNotEmpty(userInfo.token)) {
            editor.putString(KEY_TOKEN, userInfo.token)
        }
        editor.apply()
        App.getInstance()?.userInfo = userInfo
    }

    /** Stores the user as the logged-in user, keeping its token if it has none. */
    fun saveUser(userInfo: UserInfo?) {
        if (userInfo == null) {
            prefs.edit().remove(KEY_USER).apply()
            return
        }
        if (!CommonUtil.isNotEmpty(userInfo.token)) {
            userInfo.token = token
        }
        prefs.edit().putString(KEY_USER, GsonUtil.parseObject(userInfo)).apply()
    }

    /** The stored user, or null when nobody is logged in. */
    fun getLastLoginUser(): UserInfo? {
        if (!isLogin) {
            return null
        }
        val json = prefs.getString(KEY_USER, null) ?: return null
        return GsonUtil.parseJson(json, UserInfo::class.java)
    }

    /** Logout: forgets the user and the token; the account stays for the login form. */
    fun outLogin() {
        prefs.edit()
            .putBoolean(KEY_IS_LOGIN, false)
            .remove(KEY_TOKEN)
            .remove(KEY_USER)
            .apply()
        App.getInstance()?.userInfo = null
    }

    /**
     * Fills the region table from the bundled region list the first time the app starts; it runs
     * in the background.
     */
    fun initCacheList() {
        val db = dbHelper ?: return
        Thread {
            try {
                if (db.cityCount == 0L) {
                    db.saveCityList(App.getInstance().cityInfoList)
                }
            } catch (e: Exception) {
                LogX.e("CacheHelper", "initCacheList: $e")
            }
        }.start()
    }

    companion object {
        private const val PREFS_NAME = "cache_helper"
        private const val KEY_IS_LOGIN = "is_login"
        private const val KEY_TOKEN = "token"
        private const val KEY_USER = "user"
        private const val KEY_ACCOUNT = "account"

        private var instance: CacheHelper? = null

        fun getInstance(): CacheHelper {
            return instance ?: CacheHelper(null, null)
        }
    }
}
