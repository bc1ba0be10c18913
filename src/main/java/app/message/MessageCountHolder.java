package app.message;

/**
 * The latest zone (情缘) message counts, kept for the screens that show them: unread dates, the
 * total and the total unread.
 */
public final class MessageCountHolder {

    private static int dateList;
    private static int totalNumber;
    private static int totalUnread;

    private MessageCountHolder() {
    }

    public static int getDateList() {
        return dateList;
    }

    public static void setDateList(int count) {
        dateList = count;
    }

    public static int getTotalNumber() {
        return totalNumber;
    }

    public static void setTotalNumber(int count) {
        totalNumber = count;
    }

    public static int getTotalUnread() {
        return totalUnread;
    }

    public static void setTotalUnread(int count) {
        totalUnread = count;
    }
}
