package com.elsavel.dorviren.base;

/**
 * An MVP view that can show a toast and a loading dialog.
 */
public interface TipCommonMvpView extends MvpView {

    void showToast(String msg);

    void showLoadingView(String msg);

    void showLoadingView(int msgRes);

    void disMissLoadingView();
}
