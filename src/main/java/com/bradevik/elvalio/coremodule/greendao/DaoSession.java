package com.bradevik.elvalio.coremodule.greendao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig areaDaoConfig;
    private final DaoConfig subDaoConfig;

    private final AreaDao areaDao;
    private final SubDao subDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        areaDaoConfig = daoConfigMap.get(AreaDao.class).clone();
        areaDaoConfig.initIdentityScope(type);

        subDaoConfig = daoConfigMap.get(SubDao.class).clone();
        subDaoConfig.initIdentityScope(type);

        areaDao = new AreaDao(areaDaoConfig, this);
        subDao = new SubDao(subDaoConfig, this);

        registerDao(Area.class, areaDao);
        registerDao(Sub.class, subDao);
    }

    public void clear() {
        areaDaoConfig.getIdentityScope().clear();
        subDaoConfig.getIdentityScope().clear();
    }

    public AreaDao getAreaDao() {
        return areaDao;
    }

    public SubDao getSubDao() {
        return subDao;
    }
}
