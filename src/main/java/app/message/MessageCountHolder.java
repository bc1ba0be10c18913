package app.message;

/**
 * The latest message counts of the zone tab (dates, unread, total), kept for screens that show
 * them later.
 */
public final class MessageCountHolder {

    public static int dateList;
    public static int totalUnread;
    public static int totalNumber;

    public static void setDateList(int count) {
        dateList = count;
    }

    public static void setTotalUnread(int count) {
        totalUnread = count;
    }

    public static void setTotalNumber(int count) {
        totalNumber = count;
    }
}
