/*
 * Wraps one greenDAO session over a database: the constructor copies the master's CityInfo
 * configuration, gives that copy its own identity scope and builds the CityInfoDao on it.
 */
package com.elsavel.dorviren.model;

import com.elsavel.dorviren.model.bean.CityInfo;
import com.elsavel.dorviren.model.bean.CityInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * A greenDAO session: holds the CityInfo DAO with its identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cityInfoDaoConfig;
    private final CityInfoDao cityInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that this session's identity scope does not alter the master's shared config
        // or other sessions.
        cityInfoDaoConfig = daoConfigMap.get(CityInfoDao.class).clone();
        cityInfoDaoConfig.initIdentityScope(type);

        cityInfoDao = new CityInfoDao(cityInfoDaoConfig, this);

        registerDao(CityInfo.class, cityInfoDao);
    }

    /**
     * Empties the cached entities, so later loads read the rows again.
     */
    public void clear() {
        cityInfoDaoConfig.clearIdentityScope();
    }

    public CityInfoDao getCityInfoDao() {
        return cityInfoDao;
    }
}
