// Stand-in for the app's backend (the /xboot API, which cannot be had): the envelope every call answers with.
package xboot;

/**
 * {code, message, data}: code 200 is success; the others are the ones the app checks (401 no login, 300 too few hearts,
 * 900 not real-name certified, ...).
 */
public final class Reply {
    public final int code;
    public final String message;
    public final Object data;

    public Reply(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(200, "操作成功", data);
    }

    public static Reply ok(Object data, String message) {
        return new Reply(200, message, data);
    }

    public static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    /** Thrown by a rule that refuses a call; the call answers with its code and message. */
    public static final class Refused extends RuntimeException {
        public final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is, outside the envelope (the OSS token). */
    public static final class Raw {
        public final Object value;

        public Raw(Object value) {
            this.value = value;
        }
    }
}
