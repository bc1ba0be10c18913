package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Maps a shop to its id, or an empty string when it has none
public final class ShopIdExtractor extends Lambda<CharSequence> implements Function1<ShopInfo, CharSequence> {
    /**
     * One shared stateless instance. A shop with a null id adds an empty entry, e.g. "7,,9".
     */
    public static final ShopIdExtractor instance = new ShopIdExtractor();

    public ShopIdExtractor() {
        super(1);
    }

    @Override
    public final CharSequence invoke(ShopInfo it) {
        String id = it.getId();
        return id != null ? id : "";
    }
}
