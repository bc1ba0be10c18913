package app.main

/**
 * What the main screen shows beside its tabs: the unread count of square notices, set by the
 * square list when it loads them.
 */
class MainPage {
    companion object {
        var unreadCount: Int = 0
    }
}
