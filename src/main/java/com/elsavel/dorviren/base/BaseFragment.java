/*
 * Base fragment for the app's screens. onCreateView inflates getLayoutId() and calls the
 * initInflate hook; onActivityCreated then calls initActivityCreated. It also offers a loading
 * dialog, toasts, navigation, Rx subscription collection, EventBus registration, and a one-shot
 * lazy load that onVisiable runs only when isVisiable, isPrepared and isFirstIn are all true.
 * onDestroy clears mContext, cancels subscriptions and dismisses the dialog.
 */
package com.elsavel.dorviren.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.widget.LoadingDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends dagger.android.support.DaggerFragment 
		implements TipCommonMvpView {

	public String TAG = getClass().getSimpleName();
	/**
	 * DaggerFragment injects this when it attaches, and onCreate then replaces it with
	 * App.getInstance().
	 */
	@Inject
	public App app;

	/**
	 * 根布局
	 */
	public View mContentView;
	public Context mContext;
	public CompositeSubscription mCompositeSubscription;
	public LoadingDialog loadingDialog;

	public void lazyLoad() {
	}

	/**
	 * Fragment 是否可见
	 */
	public boolean isVisiable;
	/**
	 * Never set in this class; a subclass must set it and then call onVisiable, or lazyLoad never
	 * runs.
	 */
	public boolean isPrepared;

	/**
	 * Cleared on the first lazy load, so lazyLoad runs at most once per instance.
	 */
	public boolean isFirstIn = true;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.app = App.getInstance();
		// Every helper that uses mContext must run between onCreate and onDestroy, which clears
		// it.
		mContext = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// getLayoutId returns 0 unless a subclass overrides it; with a null root, the root
		// element's XML layout params are not resolved against the container.
		mContentView = inflater.inflate(getLayoutId(), null);
		initInflate();
		return mContentView;
	}

	/**
	 * onCreateView 初始化view
	 */
	public void initInflate() {

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initActivityCreated();
	}

	/**
	 * 初始化数据
	 */
	public void initActivityCreated() {

	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mContext = null;
		unSubscribe();
		disMissLoading();
	}
	public int getLayoutId(){
		return 0;
	}
	public View getContentView() {
		return mContentView;
	}

	public void addSubscrebe(Subscription subscrebe){
		if(mCompositeSubscription == null){
			mCompositeSubscription = new CompositeSubscription();
		}
		this.mCompositeSubscription.add(subscrebe);
	}

	public void unSubscribe() {
		if (mCompositeSubscription != null) {
			mCompositeSubscription.unsubscribe();
		}
	}
	
	// ----------------------------展示activity --------------
	
	public void showActivity(final Class<?> cls) {
		Intent it = new Intent(mContext, cls);
		startActivity(it);
	}
	
	public void showActivity(final Class<?> cls, Bundle bundle) {
		Intent it = new Intent(mContext, cls);
		it.putExtras(bundle);
		startActivity(it);
	}
	
	public void showActivity(final Intent it) {
		startActivity(it);
	}
	
	// -----------------工具方法------------------------

	@Override
	public void showToast(String str) {
		CommonUtil.showToast(str);
	}

	@Override
	public void showLoadingView(String str) {
		showLoading(str);
	}

	@Override
	public void showLoadingView(int res) {
		showLoading(getString(res));
	}

	@Override
	public void disMissLoadingView() {
		disMissLoading();
	}

	public void showLoading(){
		showLoading("加载中...");
	}

	public void showLoading(String str){
		disMissLoading();
		loadingDialog = new LoadingDialog(mContext);
		loadingDialog.setTvMessage(str);
		loadingDialog.show();
	}

	public void disMissLoading(){
		if(loadingDialog != null){
			loadingDialog.dismiss();
		}
	}

	public void registerBus() {
		// EventBus throws if the same subscriber registers twice, so the check makes repeated
		// calls harmless.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	public void unRegisterBus() {
		EventBus.getDefault().unregister(this);
	}

	public boolean isLoginToActivity(){
		return app.getUserInfo() != null;
	}

	/**
	 * 显示/隐藏切换时更新可见状态
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// This runs only for show and hide transactions. For example, when hidden becomes false
		// the fragment is marked visible, and if isPrepared is true and this is the first time,
		// lazyLoad runs.
		if (!hidden) {
			isVisiable = true;
			onVisiable();
		} else {
			isVisiable = false;
		}
	}
	/**
	 * 可见且已准备好时，只执行一次懒加载
	 */
	public void onVisiable() {
		if (isVisiable && isFirstIn && isPrepared) {
			isFirstIn = false;
			lazyLoad();
		}
	}
}
