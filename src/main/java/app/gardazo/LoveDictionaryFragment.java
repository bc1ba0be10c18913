/*
 * Hosts a web page in a DSBridge DWebView inside a fragment. onCreateView inflates the layout and
 * stores it in mContentView. onActivityCreated then calls initView, which configures the view,
 * loads the url built in the constructor, registers a JavaScript bridge object and pushes the
 * cached token and user id to the page. The page can call closePage on the bridge, which replies
 * with the message plus a suffix. onPause and onResume forward the fragment lifecycle to the web
 * view through a per-id view cache that onDestroyView empties.
 */
package app.gardazo;

import com.elsavel.dorviren.data.ApiManger;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.CacheHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

public final class LoveDictionaryFragment extends BaseFragment {
   public final WebViewClient webViewClient;
   public final String url;
   /**
    * Lazily created map from view id to found View. It is filled by _$_findCachedViewById and
    * cleared in onDestroyView, so views from a destroyed hierarchy are not handed out again.
    */
   public HashMap _$_findViewCache;

   static {
      // Companion holds no state, so creating one here has no effect beyond the allocation.
      new LoveDictionaryFragment.Companion((DefaultConstructorMarker)null);
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.initView();
   }

   public final void initView() {
      if (this.getArguments() != null) {
         Bundle arguments = this.getArguments();
         if (arguments != null) {
            arguments.getString("type");
         }
      }

      // mContentView is assigned in onCreateView, which runs before onActivityCreated, so this
      // lookup has a root to search.
      DWebView webView = (DWebView)this.mContentView.findViewById(R.id.webView);
      webView.setWebViewClient((WebViewClient)this.webViewClient);
      WebSettings settings = webView.getSettings();
      if (settings != null) {
         // JavaScript must be on for the page and for the bridge calls registered below; DOM
         // storage and database enable the web storage APIs for the page.
         settings.setJavaScriptEnabled(true);
         settings.setAppCacheEnabled(true);
         settings.setDatabaseEnabled(true);
         settings.setDomStorageEnabled(true);
      }

      webView.loadUrl(this.url);
      // Registered with a null namespace, so the page calls bridge methods by their bare name,
      // such as closePage.
      webView.addJavascriptObject((Object)(new LoveDictionaryFragment.JsBridge()), (String)null);
      // Hand the session token and user id to the page
      Object[] args = new Object[2];
      args[0] = CacheHelper.Companion.getInstance().getToken();
      App app = this.app;
      // getUserInfo() and getId() are dereferenced without checks, so a user must already be
      // stored on App when this fragment opens.
      UserInfo userInfo = app.getUserInfo();
      String userId = userInfo.getId();
      args[1] = userId;
      // The page's getToken handler receives the token first, then the user id; its return value
      // is dropped by NoOpCallback.
      webView.callHandler("getToken", args, LoveDictionaryFragment.NoOpCallback.INSTANCE);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated without a parent, so the root's layout params are not resolved against container;
      // the same view is kept for initView.
      this.mContentView = inflater.inflate(R.layout.fragment_web1, (ViewGroup)null);
      return this.mContentView;
   }

   @Override
   public void onPause() {
      super.onPause();
      ((DWebView)this._$_findCachedViewById(R.id.webView)).onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      ((DWebView)this._$_findCachedViewById(R.id.webView)).onResume();
   }

   public void _$_clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Checks the cache first and searches getView() only on a miss, storing what it finds. A null
    * find result is stored but reads back as a miss, so it is searched again next time. It returns
    * null without caching when the fragment has no view yet.
    */
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   public LoveDictionaryFragment() {
      // The client subclass overrides nothing, so default page loading behaviour applies.
      this.webViewClient = (WebViewClient)(new LoveDictionaryFragment.DefaultWebViewClient());
      // The page address is this template passed through ApiManger.onServer; initView loads the
      // result as is.
      this.url = ApiManger.onServer("http://203.0.113.10:8080/#/pages/client/loveDictionary/settled/settled?index=%ld&lawStatus=0&psyStatus=1");
   }

   public static final class DefaultWebViewClient extends WebViewClient {
   }

   // Ignores the value returned by the page
   public static final class NoOpCallback<T> implements OnReturnValue<String> {
      public static final LoveDictionaryFragment.NoOpCallback INSTANCE = new LoveDictionaryFragment.NoOpCallback();

      @Override
      public final void onValue(String value) {
      }
   }

   public final class JsBridge {
      @JavascriptInterface
      public final void closePage(Object msg, CompletionHandler<String> handler) {
         StringBuilder builder = new StringBuilder();
         builder.append(msg);
         builder.append(" [ asyn call]");
         handler.complete(builder.toString());
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
