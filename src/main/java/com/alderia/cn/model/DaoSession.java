/*
 * Gives one unit of work its own PollingPhotoDao and TagDao, each built from a private copy of the
 * master's config with an identity scope of the requested type; clear empties both scopes.
 */
package com.alderia.cn.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig pollingPhotoDaoConfig;
    private final DaoConfig tagDaoConfig;
    private final PollingPhotoDao pollingPhotoDao;
    private final TagDao  tagDao;

    public DaoSession(Database database, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                      daoConfigMap) {
        super(database);
        // Cloning keeps the identity scope set up next in this session only, instead of in the
        // config map shared by every session from the same DaoMaster.
        pollingPhotoDaoConfig = daoConfigMap.get(PollingPhotoDao.class).clone();
        pollingPhotoDaoConfig.initIdentityScope(type);
        tagDaoConfig = daoConfigMap.get(TagDao.class).clone();
        tagDaoConfig.initIdentityScope(type);
        pollingPhotoDao = new PollingPhotoDao(pollingPhotoDaoConfig, this);
        tagDao = new TagDao(tagDaoConfig, this);
        // Registering maps each entity class to its DAO, so the generic entity methods of
        // AbstractDaoSession can find the right one.
        registerDao(PollingPhoto.class, pollingPhotoDao);
        registerDao(Tag.class, tagDao);
    }

    public void clear() {
        pollingPhotoDaoConfig.clearIdentityScope();
        tagDaoConfig.clearIdentityScope();
    }

    public PollingPhotoDao getPollingPhotoDao() {
        return pollingPhotoDao;
    }

    public TagDao  getTagDao() {
        return tagDao;
    }

}
