package app.chat.adapter;

import ec.l_2;

import wb.k_2;

public final class DefaultSelectAction extends fc.l_2 implements l_2<String, k_2> {
    /**
     * One shared instance serves as the default listener and ignores every selection.
     */
    public static final DefaultSelectAction INSTANCE = new DefaultSelectAction();

    public DefaultSelectAction() {
        super(1);
    }

    @Override
    public k_2 invoke(String item) {
        // 默认的选择回调不做任何处理
        return k_2.a;
    }
}
