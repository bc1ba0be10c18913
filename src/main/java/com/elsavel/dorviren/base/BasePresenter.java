/*
 * Presenter base that holds the attached view; as an InvocationHandler it lets a dynamic proxy
 * forward each call to mvpView and always return null, which fits only void methods.
 */
package com.elsavel.dorviren.base;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public abstract class BasePresenter<T extends MvpView> implements Presenter<T>, InvocationHandler {
	
	public String TAG = getClass().getSimpleName();
	
	public T mvpView;

	@Override
	public void attachView(T mvpView) {
		this.mvpView = mvpView;
	}

	@Override
	public void detachView() {
	}

	public T getMvpView() {
		return mvpView;
	}
	
	@Override
	public Object invoke(Object target, Method method, Object[] args) throws Throwable {
		method.invoke(mvpView, args);
		return null;
	}
}
