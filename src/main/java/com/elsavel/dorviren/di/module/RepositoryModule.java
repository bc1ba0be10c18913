package com.elsavel.dorviren.di.module;

import android.content.Context;

import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.DaoMaster;
import com.elsavel.dorviren.model.DaoSession;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.DbHelper;
import com.ruanyun.imagepicker.compressimage.CompressImageProxy;
import com.ruanyun.imagepicker.compressimage.CompressImageProxyService;

/**
 * The app-wide objects the component provides; each RepositoryModule_Provide*Factory calls one of
 * these methods.
 */
public class RepositoryModule {

  public ApiService provideApiservice(Context context) {
    // The App is injected from DaggerApplication.onCreate, before App sets Retrofit up itself.
    ApiManger.init();
    return ApiManger.getApiService();
  }

  public DaoMaster provideDaoMaster(Context context) {
    return new DaoMaster(new DaoMaster.DevOpenHelper(context, "dorviren.db").getWritableDb());
  }

  public DaoSession provideDaoSession(DaoMaster daoMaster) {
    return daoMaster.newSession();
  }

  public DbHelper provideDbHelper(DaoMaster daoMaster, DaoSession daoSession) {
    return new DbHelper(daoMaster, daoSession);
  }

  public CacheHelper provideCacheHelper(ApiService apiService, DbHelper dbHelper) {
    // The same instance the screens reach through CacheHelper.Companion.getInstance().
    return CacheHelper.Companion.getInstance();
  }

  public CompressImageProxyService provideCompressService() {
    return new CompressImageProxy().getProxyService(CompressImageProxyService.class);
  }
}
