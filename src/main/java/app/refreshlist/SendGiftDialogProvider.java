/*
 * Factory passed to LazyKt.lazy in SquareFragment, so one SendGiftDialog is built on first use and
 * then kept.
 */
package app.refreshlist;

import com.elsavel.dorviren.widget.linkmandialog.gift.SendGiftDialog;

import kotlin.jvm.functions.Function0;

public final class SendGiftDialogProvider implements Function0<SendGiftDialog> {

    public static final SendGiftDialogProvider INSTANCE = new SendGiftDialogProvider();

    @Override
    public final SendGiftDialog invoke() {
        return new SendGiftDialog();
    }

    public SendGiftDialogProvider() {
    }
}
