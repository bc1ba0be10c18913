/*
 * Contract for an MVP presenter: it is attached to one view and later detached.
 */
package com.elsavel.dorviren.base;

public interface Presenter<T extends MvpView> {

    void attachView(T mvpView);

    void detachView();
}
